/*
 * Builds PaymentInputViewModel instances from providers for the payment, business and customer use
 * cases. get() resolves all three providers on every call and passes them to newInstance, which
 * calls the view model constructor. create() is the only public way to get the factory.
 */
package com.garlazo.payments.core.viewmodel;

import com.garlazo.domain.business.BusinessUseCase;
import com.garlazo.domain.customer.CustomerUseCase;
import com.garlazo.domain.payments.PaymentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentInputViewModel_Factory implements Factory<PaymentInputViewModel> {
    private final Provider<BusinessUseCase> businessUseCaseProvider;
    private final Provider<CustomerUseCase> customerUseCaseProvider;
    private final Provider<PaymentUseCase> paymentUseCaseProvider;

    /**
     * The parameter order is payment, business, then customer, and it must match create(),
     * newInstance and the view model constructor; the fields are declared in a different order but
     * are assigned by name.
     */
    private PaymentInputViewModel_Factory(Provider<PaymentUseCase> provider, Provider<BusinessUseCase> provider2, Provider<CustomerUseCase> provider3) {
        this.paymentUseCaseProvider = provider;
        this.businessUseCaseProvider = provider2;
        this.customerUseCaseProvider = provider3;
    }

    public static PaymentInputViewModel_Factory create(Provider<PaymentUseCase> provider, Provider<BusinessUseCase> provider2, Provider<CustomerUseCase> provider3) {
        return new PaymentInputViewModel_Factory(provider, provider2, provider3);
    }

    public static PaymentInputViewModel newInstance(PaymentUseCase paymentUseCase, BusinessUseCase businessUseCase, CustomerUseCase customerUseCase) {
        return new PaymentInputViewModel(paymentUseCase, businessUseCase, customerUseCase);
    }

    @Override
    public PaymentInputViewModel get() {
        // Each call builds a new view model, resolving the providers left to right: payment, then
        // business, then customer.
        return newInstance(this.paymentUseCaseProvider.get(), this.businessUseCaseProvider.get(), this.customerUseCaseProvider.get());
    }
}
