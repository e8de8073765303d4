/*
 * Dagger factory that builds AddBankAccountViewModel from four providers: the payment, business
 * and finpro use cases and the session manager. create stores the providers once; each get call
 * pulls a value from every provider and hands them to newInstance, which calls the constructor
 * directly.
 */
package com.garlazo.payments.addbank;

import com.garlazo.domain.business.BusinessUseCase;
import com.garlazo.domain.payments.FinproUseCase;
import com.garlazo.domain.payments.PaymentUseCase;
import com.garlazo.session.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddBankAccountViewModel_Factory implements Factory<AddBankAccountViewModel> {
  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  private final Provider<BusinessUseCase> businessUseCaseProvider;

  private final Provider<FinproUseCase> finProUseCaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Private, so instances come only through create.
   */
  private AddBankAccountViewModel_Factory(Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<BusinessUseCase> businessUseCaseProvider,
      Provider<FinproUseCase> finProUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.businessUseCaseProvider = businessUseCaseProvider;
    this.finProUseCaseProvider = finProUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AddBankAccountViewModel get() {
    // Arguments follow the constructor's parameter order; since each get calls the providers and
    // the constructor again, every call yields a new view model, while whether the dependencies
    // are shared depends on their bindings.
    return newInstance(paymentUseCaseProvider.get(), businessUseCaseProvider.get(), finProUseCaseProvider.get(), sessionManagerProvider.get());
  }

  public static AddBankAccountViewModel_Factory create(
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<BusinessUseCase> businessUseCaseProvider,
      Provider<FinproUseCase> finProUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AddBankAccountViewModel_Factory(paymentUseCaseProvider, businessUseCaseProvider, finProUseCaseProvider, sessionManagerProvider);
  }

  /**
   * Takes already resolved dependencies, so it can build the view model without any providers.
   */
  public static AddBankAccountViewModel newInstance(PaymentUseCase paymentUseCase,
      BusinessUseCase businessUseCase, FinproUseCase finProUseCase,
      SessionManager sessionManager) {
    return new AddBankAccountViewModel(paymentUseCase, businessUseCase, finProUseCase, sessionManager);
  }
}
