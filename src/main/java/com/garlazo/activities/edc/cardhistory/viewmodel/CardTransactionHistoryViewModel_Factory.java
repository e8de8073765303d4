/*
 * Supplies CardTransactionHistoryViewModel objects for Dagger by holding providers for its two use
 * cases. create is the static entry that captures both providers. get resolves them in order, the
 * card use case first and EdcOrderHistoryUseCase second, then hands them to newInstance, which
 * calls the constructor directly. No instance is kept, so every get yields a fresh view model.
 */
package com.garlazo.activities.edc.cardhistory.viewmodel;

import com.garlazo.activities.edc.cardhistory.usecase.CardTransactionHistoryUseCase;
import com.garlazo.activities.edc.orderhistory.usecase.EdcOrderHistoryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardTransactionHistoryViewModel_Factory implements Factory<CardTransactionHistoryViewModel> {
  private final Provider<CardTransactionHistoryUseCase> cardTransactionHistoryUseCaseProvider;

  private final Provider<EdcOrderHistoryUseCase> edcOrderHistoryUseCaseProvider;

  private CardTransactionHistoryViewModel_Factory(
      Provider<CardTransactionHistoryUseCase> cardTransactionHistoryUseCaseProvider,
      Provider<EdcOrderHistoryUseCase> edcOrderHistoryUseCaseProvider) {
    this.cardTransactionHistoryUseCaseProvider = cardTransactionHistoryUseCaseProvider;
    this.edcOrderHistoryUseCaseProvider = edcOrderHistoryUseCaseProvider;
  }

  @Override
  public CardTransactionHistoryViewModel get() {
    // Both providers are queried on every call, and the argument order must match the
    // CardTransactionHistoryViewModel constructor, which takes the card use case first.
    return newInstance(cardTransactionHistoryUseCaseProvider.get(), edcOrderHistoryUseCaseProvider.get());
  }

  public static CardTransactionHistoryViewModel_Factory create(
      Provider<CardTransactionHistoryUseCase> cardTransactionHistoryUseCaseProvider,
      Provider<EdcOrderHistoryUseCase> edcOrderHistoryUseCaseProvider) {
    return new CardTransactionHistoryViewModel_Factory(cardTransactionHistoryUseCaseProvider, edcOrderHistoryUseCaseProvider);
  }

  /**
   * Also callable without Dagger, for example to build the view model from hand-made use cases.
   */
  public static CardTransactionHistoryViewModel newInstance(
      CardTransactionHistoryUseCase cardTransactionHistoryUseCase,
      EdcOrderHistoryUseCase edcOrderHistoryUseCase) {
    return new CardTransactionHistoryViewModel(cardTransactionHistoryUseCase, edcOrderHistoryUseCase);
  }
}
