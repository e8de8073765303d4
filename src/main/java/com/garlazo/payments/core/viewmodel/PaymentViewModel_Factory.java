/*
 * Builds PaymentViewModel from payment, risk and business use-case providers. create captures the
 * providers, and every get call reads one value from each and passes them to newInstance, which
 * calls the constructor. The factory holds no instances, so any sharing of use cases comes from
 * the providers' scoping.
 */
package com.garlazo.payments.core.viewmodel;

import com.garlazo.domain.business.BusinessUseCase;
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
public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  private final Provider<RiskUseCase> riskUseCaseProvider;

  private final Provider<BusinessUseCase> businessUseCaseProvider;

  /**
   * Private constructor; create is the sole entry point, and the providers are not called until
   * get.
   */
  private PaymentViewModel_Factory(Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<RiskUseCase> riskUseCaseProvider,
      Provider<BusinessUseCase> businessUseCaseProvider) {
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.riskUseCaseProvider = riskUseCaseProvider;
    this.businessUseCaseProvider = businessUseCaseProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Providers are called left to right as Java evaluates the arguments, payment then risk then
    // business, in the constructor's order.
    return newInstance(paymentUseCaseProvider.get(), riskUseCaseProvider.get(), businessUseCaseProvider.get());
  }

  public static PaymentViewModel_Factory create(
      Provider<PaymentUseCase> paymentUseCaseProvider, Provider<RiskUseCase> riskUseCaseProvider,
      Provider<BusinessUseCase> businessUseCaseProvider) {
    return new PaymentViewModel_Factory(paymentUseCaseProvider, riskUseCaseProvider, businessUseCaseProvider);
  }

  /**
   * Builds the view model straight from use cases a caller already has.
   */
  public static PaymentViewModel newInstance(PaymentUseCase paymentUseCase,
      RiskUseCase riskUseCase, BusinessUseCase businessUseCase) {
    return new PaymentViewModel(paymentUseCase, riskUseCase, businessUseCase);
  }
}
