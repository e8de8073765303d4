/*
 * Builds PaymentRecentAndFavouriteViewModel from a single PaymentUseCase provider. create wraps
 * the provider, and get pulls a use case from it and hands it to newInstance on every call, so
 * each get returns a new view model.
 */
package com.garlazo.payments.core.viewmodel;

import com.garlazo.domain.payments.PaymentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentRecentAndFavouriteViewModel_Factory implements Factory<PaymentRecentAndFavouriteViewModel> {
  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  private PaymentRecentAndFavouriteViewModel_Factory(
      Provider<PaymentUseCase> paymentUseCaseProvider) {
    this.paymentUseCaseProvider = paymentUseCaseProvider;
  }

  @Override
  public PaymentRecentAndFavouriteViewModel get() {
    // The provider is asked for a use case at each call; whether that use case is shared depends
    // on the provider's scope, not on this factory.
    return newInstance(paymentUseCaseProvider.get());
  }

  public static PaymentRecentAndFavouriteViewModel_Factory create(
      Provider<PaymentUseCase> paymentUseCaseProvider) {
    return new PaymentRecentAndFavouriteViewModel_Factory(paymentUseCaseProvider);
  }

  public static PaymentRecentAndFavouriteViewModel newInstance(PaymentUseCase paymentUseCase) {
    return new PaymentRecentAndFavouriteViewModel(paymentUseCase);
  }
}
