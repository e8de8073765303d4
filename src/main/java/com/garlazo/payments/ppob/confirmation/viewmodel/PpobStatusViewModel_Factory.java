/*
 * Builds PpobStatusViewModel instances from two providers, one for BusinessUseCase and one for
 * FinproUseCase. create stores the providers, and each get call asks both of them and passes the
 * results to newInstance, which calls the constructor directly.
 */
package com.garlazo.payments.ppob.confirmation.viewmodel;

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
public final class PpobStatusViewModel_Factory implements Factory<PpobStatusViewModel> {
  private final Provider<BusinessUseCase> businessUseCaseProvider;

  private final Provider<FinproUseCase> finproUseCaseProvider;

  private PpobStatusViewModel_Factory(Provider<BusinessUseCase> businessUseCaseProvider,
      Provider<FinproUseCase> finproUseCaseProvider) {
    this.businessUseCaseProvider = businessUseCaseProvider;
    this.finproUseCaseProvider = finproUseCaseProvider;
  }

  @Override
  public PpobStatusViewModel get() {
    // Providers are asked in constructor argument order, BusinessUseCase then FinproUseCase, on
    // every call, and each provider's scope decides whether the results are shared.
    return newInstance(businessUseCaseProvider.get(), finproUseCaseProvider.get());
  }

  public static PpobStatusViewModel_Factory create(
      Provider<BusinessUseCase> businessUseCaseProvider,
      Provider<FinproUseCase> finproUseCaseProvider) {
    return new PpobStatusViewModel_Factory(businessUseCaseProvider, finproUseCaseProvider);
  }

  /**
   * Usable without a factory when both use cases are already in hand.
   */
  public static PpobStatusViewModel newInstance(BusinessUseCase businessUseCase,
      FinproUseCase finproUseCase) {
    return new PpobStatusViewModel(businessUseCase, finproUseCase);
  }
}
