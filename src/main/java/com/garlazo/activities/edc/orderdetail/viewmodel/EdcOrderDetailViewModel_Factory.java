/*
 * Builds EdcOrderDetailViewModel instances from two providers, one for the order-detail use case
 * and one for PaymentUseCase. create stores both providers, and get asks each for a value and
 * hands the pair to newInstance, which calls the view model constructor directly.
 */
package com.garlazo.activities.edc.orderdetail.viewmodel;

import com.garlazo.activities.edc.orderdetail.usecase.EdcOrderDetailUseCase;
import com.garlazo.domain.payments.PaymentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EdcOrderDetailViewModel_Factory implements Factory<EdcOrderDetailViewModel> {
  private final Provider<EdcOrderDetailUseCase> edcOrderDetailUseCaseProvider;

  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  private EdcOrderDetailViewModel_Factory(
      Provider<EdcOrderDetailUseCase> edcOrderDetailUseCaseProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider) {
    this.edcOrderDetailUseCaseProvider = edcOrderDetailUseCaseProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
  }

  @Override
  public EdcOrderDetailViewModel get() {
    // The order-detail use case is fetched before the payment use case, and both come from their
    // providers on every call, so each view model gets whatever those providers return at that
    // moment.
    return newInstance(edcOrderDetailUseCaseProvider.get(), paymentUseCaseProvider.get());
  }

  public static EdcOrderDetailViewModel_Factory create(
      Provider<EdcOrderDetailUseCase> edcOrderDetailUseCaseProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider) {
    return new EdcOrderDetailViewModel_Factory(edcOrderDetailUseCaseProvider, paymentUseCaseProvider);
  }

  // Can be called without a factory instance when both dependencies are already at hand.
  public static EdcOrderDetailViewModel newInstance(EdcOrderDetailUseCase edcOrderDetailUseCase,
      PaymentUseCase paymentUseCase) {
    return new EdcOrderDetailViewModel(edcOrderDetailUseCase, paymentUseCase);
  }
}
