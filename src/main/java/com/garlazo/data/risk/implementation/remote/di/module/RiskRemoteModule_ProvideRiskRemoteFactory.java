/*
 * Supplies the RiskRemote binding. It pulls a Retrofit from its provider, hands it to
 * RiskRemoteModule's provide method and rejects a null result. Callers get a factory through
 * create(), then call get() for each request. The static provideRiskRemote runs the same step
 * without a factory object.
 */
package com.garlazo.data.risk.implementation.remote.di.module;

import com.garlazo.data.risk.implementation.remote.api.RiskRemote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RiskRemoteModule_ProvideRiskRemoteFactory implements Factory<RiskRemote> {
  private final Provider<Retrofit> retrofitProvider;

  private RiskRemoteModule_ProvideRiskRemoteFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RiskRemote get() {
    return provideRiskRemote(retrofitProvider.get());
  }

  public static RiskRemoteModule_ProvideRiskRemoteFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RiskRemoteModule_ProvideRiskRemoteFactory(retrofitProvider);
  }

  public static RiskRemote provideRiskRemote(Retrofit retrofit) {
    RiskRemote remote = RiskRemoteModule.INSTANCE.provideRiskRemote(retrofit);
    // Throws if the module returns null, so get() never yields a null RiskRemote.
    Preconditions.checkNotNullFromProvides(remote);
    return remote;
  }
}
