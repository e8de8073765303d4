/*
 * Builds PaymentMethodViewModel instances from two providers, one for PaymentUseCase and one for
 * FinproUseCase. create stores the providers, and each get call asks both of them and passes the
 * results to newInstance, which calls the constructor directly.
 */
package com.garlazo.payments.ppob.confirmation.viewmodel;

import com.garlazo.domain.payments.FinproUseCase;
import com.garlazo.domain.payments.PaymentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodViewModel_Factory implements Factory<PaymentMethodViewModel> {
  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  private final Provider<FinproUseCase> finproUseCaseProvider;

  private PaymentMethodViewModel_Factory(Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<FinproUseCase> finproUseCaseProvider) {
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.finproUseCaseProvider = finproUseCaseProvider;
  }

  @Override
  public PaymentMethodViewModel get() {
    // Providers are asked in constructor argument order, PaymentUseCase then FinproUseCase, on
    // every call, and each provider's scope decides whether the results are shared.
    return newInstance(paymentUseCaseProvider.get(), finproUseCaseProvider.get());
  }

  public static PaymentMethodViewModel_Factory create(
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<FinproUseCase> finproUseCaseProvider) {
    return new PaymentMethodViewModel_Factory(paymentUseCaseProvider, finproUseCaseProvider);
  }

  /**
   * Usable without a factory when both use cases are already in hand.
   */
  public static PaymentMethodViewModel newInstance(PaymentUseCase paymentUseCase,
      FinproUseCase finproUseCase) {
    return new PaymentMethodViewModel(paymentUseCase, finproUseCase);
  }
}
