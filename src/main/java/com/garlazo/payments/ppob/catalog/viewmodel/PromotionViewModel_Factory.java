/*
 * Builds PromotionViewModel instances for dependency injection. create wraps a FinproUseCase
 * provider, get takes a use case from it, and newInstance passes that use case to the view model's
 * constructor.
 */
package com.garlazo.payments.ppob.catalog.viewmodel;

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
public final class PromotionViewModel_Factory implements Factory<PromotionViewModel> {
  private final Provider<FinproUseCase> finproUseCaseProvider;

  private PromotionViewModel_Factory(Provider<FinproUseCase> finproUseCaseProvider) {
    this.finproUseCaseProvider = finproUseCaseProvider;
  }

  @Override
  public PromotionViewModel get() {
    // Queries the provider on every call, so each get builds a new view model. Whether the use
    // case is shared depends on the provider's scope.
    return newInstance(finproUseCaseProvider.get());
  }

  public static PromotionViewModel_Factory create(
      Provider<FinproUseCase> finproUseCaseProvider) {
    return new PromotionViewModel_Factory(finproUseCaseProvider);
  }

  public static PromotionViewModel newInstance(FinproUseCase finproUseCase) {
    return new PromotionViewModel(finproUseCase);
  }
}
