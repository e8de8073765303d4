/*
 * Dagger factory that builds a BankAccountListViewModel from four providers. create wraps the
 * providers once, and each get call pulls a value from every provider and passes them through
 * newInstance. Whether two view models share a dependency depends on how the graph scopes that
 * dependency, not on this factory.
 */
package com.garlazo.payments.banklist;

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
public final class BankAccountListViewModel_Factory implements Factory<BankAccountListViewModel> {
  /**
   * Providers are held rather than values, so each dependency is resolved only when get runs.
   */
  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  private final Provider<BusinessUseCase> businessUseCaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FinproUseCase> finProUseCaseProvider;

  private BankAccountListViewModel_Factory(Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<BusinessUseCase> businessUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FinproUseCase> finProUseCaseProvider) {
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.businessUseCaseProvider = businessUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.finProUseCaseProvider = finProUseCaseProvider;
  }

  @Override
  public BankAccountListViewModel get() {
    // Argument order must match the view model constructor: payment, business, session, then
    // finpro use case.
    return newInstance(paymentUseCaseProvider.get(), businessUseCaseProvider.get(), sessionManagerProvider.get(), finProUseCaseProvider.get());
  }

  /**
   * The only way to obtain this factory, since the constructor is private.
   */
  public static BankAccountListViewModel_Factory create(
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<BusinessUseCase> businessUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FinproUseCase> finProUseCaseProvider) {
    return new BankAccountListViewModel_Factory(paymentUseCaseProvider, businessUseCaseProvider, sessionManagerProvider, finProUseCaseProvider);
  }

  /**
   * Builds the view model from already resolved dependencies without touching any provider; get
   * uses it after resolving all four.
   */
  public static BankAccountListViewModel newInstance(PaymentUseCase paymentUseCase,
      BusinessUseCase businessUseCase, SessionManager sessionManager,
      FinproUseCase finProUseCase) {
    return new BankAccountListViewModel(paymentUseCase, businessUseCase, sessionManager, finProUseCase);
  }
}
