/*
 * Supplies DefaultRiskRepository to Dagger from providers of a RiskRemote, a Lector and an
 * IO-qualified dispatcher. The constructor is private, so create() stores the three providers.
 * Each get() then reads all three in constructor order and passes them to newInstance(), so every
 * call yields a new repository.
 */
package com.garlazo.data.risk.implementation;

import com.garlazo.base.lector.api.Lector;
import com.garlazo.data.risk.implementation.remote.api.RiskRemote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.garlazo.base.coroutine.di.qualifier.IoDispatcher")
@DaggerGenerated
public final class DefaultRiskRepository_Factory implements Factory<DefaultRiskRepository> {
  private final Provider<RiskRemote> riskRemoteProvider;

  private final Provider<Lector> lectorProvider;

  /**
   * Filled by the binding that carries the IoDispatcher qualifier listed in QualifierMetadata, not
   * by an unqualified dispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private DefaultRiskRepository_Factory(Provider<RiskRemote> riskRemoteProvider,
      Provider<Lector> lectorProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.riskRemoteProvider = riskRemoteProvider;
    this.lectorProvider = lectorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DefaultRiskRepository get() {
    // The providers are read left to right before the constructor runs, so a failing provider
    // prevents the repository from being built.
    return newInstance(riskRemoteProvider.get(), lectorProvider.get(), ioDispatcherProvider.get());
  }

  public static DefaultRiskRepository_Factory create(Provider<RiskRemote> riskRemoteProvider,
      Provider<Lector> lectorProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DefaultRiskRepository_Factory(riskRemoteProvider, lectorProvider, ioDispatcherProvider);
  }

  public static DefaultRiskRepository newInstance(RiskRemote riskRemote, Lector lector,
      CoroutineDispatcher ioDispatcher) {
    return new DefaultRiskRepository(riskRemote, lector, ioDispatcher);
  }
}
