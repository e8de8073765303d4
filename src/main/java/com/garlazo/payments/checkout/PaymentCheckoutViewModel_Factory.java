/*
 * Dagger factory that builds a PaymentCheckoutViewModel from eight providers: the payment, risk,
 * customer and business use cases, the payment note preference, the session manager, and the
 * feature and onboarding preference managers. create stores the providers. get pulls one value
 * from each on every call and passes them to newInstance, which calls the view-model constructor
 * directly.
 */
package com.garlazo.payments.checkout;

import com.garlazo.domain.business.BusinessUseCase;
import com.garlazo.domain.customer.CustomerUseCase;
import com.garlazo.domain.payments.PaymentUseCase;
import com.garlazo.domain.payments.RiskUseCase;
import com.garlazo.payments.utils.PaymentNotePreference;
import com.garlazo.preference.FeaturePrefManager;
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
public final class PaymentCheckoutViewModel_Factory implements Factory<PaymentCheckoutViewModel> {
    /**
     * The fields are declared alphabetically, but the constructor, get and newInstance all use one
     * fixed order: payment, risk, customer, business, note preference, session, feature,
     * onboarding.
     */
    private final Provider<BusinessUseCase> businessUseCaseProvider;
    private final Provider<CustomerUseCase> customerUseCaseProvider;
    private final Provider<FeaturePrefManager> featurePrefManagerProvider;
    private final Provider<OnboardingPrefManager> onboardingPrefManagerProvider;
    private final Provider<PaymentNotePreference> paymentNotePreferenceProvider;
    private final Provider<PaymentUseCase> paymentUseCaseProvider;
    private final Provider<RiskUseCase> riskUseCaseProvider;
    private final Provider<SessionManager> sessionManagerProvider;

    /**
     * Each parameter has a distinct type argument, so swapping two of them fails to compile rather
     * than wiring the wrong dependency.
     */
    private PaymentCheckoutViewModel_Factory(Provider<PaymentUseCase> paymentUseCase, Provider<RiskUseCase> provider, Provider<CustomerUseCase> provider2, Provider<BusinessUseCase> provider3, Provider<PaymentNotePreference> provider4, Provider<SessionManager> provider5, Provider<FeaturePrefManager> provider6, Provider<OnboardingPrefManager> provider7) {
        this.paymentUseCaseProvider = paymentUseCase;
        this.riskUseCaseProvider = provider;
        this.customerUseCaseProvider = provider2;
        this.businessUseCaseProvider = provider3;
        this.paymentNotePreferenceProvider = provider4;
        this.sessionManagerProvider = provider5;
        this.featurePrefManagerProvider = provider6;
        this.onboardingPrefManagerProvider = provider7;
    }

    @Override
    public PaymentCheckoutViewModel get() {
        // Providers are read left to right in constructor order. Each call builds a new view
        // model, and each provider decides whether its dependency is new or shared.
        return newInstance(this.paymentUseCaseProvider.get(), this.riskUseCaseProvider.get(), this.customerUseCaseProvider.get(), this.businessUseCaseProvider.get(), this.paymentNotePreferenceProvider.get(), this.sessionManagerProvider.get(), this.featurePrefManagerProvider.get(), this.onboardingPrefManagerProvider.get());
    }

    /**
     * The private constructor is reached only through this method, which takes the providers in
     * the same order.
     */
    public static PaymentCheckoutViewModel_Factory create(Provider<PaymentUseCase> paymentUseCase, Provider<RiskUseCase> provider, Provider<CustomerUseCase> provider2, Provider<BusinessUseCase> provider3, Provider<PaymentNotePreference> provider4, Provider<SessionManager> provider5, Provider<FeaturePrefManager> provider6, Provider<OnboardingPrefManager> provider7) {
        return new PaymentCheckoutViewModel_Factory(paymentUseCase, provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Takes dependencies that are already resolved and forwards them, in the same order, to the
     * view-model constructor.
     */
    public static PaymentCheckoutViewModel newInstance(PaymentUseCase paymentUseCase, RiskUseCase riskUseCase, CustomerUseCase customerUseCase, BusinessUseCase businessUseCase, PaymentNotePreference paymentNotePreference, SessionManager sessionManager, FeaturePrefManager featurePrefManager, OnboardingPrefManager onboardingPrefManager) {
        return new PaymentCheckoutViewModel(paymentUseCase, riskUseCase, customerUseCase, businessUseCase, paymentNotePreference, sessionManager, featurePrefManager, onboardingPrefManager);
    }
}
