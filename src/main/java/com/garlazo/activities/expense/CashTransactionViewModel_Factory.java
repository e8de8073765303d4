/*
 * Builds CashTransactionViewModel objects from eight providers: the cash, transaction, product,
 * business, payment and customer use cases, plus onboarding preferences and the session manager.
 * create stores the providers in the constructor's fixed order. get resolves all eight on each
 * call and passes them to newInstance, which calls the view model constructor, so every get gives
 * a new view model.
 */
package com.garlazo.activities.expense;

import com.garlazo.domain.business.BusinessUseCase;
import com.garlazo.domain.cash.CashUseCase;
import com.garlazo.domain.customer.CustomerUseCase;
import com.garlazo.domain.payments.PaymentUseCase;
import com.garlazo.domain.product.ProductUseCase;
import com.garlazo.domain.transaction.TransactionUseCase;
import com.garlazo.preference.OnboardingPrefManager;
import com.garlazo.session.SessionManager;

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
public final class CashTransactionViewModel_Factory implements Factory<CashTransactionViewModel> {
  // The eight provider fields are kept only as suppliers, and none is resolved until get runs, so
  // building this factory builds no use case.
  private final Provider<CashUseCase> cashUseCaseProvider;

  private final Provider<TransactionUseCase> transactionUseCaseProvider;

  private final Provider<ProductUseCase> productUseCaseProvider;

  private final Provider<BusinessUseCase> businessUseCaseProvider;

  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  private final Provider<CustomerUseCase> customerUseCaseProvider;

  private final Provider<OnboardingPrefManager> onboardingPrefManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  // Private so that instances come only through create, which passes the providers in this same
  // order.
  private CashTransactionViewModel_Factory(Provider<CashUseCase> cashUseCaseProvider,
      Provider<TransactionUseCase> transactionUseCaseProvider,
      Provider<ProductUseCase> productUseCaseProvider,
      Provider<BusinessUseCase> businessUseCaseProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<CustomerUseCase> customerUseCaseProvider,
      Provider<OnboardingPrefManager> onboardingPrefManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.cashUseCaseProvider = cashUseCaseProvider;
    this.transactionUseCaseProvider = transactionUseCaseProvider;
    this.productUseCaseProvider = productUseCaseProvider;
    this.businessUseCaseProvider = businessUseCaseProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.customerUseCaseProvider = customerUseCaseProvider;
    this.onboardingPrefManagerProvider = onboardingPrefManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public CashTransactionViewModel get() {
    // Java evaluates these arguments left to right, so the providers are resolved from the cash
    // use case through the session manager. A failure in any provider ends the call before the
    // view model is constructed.
    return newInstance(cashUseCaseProvider.get(), transactionUseCaseProvider.get(), productUseCaseProvider.get(), businessUseCaseProvider.get(), paymentUseCaseProvider.get(), customerUseCaseProvider.get(), onboardingPrefManagerProvider.get(), sessionManagerProvider.get());
  }

  // Callers must pass the eight providers in exactly this order; because every parameter has a
  // distinct type, a swapped pair fails at compile time rather than at run time.
  public static CashTransactionViewModel_Factory create(
      Provider<CashUseCase> cashUseCaseProvider,
      Provider<TransactionUseCase> transactionUseCaseProvider,
      Provider<ProductUseCase> productUseCaseProvider,
      Provider<BusinessUseCase> businessUseCaseProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<CustomerUseCase> customerUseCaseProvider,
      Provider<OnboardingPrefManager> onboardingPrefManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new CashTransactionViewModel_Factory(cashUseCaseProvider, transactionUseCaseProvider, productUseCaseProvider, businessUseCaseProvider, paymentUseCaseProvider, customerUseCaseProvider, onboardingPrefManagerProvider, sessionManagerProvider);
  }

  // Lets code that already holds all eight dependencies build the view model without providers.
  // Each argument goes straight to the matching constructor parameter.
  public static CashTransactionViewModel newInstance(CashUseCase cashUseCase,
      TransactionUseCase transactionUseCase, ProductUseCase productUseCase,
      BusinessUseCase businessUseCase, PaymentUseCase paymentUseCase,
      CustomerUseCase customerUseCase, OnboardingPrefManager onboardingPrefManager,
      SessionManager sessionManager) {
    return new CashTransactionViewModel(cashUseCase, transactionUseCase, productUseCase, businessUseCase, paymentUseCase, customerUseCase, onboardingPrefManager, sessionManager);
  }
}
