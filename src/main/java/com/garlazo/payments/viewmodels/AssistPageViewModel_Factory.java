/*
 * Supplies AssistPageViewModel instances from a BusinessUseCase provider and a FinproUseCase
 * provider: create stores both, and get resolves them and passes them to newInstance, which calls
 * the view-model constructor.
 */
package com.garlazo.payments.viewmodels;

import com.garlazo.domain.business.BusinessUseCase;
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
public final class AssistPageViewModel_Factory implements Factory<AssistPageViewModel> {
  private final Provider<BusinessUseCase> businessUseCaseProvider;

  private final Provider<FinproUseCase> finproUseCaseProvider;

  private AssistPageViewModel_Factory(Provider<BusinessUseCase> businessUseCaseProvider,
      Provider<FinproUseCase> finproUseCaseProvider) {
    this.businessUseCaseProvider = businessUseCaseProvider;
    this.finproUseCaseProvider = finproUseCaseProvider;
  }

  // Returns a new view model on every call, with BusinessUseCase resolved before FinproUseCase;
  // @ScopeMetadata names no scope, so no instance is kept here.
  @Override
  public AssistPageViewModel get() {
    return newInstance(businessUseCaseProvider.get(), finproUseCaseProvider.get());
  }

  public static AssistPageViewModel_Factory create(
      Provider<BusinessUseCase> businessUseCaseProvider,
      Provider<FinproUseCase> finproUseCaseProvider) {
    return new AssistPageViewModel_Factory(businessUseCaseProvider, finproUseCaseProvider);
  }

  // Static, so a view model can be built from already-resolved use cases without going through the
  // providers.
  public static AssistPageViewModel newInstance(BusinessUseCase businessUseCase,
      FinproUseCase finproUseCase) {
    return new AssistPageViewModel(businessUseCase, finproUseCase);
  }
}
