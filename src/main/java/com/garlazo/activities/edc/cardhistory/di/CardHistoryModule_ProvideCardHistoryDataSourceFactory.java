package com.garlazo.activities.edc.cardhistory.di;

import com.garlazo.activities.edc.cardhistory.data.api.CardTransactionHistoryApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Dagger factory that obtains a CardTransactionHistoryApi by passing a Retrofit from its provider
 * to the module's provideCardHistoryDataSource. The metadata records the javax.inject.Named
 * qualifier for this binding. Instances come only from create, and get delegates to the static
 * method so the same null check applies whichever path is used.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CardHistoryModule_ProvideCardHistoryDataSourceFactory implements Factory<CardTransactionHistoryApi> {
  /**
   * Every get call goes through this same module instance.
   */
  private final CardHistoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  private CardHistoryModule_ProvideCardHistoryDataSourceFactory(CardHistoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CardTransactionHistoryApi get() {
    // The Retrofit provider is asked on every call, so whether the Retrofit instance is shared
    // depends on that provider.
    return provideCardHistoryDataSource(module, retrofitProvider.get());
  }

  public static CardHistoryModule_ProvideCardHistoryDataSourceFactory create(CardHistoryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CardHistoryModule_ProvideCardHistoryDataSourceFactory(module, retrofitProvider);
  }

  /**
   * Static so the module method can be called without a factory instance. The result passes
   * through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static CardTransactionHistoryApi provideCardHistoryDataSource(CardHistoryModule instance,
      Retrofit retrofit) {
    CardTransactionHistoryApi api = instance.provideCardHistoryDataSource(retrofit);
    // A null from the module throws NullPointerException here instead of reaching the caller.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
