/*
 * Turns a Retrofit instance into an EdcOrderHistoryApi by delegating to EdcOrderHistoryModule. The
 * factory keeps the module object and a Retrofit provider. Each get fetches Retrofit and calls the
 * static provideEdcOrderHistoryDataSource, which runs the module's method and rejects a null
 * result.
 */
package com.garlazo.activities.edc.orderhistory.di;

import com.garlazo.activities.edc.orderhistory.data.api.EdcOrderHistoryApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Records that a javax.inject.Named qualifier takes part in this binding.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EdcOrderHistoryModule_ProvideEdcOrderHistoryDataSourceFactory implements Factory<EdcOrderHistoryApi> {
  // The module instance is held because its provide method is an instance method, not a static
  // one.
  private final EdcOrderHistoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  private EdcOrderHistoryModule_ProvideEdcOrderHistoryDataSourceFactory(
      EdcOrderHistoryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EdcOrderHistoryApi get() {
    return provideEdcOrderHistoryDataSource(module, retrofitProvider.get());
  }

  public static EdcOrderHistoryModule_ProvideEdcOrderHistoryDataSourceFactory create(
      EdcOrderHistoryModule module, Provider<Retrofit> retrofitProvider) {
    return new EdcOrderHistoryModule_ProvideEdcOrderHistoryDataSourceFactory(module, retrofitProvider);
  }

  public static EdcOrderHistoryApi provideEdcOrderHistoryDataSource(
      EdcOrderHistoryModule instance, Retrofit retrofit) {
    EdcOrderHistoryApi api = instance.provideEdcOrderHistoryDataSource(retrofit);
    // A null from the module method throws here instead of reaching whatever depends on the api.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
