/*
 * Supplies PaymentsViewModel instances from a FinproUseCase provider: create stores it, and get
 * resolves it and passes it to newInstance, which calls the view-model constructor.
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
public final class PaymentsViewModel_Factory implements Factory<PaymentsViewModel> {
  private final Provider<FinproUseCase> finproUseCaseProvider;

  private PaymentsViewModel_Factory(Provider<FinproUseCase> finproUseCaseProvider) {
    this.finproUseCaseProvider = finproUseCaseProvider;
  }

  // Returns a new view model on every call, since @ScopeMetadata names no scope and nothing is
  // cached here.
  @Override
  public PaymentsViewModel get() {
    return newInstance(finproUseCaseProvider.get());
  }

  public static PaymentsViewModel_Factory create(Provider<FinproUseCase> finproUseCaseProvider) {
    return new PaymentsViewModel_Factory(finproUseCaseProvider);
  }

  // Static path for callers already holding a FinproUseCase.
  public static PaymentsViewModel newInstance(FinproUseCase finproUseCase) {
    return new PaymentsViewModel(finproUseCase);
  }
}
