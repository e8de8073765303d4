/*
 * Dagger factory that builds a PaymentCategoryViewModel from a provider of PaymentUseCase. create
 * wraps the provider, and each get call pulls a use case from it and passes it to newInstance.
 * Whether use cases are shared across view models is decided by the provider, not here.
 */
package com.garlazo.payments.checkout;

import com.garlazo.domain.payments.PaymentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentCategoryViewModel_Factory implements Factory<PaymentCategoryViewModel> {
    private final Provider<PaymentUseCase> paymentUseCaseProvider;

    /**
     * Private, so instances come only from create.
     */
    private PaymentCategoryViewModel_Factory(Provider<PaymentUseCase> paymentUseCase) {
        this.paymentUseCaseProvider = paymentUseCase;
    }

    @Override
    public PaymentCategoryViewModel get() {
        return newInstance(this.paymentUseCaseProvider.get());
    }

    public static PaymentCategoryViewModel_Factory create(Provider<PaymentUseCase> paymentUseCase) {
        return new PaymentCategoryViewModel_Factory(paymentUseCase);
    }

    /**
     * Builds the view model directly from a use case that is already resolved, without any
     * provider.
     */
    public static PaymentCategoryViewModel newInstance(PaymentUseCase paymentUseCase) {
        return new PaymentCategoryViewModel(paymentUseCase);
    }
}
