/*
 * Supplies RiskRepository objects to the Dagger graph from a RiskRemoteDataSource. get() asks the
 * provider for the data source and passes it to the DomainModule's provide method through the
 * static helper, which turns a null result into a NullPointerException. The factory holds no
 * instance of its own, so each get() call runs the module method again.
 */
package com.garlazo.di;

import com.garlazo.payments.data.repository.RiskRemoteDataSource;
import com.garlazo.payments.data.repository.RiskRepository;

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
public final class DomainModule_ProvideRiskRepository$app_prodReleaseFactory implements Factory<RiskRepository> {
  private final DomainModule module;

  private final Provider<RiskRemoteDataSource> remoteDataSourceProvider;

  private DomainModule_ProvideRiskRepository$app_prodReleaseFactory(DomainModule module, Provider<RiskRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  // The remote data source is taken from its provider before the module method runs, on every
  // call.
  @Override
  public RiskRepository get() {
    return provideRiskRepository$app_prodRelease(module, remoteDataSourceProvider.get());
  }

  // The only way to build this factory, since the constructor is private.
  public static DomainModule_ProvideRiskRepository$app_prodReleaseFactory create(DomainModule module, Provider<RiskRemoteDataSource> remoteDataSourceProvider) {
    return new DomainModule_ProvideRiskRepository$app_prodReleaseFactory(module, remoteDataSourceProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module method returns null.
  public static RiskRepository provideRiskRepository$app_prodRelease(DomainModule instance, RiskRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideRiskRepository$app_prodRelease(remoteDataSource));
  }
}
