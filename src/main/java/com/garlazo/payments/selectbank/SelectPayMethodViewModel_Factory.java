/*
 * Dagger factory for SelectPayMethodViewModel. create wraps a PaymentUseCase provider. Each get
 * call pulls a use case from that provider and builds a new view model through newInstance.
 * newInstance builds a view model directly from a given use case, without using a provider.
 */
package com.garlazo.payments.selectbank;

import com.garlazo.domain.payments.PaymentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectPayMethodViewModel_Factory implements Factory<SelectPayMethodViewModel> {
  /**
   * Queried on each get call rather than at construction, so the provider's own scoping decides
   * whether view models share one use case.
   */
  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  private SelectPayMethodViewModel_Factory(Provider<PaymentUseCase> paymentUseCaseProvider) {
    this.paymentUseCaseProvider = paymentUseCaseProvider;
  }

  @Override
  public SelectPayMethodViewModel get() {
    return newInstance(paymentUseCaseProvider.get());
  }

  public static SelectPayMethodViewModel_Factory create(
      Provider<PaymentUseCase> paymentUseCaseProvider) {
    return new SelectPayMethodViewModel_Factory(paymentUseCaseProvider);
  }

  public static SelectPayMethodViewModel newInstance(PaymentUseCase paymentUseCase) {
    return new SelectPayMethodViewModel(paymentUseCase);
  }
}
