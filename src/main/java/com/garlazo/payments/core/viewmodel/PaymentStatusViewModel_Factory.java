/*
 * Builds PaymentStatusViewModel from a BusinessUseCase and a FinproUseCase. create keeps both
 * providers, and each get call draws one value from each and passes them to newInstance, which
 * calls the constructor directly. Nothing is cached here, so each get yields a new view model.
 */
package com.garlazo.payments.core.viewmodel;

import com.garlazo.domain.business.BusinessUseCase;
import com.garlazo.domain.payments.FinproUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentStatusViewModel_Factory implements Factory<PaymentStatusViewModel> {
  private final Provider<BusinessUseCase> businessUseCaseProvider;

  private final Provider<FinproUseCase> finproUseCaseProvider;

  private PaymentStatusViewModel_Factory(Provider<BusinessUseCase> businessUseCaseProvider,
      Provider<FinproUseCase> finproUseCaseProvider) {
    this.businessUseCaseProvider = businessUseCaseProvider;
    this.finproUseCaseProvider = finproUseCaseProvider;
  }

  @Override
  public PaymentStatusViewModel get() {
    // Arguments are evaluated left to right: the business provider is called before the finpro
    // provider, in constructor parameter order.
    return newInstance(businessUseCaseProvider.get(), finproUseCaseProvider.get());
  }

  public static PaymentStatusViewModel_Factory create(
      Provider<BusinessUseCase> businessUseCaseProvider,
      Provider<FinproUseCase> finproUseCaseProvider) {
    return new PaymentStatusViewModel_Factory(businessUseCaseProvider, finproUseCaseProvider);
  }

  /**
   * Direct construction for callers that already hold both use cases, with no providers involved.
   */
  public static PaymentStatusViewModel newInstance(BusinessUseCase businessUseCase,
      FinproUseCase finproUseCase) {
    return new PaymentStatusViewModel(businessUseCase, finproUseCase);
  }
}
