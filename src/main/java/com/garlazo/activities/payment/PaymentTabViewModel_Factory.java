/*
 * Builds PaymentTabViewModel instances for Dagger from twelve providers of use cases, onboarding
 * preferences and session state. create only stores the providers; get pulls one value from each
 * and passes them, in a fixed order, to newInstance, which calls the view model constructor.
 * newInstance can also be called directly with ready-made dependencies, skipping the providers.
 */
package com.garlazo.activities.payment;

import com.garlazo.domain.business.BusinessUseCase;
import com.garlazo.domain.customer.CustomerUseCase;
import com.garlazo.domain.payments.BankingUseCase;
import com.garlazo.domain.payments.FinproUseCase;
import com.garlazo.domain.payments.JanusUseCase;
import com.garlazo.domain.payments.OrdersUseCase;
import com.garlazo.domain.payments.PaymentUseCase;
import com.garlazo.domain.payments.ReminderUseCase;
import com.garlazo.domain.payments.RiskUseCase;
import com.garlazo.los.LosUseCase;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentTabViewModel_Factory implements Factory<PaymentTabViewModel> {
  // Each provider field is final and set once in the constructor; none is checked for null here,
  // so a null provider only fails when get calls it.
  private final Provider<LosUseCase> losUseCaseProvider;

  private final Provider<BusinessUseCase> businessUseCaseProvider;

  private final Provider<FinproUseCase> finproUseCaseProvider;

  private final Provider<OnboardingPrefManager> onboardingPrefManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  private final Provider<BankingUseCase> bankingUseCaseProvider;

  private final Provider<JanusUseCase> janusUseCaseProvider;

  private final Provider<ReminderUseCase> remindersUseCaseProvider;

  private final Provider<RiskUseCase> riskUseCaseProvider;

  private final Provider<OrdersUseCase> ordersUseCaseProvider;

  private final Provider<CustomerUseCase> customerUseCaseProvider;

  // Private, so instances come only from create; the parameter order here must stay in line with
  // create.
  private PaymentTabViewModel_Factory(Provider<LosUseCase> losUseCaseProvider,
      Provider<BusinessUseCase> businessUseCaseProvider,
      Provider<FinproUseCase> finproUseCaseProvider,
      Provider<OnboardingPrefManager> onboardingPrefManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<BankingUseCase> bankingUseCaseProvider,
      Provider<JanusUseCase> janusUseCaseProvider,
      Provider<ReminderUseCase> remindersUseCaseProvider,
      Provider<RiskUseCase> riskUseCaseProvider,
      Provider<OrdersUseCase> ordersUseCaseProvider,
      Provider<CustomerUseCase> customerUseCaseProvider) {
    this.losUseCaseProvider = losUseCaseProvider;
    this.businessUseCaseProvider = businessUseCaseProvider;
    this.finproUseCaseProvider = finproUseCaseProvider;
    this.onboardingPrefManagerProvider = onboardingPrefManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.bankingUseCaseProvider = bankingUseCaseProvider;
    this.janusUseCaseProvider = janusUseCaseProvider;
    this.remindersUseCaseProvider = remindersUseCaseProvider;
    this.riskUseCaseProvider = riskUseCaseProvider;
    this.ordersUseCaseProvider = ordersUseCaseProvider;
    this.customerUseCaseProvider = customerUseCaseProvider;
  }

  @Override
  public PaymentTabViewModel get() {
    // Every call asks each of the twelve providers once and builds a new view model, so this
    // factory never caches; whether dependencies are shared between view models depends on each
    // provider's own scope.
    return newInstance(losUseCaseProvider.get(), businessUseCaseProvider.get(), finproUseCaseProvider.get(), onboardingPrefManagerProvider.get(), sessionManagerProvider.get(), paymentUseCaseProvider.get(), bankingUseCaseProvider.get(), janusUseCaseProvider.get(), remindersUseCaseProvider.get(), riskUseCaseProvider.get(), ordersUseCaseProvider.get(), customerUseCaseProvider.get());
  }

  // Wraps the given providers without calling any of them, so no dependency is created until get
  // runs.
  public static PaymentTabViewModel_Factory create(Provider<LosUseCase> losUseCaseProvider,
      Provider<BusinessUseCase> businessUseCaseProvider,
      Provider<FinproUseCase> finproUseCaseProvider,
      Provider<OnboardingPrefManager> onboardingPrefManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<BankingUseCase> bankingUseCaseProvider,
      Provider<JanusUseCase> janusUseCaseProvider,
      Provider<ReminderUseCase> remindersUseCaseProvider,
      Provider<RiskUseCase> riskUseCaseProvider,
      Provider<OrdersUseCase> ordersUseCaseProvider,
      Provider<CustomerUseCase> customerUseCaseProvider) {
    return new PaymentTabViewModel_Factory(losUseCaseProvider, businessUseCaseProvider, finproUseCaseProvider, onboardingPrefManagerProvider, sessionManagerProvider, paymentUseCaseProvider, bankingUseCaseProvider, janusUseCaseProvider, remindersUseCaseProvider, riskUseCaseProvider, ordersUseCaseProvider, customerUseCaseProvider);
  }

  // Constructs the view model straight from its twelve dependencies with no provider lookups,
  // passing them in the order they arrive; a change to the constructor's parameters must be
  // mirrored here, in get, and in the provider fields that create and the constructor take.
  public static PaymentTabViewModel newInstance(LosUseCase losUseCase,
      BusinessUseCase businessUseCase, FinproUseCase finproUseCase,
      OnboardingPrefManager onboardingPrefManager, SessionManager sessionManager,
      PaymentUseCase paymentUseCase, BankingUseCase bankingUseCase, JanusUseCase janusUseCase,
      ReminderUseCase remindersUseCase, RiskUseCase riskUseCase, OrdersUseCase ordersUseCase,
      CustomerUseCase customerUseCase) {
    return new PaymentTabViewModel(losUseCase, businessUseCase, finproUseCase, onboardingPrefManager, sessionManager, paymentUseCase, bankingUseCase, janusUseCase, remindersUseCase, riskUseCase, ordersUseCase, customerUseCase);
  }
}
