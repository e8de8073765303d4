/*
 * Builds CardTransactionHistoryUseCase instances for Dagger. create stores a provider of
 * CardHistoryRepository, and each get pulls a repository from it and passes it to newInstance. get
 * keeps no instance, so each call builds a new use case, though the provider may return a shared
 * repository.
 */
package com.garlazo.activities.edc.cardhistory.usecase;

import com.garlazo.activities.edc.cardhistory.data.repository.CardHistoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardTransactionHistoryUseCase_Factory implements Factory<CardTransactionHistoryUseCase> {
  private final Provider<CardHistoryRepository> transactionHistoryRepositoryProvider;

  private CardTransactionHistoryUseCase_Factory(
      Provider<CardHistoryRepository> transactionHistoryRepositoryProvider) {
    this.transactionHistoryRepositoryProvider = transactionHistoryRepositoryProvider;
  }

  @Override
  public CardTransactionHistoryUseCase get() {
    // The repository is fetched on every call, which leaves it to the provider whether the
    // repository is shared.
    return newInstance(transactionHistoryRepositoryProvider.get());
  }

  public static CardTransactionHistoryUseCase_Factory create(
      Provider<CardHistoryRepository> transactionHistoryRepositoryProvider) {
    return new CardTransactionHistoryUseCase_Factory(transactionHistoryRepositoryProvider);
  }

  public static CardTransactionHistoryUseCase newInstance(
      CardHistoryRepository transactionHistoryRepository) {
    return new CardTransactionHistoryUseCase(transactionHistoryRepository);
  }
}
