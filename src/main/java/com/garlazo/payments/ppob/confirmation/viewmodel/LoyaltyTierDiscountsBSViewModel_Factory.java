/*
 * Builds LoyaltyTierDiscountsBSViewModel instances for Dagger: create wraps a PaymentUseCase
 * provider in a factory, and each get call asks that provider for a use case and hands it to
 * newInstance, which calls the view model constructor.
 */
package com.garlazo.payments.ppob.confirmation.viewmodel;

import com.garlazo.domain.payments.PaymentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyTierDiscountsBSViewModel_Factory implements Factory<LoyaltyTierDiscountsBSViewModel> {
  /**
   * Kept rather than a resolved value, so the use case is looked up again on every get.
   */
  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  private LoyaltyTierDiscountsBSViewModel_Factory(Provider<PaymentUseCase> paymentUseCaseProvider) {
    this.paymentUseCaseProvider = paymentUseCaseProvider;
  }

  @Override
  public LoyaltyTierDiscountsBSViewModel get() {
    // Whether successive view models share one PaymentUseCase depends on the provider's own scope,
    // not on this factory.
    return newInstance(paymentUseCaseProvider.get());
  }

  public static LoyaltyTierDiscountsBSViewModel_Factory create(
      Provider<PaymentUseCase> paymentUseCaseProvider) {
    return new LoyaltyTierDiscountsBSViewModel_Factory(paymentUseCaseProvider);
  }

  public static LoyaltyTierDiscountsBSViewModel newInstance(PaymentUseCase paymentUseCase) {
    return new LoyaltyTierDiscountsBSViewModel(paymentUseCase);
  }
}
