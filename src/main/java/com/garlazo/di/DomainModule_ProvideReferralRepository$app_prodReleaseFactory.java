/*
 * Supplies ReferralRepository objects to the Dagger graph from a ReferralDataSource. get() takes
 * the data source from its provider and hands it to the DomainModule's provide method through the
 * static helper, which turns a null result into a NullPointerException. The factory stores no
 * repository, so each get() call runs the module method again.
 */
package com.garlazo.di;

import com.garlazo.referral.repository.ReferralDataSource;
import com.garlazo.referral.repository.ReferralRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DomainModule_ProvideReferralRepository$app_prodReleaseFactory implements Factory<ReferralRepository> {
  private final DomainModule module;

  private final Provider<ReferralDataSource> referralDataSourceProvider;

  private DomainModule_ProvideReferralRepository$app_prodReleaseFactory(DomainModule module, Provider<ReferralDataSource> referralDataSourceProvider) {
    this.module = module;
    this.referralDataSourceProvider = referralDataSourceProvider;
  }

  // The data source is fetched from its provider before the module method is called, on every
  // call.
  @Override
  public ReferralRepository get() {
    return provideReferralRepository$app_prodRelease(module, referralDataSourceProvider.get());
  }

  // The only way to build this factory, since the constructor is private.
  public static DomainModule_ProvideReferralRepository$app_prodReleaseFactory create(DomainModule module, Provider<ReferralDataSource> referralDataSourceProvider) {
    return new DomainModule_ProvideReferralRepository$app_prodReleaseFactory(module, referralDataSourceProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module method returns null.
  public static ReferralRepository provideReferralRepository$app_prodRelease(DomainModule instance, ReferralDataSource referralDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideReferralRepository$app_prodRelease(referralDataSource));
  }
}
