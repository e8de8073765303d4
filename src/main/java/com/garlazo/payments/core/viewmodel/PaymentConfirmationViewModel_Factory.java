/*
 * Builds PaymentConfirmationViewModel instances from four providers: payment use case, business
 * use case, payment note preference and feature preference manager. get() resolves each provider
 * on every call, left to right in that order, and passes the results to newInstance, which calls
 * the view model constructor. create() is the only public way to get the factory, and it keeps the
 * providers without resolving them.
 */
package com.garlazo.payments.core.viewmodel;

import com.garlazo.domain.business.BusinessUseCase;
import com.garlazo.domain.payments.PaymentUseCase;
import com.garlazo.payments.utils.PaymentNotePreference;
import com.garlazo.preference.FeaturePrefManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentConfirmationViewModel_Factory implements Factory<PaymentConfirmationViewModel> {
    private final Provider<BusinessUseCase> businessUseCaseProvider;
    private final Provider<FeaturePrefManager> featurePrefManagerProvider;
    private final Provider<PaymentNotePreference> paymentNotePreferenceProvider;
    private final Provider<PaymentUseCase> paymentUseCaseProvider;

    /**
     * The parameter order is payment, business, note preference, then feature manager, and it must
     * match create(), newInstance and the view model constructor. The fields are declared in
     * alphabetical order but are assigned by name, so the declaration order does not matter.
     */
    private PaymentConfirmationViewModel_Factory(Provider<PaymentUseCase> provider, Provider<BusinessUseCase> provider2, Provider<PaymentNotePreference> provider3, Provider<FeaturePrefManager> provider4) {
        this.paymentUseCaseProvider = provider;
        this.businessUseCaseProvider = provider2;
        this.paymentNotePreferenceProvider = provider3;
        this.featurePrefManagerProvider = provider4;
    }

    public static PaymentConfirmationViewModel_Factory create(Provider<PaymentUseCase> provider, Provider<BusinessUseCase> provider2, Provider<PaymentNotePreference> provider3, Provider<FeaturePrefManager> provider4) {
        return new PaymentConfirmationViewModel_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * Lets callers build the view model directly from ready dependencies without going through
     * providers.
     */
    public static PaymentConfirmationViewModel newInstance(PaymentUseCase paymentUseCase, BusinessUseCase businessUseCase, PaymentNotePreference paymentNotePreference, FeaturePrefManager featurePrefManager) {
        return new PaymentConfirmationViewModel(paymentUseCase, businessUseCase, paymentNotePreference, featurePrefManager);
    }

    @Override
    public PaymentConfirmationViewModel get() {
        // Each call builds a new view model; Java evaluates the four provider calls in argument
        // order, so the payment use case is resolved first.
        return newInstance(this.paymentUseCaseProvider.get(), this.businessUseCaseProvider.get(), this.paymentNotePreferenceProvider.get(), this.featurePrefManagerProvider.get());
    }
}
