/*
 * Builds DetailedBusinessFormViewModel objects for Dagger. create stores three providers. Each get
 * call then pulls one value from each provider, in risk, banking, payment order, and passes them
 * to newInstance, which runs the constructor. newInstance can also be called directly with ready
 * use cases, skipping the providers.
 */
package com.garlazo.activities.onboarding.form;

import com.garlazo.domain.payments.BankingUseCase;
import com.garlazo.domain.payments.PaymentUseCase;
import com.garlazo.domain.payments.RiskUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DetailedBusinessFormViewModel_Factory implements Factory<DetailedBusinessFormViewModel> {
  private final Provider<RiskUseCase> riskUseCaseProvider;

  private final Provider<BankingUseCase> bankingUseCaseProvider;

  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  /**
   * Private, so instances come only from create.
   */
  private DetailedBusinessFormViewModel_Factory(Provider<RiskUseCase> riskUseCaseProvider,
      Provider<BankingUseCase> bankingUseCaseProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider) {
    this.riskUseCaseProvider = riskUseCaseProvider;
    this.bankingUseCaseProvider = bankingUseCaseProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
  }

  @Override
  public DetailedBusinessFormViewModel get() {
    // The providers are read on every get call, not when the factory is built, so each view model
    // gets whatever its providers return at that moment.
    return newInstance(riskUseCaseProvider.get(), bankingUseCaseProvider.get(), paymentUseCaseProvider.get());
  }

  public static DetailedBusinessFormViewModel_Factory create(Provider<RiskUseCase> riskUseCaseProvider,
      Provider<BankingUseCase> bankingUseCaseProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider) {
    return new DetailedBusinessFormViewModel_Factory(riskUseCaseProvider, bankingUseCaseProvider, paymentUseCaseProvider);
  }

  /**
   * Takes the arguments in the same order as the constructor.
   */
  public static DetailedBusinessFormViewModel newInstance(RiskUseCase riskUseCase,
      BankingUseCase bankingUseCase, PaymentUseCase paymentUseCase) {
    return new DetailedBusinessFormViewModel(riskUseCase, bankingUseCase, paymentUseCase);
  }
}
