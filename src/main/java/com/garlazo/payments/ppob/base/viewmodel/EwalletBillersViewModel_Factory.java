/*
 * Builds EwalletBillersViewModel objects for Dagger from a single FinproUseCase provider. create
 * stores the provider, and each get call resolves it and passes the use case to newInstance.
 * Nothing is cached, so every get yields a new view model.
 */
package com.garlazo.payments.ppob.base.viewmodel;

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
    "rawtypes"
})
public final class EwalletBillersViewModel_Factory implements Factory<EwalletBillersViewModel> {
  // Resolved at each get call rather than when the factory is built.
  private final Provider<FinproUseCase> finproUseCaseProvider;

  private EwalletBillersViewModel_Factory(Provider<FinproUseCase> finproUseCaseProvider) {
    this.finproUseCaseProvider = finproUseCaseProvider;
  }

  @Override
  public EwalletBillersViewModel get() {
    return newInstance(finproUseCaseProvider.get());
  }

  public static EwalletBillersViewModel_Factory create(
      Provider<FinproUseCase> finproUseCaseProvider) {
    return new EwalletBillersViewModel_Factory(finproUseCaseProvider);
  }

  // This static path lets callers that already hold a FinproUseCase build the view model without a
  // provider.
  public static EwalletBillersViewModel newInstance(FinproUseCase finproUseCase) {
    return new EwalletBillersViewModel(finproUseCase);
  }
}
