/*
 * Builds PaymentBankValidationBSViewModel instances from providers for the payment and customer
 * use cases. get() resolves both providers on each call and passes the results to newInstance,
 * which calls the view model constructor. create() is the only public way to get the factory.
 */
package com.garlazo.payments.core.viewmodel;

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
public final class PaymentBankValidationBSViewModel_Factory implements Factory<PaymentBankValidationBSViewModel> {
    private final Provider<CustomerUseCase> customerUseCaseProvider;
    private final Provider<PaymentUseCase> paymentUseCaseProvider;

    /**
     * The argument order is payment then customer, the same as newInstance and the view model
     * constructor; the fields are declared in the other order but are assigned by name.
     */
    private PaymentBankValidationBSViewModel_Factory(Provider<PaymentUseCase> provider, Provider<CustomerUseCase> provider2) {
        this.paymentUseCaseProvider = provider;
        this.customerUseCaseProvider = provider2;
    }

    public static PaymentBankValidationBSViewModel_Factory create(Provider<PaymentUseCase> provider, Provider<CustomerUseCase> provider2) {
        return new PaymentBankValidationBSViewModel_Factory(provider, provider2);
    }

    public static PaymentBankValidationBSViewModel newInstance(PaymentUseCase paymentUseCase, CustomerUseCase customerUseCase) {
        return new PaymentBankValidationBSViewModel(paymentUseCase, customerUseCase);
    }

    @Override
    public PaymentBankValidationBSViewModel get() {
        // Each call builds a new view model, resolving the payment provider before the customer
        // provider.
        return newInstance(this.paymentUseCaseProvider.get(), this.customerUseCaseProvider.get());
    }
}
