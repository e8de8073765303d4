/*
 * Dagger factory that builds a CardHistoryRepository from a provider of CardTransactionHistoryApi.
 * The constructor is private, so create is the way to get a factory, and newInstance lets callers
 * build a repository directly from an API they already hold. get asks the provider for an API and
 * hands it to newInstance.
 */
package com.garlazo.activities.edc.cardhistory.data.repository;

import com.garlazo.activities.edc.cardhistory.data.api.CardTransactionHistoryApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardHistoryRepository_Factory implements Factory<CardHistoryRepository> {
  private final Provider<CardTransactionHistoryApi> cardTransactionHistoryApiProvider;

  private CardHistoryRepository_Factory(
      Provider<CardTransactionHistoryApi> cardTransactionHistoryApiProvider) {
    this.cardTransactionHistoryApiProvider = cardTransactionHistoryApiProvider;
  }

  @Override
  public CardHistoryRepository get() {
    // Each call builds a new repository; nothing is cached in this factory.
    return newInstance(cardTransactionHistoryApiProvider.get());
  }

  public static CardHistoryRepository_Factory create(
      Provider<CardTransactionHistoryApi> cardTransactionHistoryApiProvider) {
    return new CardHistoryRepository_Factory(cardTransactionHistoryApiProvider);
  }

  public static CardHistoryRepository newInstance(
      CardTransactionHistoryApi cardTransactionHistoryApi) {
    return new CardHistoryRepository(cardTransactionHistoryApi);
  }
}
