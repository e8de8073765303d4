/*
 * Supplies the ReferralDataSource returned by NetworkModule.provideReferralRemoteDataSource. get()
 * forwards to the static helper, which calls the module and throws instead of passing on null. The
 * factory stores only the module, so repeated get() calls rebuild through the module; the
 * singleton scope metadata leaves it to the component to hold one result.
 */
package com.garlazo.di;

import com.garlazo.referral.repository.ReferralDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkModule_ProvideReferralRemoteDataSourceFactory implements Factory<ReferralDataSource> {
  private final NetworkModule module;

  private NetworkModule_ProvideReferralRemoteDataSourceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ReferralDataSource get() {
    return provideReferralRemoteDataSource(module);
  }

  public static NetworkModule_ProvideReferralRemoteDataSourceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideReferralRemoteDataSourceFactory(module);
  }

  // A null return from the module method makes checkNotNullFromProvides throw.
  public static ReferralDataSource provideReferralRemoteDataSource(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideReferralRemoteDataSource());
  }
}
