/*
 * Supplies the RiskRemoteDataSource that NetworkModule builds. get() forwards to the static
 * provideRiskRemoteDataSource, which needs nothing but the module and throws if the module returns
 * null. The factory holds no instance, so each get() calls the module again; the singleton scope
 * metadata leaves keeping one instance to the component.
 */
package com.garlazo.di;

import com.garlazo.payments.data.repository.RiskRemoteDataSource;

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
public final class NetworkModule_ProvideRiskRemoteDataSourceFactory implements Factory<RiskRemoteDataSource> {
  private final NetworkModule module;

  private NetworkModule_ProvideRiskRemoteDataSourceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public RiskRemoteDataSource get() {
    return provideRiskRemoteDataSource(module);
  }

  public static NetworkModule_ProvideRiskRemoteDataSourceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideRiskRemoteDataSourceFactory(module);
  }

  // checkNotNullFromProvides rejects a null result from the module method by throwing.
  public static RiskRemoteDataSource provideRiskRemoteDataSource(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRiskRemoteDataSource());
  }
}
