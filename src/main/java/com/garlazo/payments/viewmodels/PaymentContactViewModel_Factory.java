/*
 * Supplies PaymentContactViewModel instances from a single FinproUseCase provider: create stores
 * it, and get resolves it on each call and passes it to newInstance, which calls the view-model
 * constructor.
 */
package com.garlazo.payments.viewmodels;

import com.garlazo.domain.payments.FinproUseCase;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PaymentContactViewModel_Factory implements Factory<PaymentContactViewModel> {
  private final Provider<FinproUseCase> finproUseCaseProvider;

  private PaymentContactViewModel_Factory(Provider<FinproUseCase> finproUseCaseProvider) {
    this.finproUseCaseProvider = finproUseCaseProvider;
  }

  // Builds a new view model per call; @ScopeMetadata names no scope, so nothing is cached here.
  @Override
  public PaymentContactViewModel get() {
    return newInstance(finproUseCaseProvider.get());
  }

  public static PaymentContactViewModel_Factory create(
      Provider<FinproUseCase> finproUseCaseProvider) {
    return new PaymentContactViewModel_Factory(finproUseCaseProvider);
  }

  // Static path for callers already holding a FinproUseCase.
  public static PaymentContactViewModel newInstance(FinproUseCase finproUseCase) {
    return new PaymentContactViewModel(finproUseCase);
  }
}
