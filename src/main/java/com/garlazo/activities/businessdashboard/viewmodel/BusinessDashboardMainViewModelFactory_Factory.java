/*
 * Dagger factory for BusinessDashboardMainViewModelFactory. create stores four use-case providers;
 * each get call pulls one instance from every provider and passes them to newInstance, which calls
 * the constructor. Because nothing is cached here, each get builds a new object, and whether the
 * use cases are shared depends on how the providers are scoped.
 */
package com.garlazo.activities.businessdashboard.viewmodel;

import com.garlazo.domain.payments.BankingUseCase;
import com.garlazo.domain.payments.FinproUseCase;
import com.garlazo.domain.payments.PaymentUseCase;
import com.garlazo.los.LosUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BusinessDashboardMainViewModelFactory_Factory implements Factory<BusinessDashboardMainViewModelFactory> {
    private final Provider<BankingUseCase> bankingUseCaseProvider;
    private final Provider<FinproUseCase> finproUseCaseProvider;
    private final Provider<LosUseCase> losUseCaseProvider;
    private final Provider<PaymentUseCase> paymentUseCaseProvider;

    /**
     * Argument order is LOS, payment, banking, finpro, unlike the field order above; create, get
     * and newInstance all follow this same order, so reordering one without the others would hand
     * the wrong provider to a parameter.
     */
    private BusinessDashboardMainViewModelFactory_Factory(Provider<LosUseCase> provider, Provider<PaymentUseCase> provider2, Provider<BankingUseCase> provider3, Provider<FinproUseCase> provider4) {
        this.losUseCaseProvider = provider;
        this.paymentUseCaseProvider = provider2;
        this.bankingUseCaseProvider = provider3;
        this.finproUseCaseProvider = provider4;
    }

    @Override // javax.inject.Provider
    public BusinessDashboardMainViewModelFactory get() {
        // Providers are read in constructor order, for example los first, then payment, banking
        // and finpro.
        return newInstance(this.losUseCaseProvider.get(), this.paymentUseCaseProvider.get(), this.bankingUseCaseProvider.get(), this.finproUseCaseProvider.get());
    }

    public static BusinessDashboardMainViewModelFactory_Factory create(Provider<LosUseCase> provider, Provider<PaymentUseCase> provider2, Provider<BankingUseCase> provider3, Provider<FinproUseCase> provider4) {
        return new BusinessDashboardMainViewModelFactory_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * The parameter named setupUseCase is the PaymentUseCase; it is the second constructor
     * argument here.
     */
    public static BusinessDashboardMainViewModelFactory newInstance(LosUseCase los, PaymentUseCase setupUseCase, BankingUseCase bankingUseCase, FinproUseCase finproUseCase) {
        return new BusinessDashboardMainViewModelFactory(los, setupUseCase, bankingUseCase, finproUseCase);
    }
}
