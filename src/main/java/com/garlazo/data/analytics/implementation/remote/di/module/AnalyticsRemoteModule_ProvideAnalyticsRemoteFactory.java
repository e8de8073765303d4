/*
 * Produces AnalyticsRemote by passing a Retrofit from its provider to provideAnalyticsRemote on
 * the AnalyticsRemoteModule singleton object, and rejects a null result.
 */
package com.garlazo.data.analytics.implementation.remote.di.module;

import com.garlazo.data.analytics.implementation.remote.api.AnalyticsRemote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Singleton scope metadata records that the component caches the result; this factory itself still
 * builds a new remote on each get.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsRemoteModule_ProvideAnalyticsRemoteFactory implements Factory<AnalyticsRemote> {
  private final Provider<Retrofit> retrofitProvider;

  private AnalyticsRemoteModule_ProvideAnalyticsRemoteFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AnalyticsRemote get() {
    return provideAnalyticsRemote(retrofitProvider.get());
  }

  public static AnalyticsRemoteModule_ProvideAnalyticsRemoteFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AnalyticsRemoteModule_ProvideAnalyticsRemoteFactory(retrofitProvider);
  }

  public static AnalyticsRemote provideAnalyticsRemote(Retrofit retrofit) {
    AnalyticsRemote remote = AnalyticsRemoteModule.INSTANCE.provideAnalyticsRemote(retrofit);
    // Throws NullPointerException if the module method returns null, because a provides method
    // that is not marked nullable may not return null.
    Preconditions.checkNotNullFromProvides(remote);
    return remote;
  }
}
