/*
 * Builds QrisViewModel instances for the dependency graph from four providers: the payment,
 * banking and risk use cases, plus the session manager. create() stores the providers, and get()
 * pulls one value from each and hands them to newInstance(). newInstance() is the plain
 * constructor call, for callers that already hold all four dependencies.
 */
package com.garlazo.payments.qris;

import com.garlazo.domain.payments.BankingUseCase;
import com.garlazo.domain.payments.PaymentUseCase;
import com.garlazo.domain.payments.RiskUseCase;
import com.garlazo.session.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QrisViewModel_Factory implements Factory<QrisViewModel> {
  /**
   * The four provider fields are fixed at construction and read on every get(); none of them is
   * checked for null here.
   */
  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  private final Provider<BankingUseCase> bankingUseCaseProvider;

  private final Provider<RiskUseCase> riskUseCaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private QrisViewModel_Factory(Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<BankingUseCase> bankingUseCaseProvider, Provider<RiskUseCase> riskUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.bankingUseCaseProvider = bankingUseCaseProvider;
    this.riskUseCaseProvider = riskUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public QrisViewModel get() {
    // Argument order must match the QrisViewModel constructor: payment, banking, risk, session.
    // Each get() yields a new view model.
    return newInstance(paymentUseCaseProvider.get(), bankingUseCaseProvider.get(), riskUseCaseProvider.get(), sessionManagerProvider.get());
  }

  public static QrisViewModel_Factory create(Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<BankingUseCase> bankingUseCaseProvider, Provider<RiskUseCase> riskUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new QrisViewModel_Factory(paymentUseCaseProvider, bankingUseCaseProvider, riskUseCaseProvider, sessionManagerProvider);
  }

  public static QrisViewModel newInstance(PaymentUseCase paymentUseCase,
      BankingUseCase bankingUseCase, RiskUseCase riskUseCase, SessionManager sessionManager) {
    return new QrisViewModel(paymentUseCase, bankingUseCase, riskUseCase, sessionManager);
  }
}
