/*
 * Builds PaymentBankAccountBSViewModel instances from a payment use case provider. get() asks the
 * provider for the dependency on each call and passes it to newInstance, which calls the
 * constructor directly. create() is the only way to get the factory, because the constructor is
 * private.
 */
package com.garlazo.payments.core.viewmodel;

import com.garlazo.domain.payments.PaymentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentBankAccountBSViewModel_Factory implements Factory<PaymentBankAccountBSViewModel> {
    /**
     * A provider is held rather than a resolved value, so each get() takes whatever the provider
     * supplies at that moment.
     */
    private final Provider<PaymentUseCase> paymentUseCaseProvider;

    private PaymentBankAccountBSViewModel_Factory(Provider<PaymentUseCase> provider) {
        this.paymentUseCaseProvider = provider;
    }

    public static PaymentBankAccountBSViewModel_Factory create(Provider<PaymentUseCase> provider) {
        return new PaymentBankAccountBSViewModel_Factory(provider);
    }

    public static PaymentBankAccountBSViewModel newInstance(PaymentUseCase paymentUseCase) {
        return new PaymentBankAccountBSViewModel(paymentUseCase);
    }

    @Override
    public PaymentBankAccountBSViewModel get() {
        // Each call builds a new view model; this factory keeps no instance.
        return newInstance(this.paymentUseCaseProvider.get());
    }
}
