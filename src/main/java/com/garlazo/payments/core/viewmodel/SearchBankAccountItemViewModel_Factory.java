/*
 * Builds SearchBankAccountItemViewModel from a PaymentUseCase and a BusinessUseCase. create stores
 * both providers, and each get call pulls one value from each and passes them to newInstance,
 * which calls the constructor. Since nothing is cached, repeated get calls return separate view
 * models, and any sharing of use cases depends on the providers.
 */
package com.garlazo.payments.core.viewmodel;

import com.garlazo.domain.business.BusinessUseCase;
import com.garlazo.domain.payments.PaymentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchBankAccountItemViewModel_Factory implements Factory<SearchBankAccountItemViewModel> {
  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  private final Provider<BusinessUseCase> businessUseCaseProvider;

  /**
   * Reachable only through create; the two providers are kept as given and first used in get.
   */
  private SearchBankAccountItemViewModel_Factory(Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<BusinessUseCase> businessUseCaseProvider) {
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.businessUseCaseProvider = businessUseCaseProvider;
  }

  @Override
  public SearchBankAccountItemViewModel get() {
    // The payment provider is called before the business provider because Java evaluates arguments
    // left to right, matching the constructor's order.
    return newInstance(paymentUseCaseProvider.get(), businessUseCaseProvider.get());
  }

  public static SearchBankAccountItemViewModel_Factory create(
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<BusinessUseCase> businessUseCaseProvider) {
    return new SearchBankAccountItemViewModel_Factory(paymentUseCaseProvider, businessUseCaseProvider);
  }

  /**
   * Direct construction for callers that already hold both use cases.
   */
  public static SearchBankAccountItemViewModel newInstance(PaymentUseCase paymentUseCase,
      BusinessUseCase businessUseCase) {
    return new SearchBankAccountItemViewModel(paymentUseCase, businessUseCase);
  }
}
