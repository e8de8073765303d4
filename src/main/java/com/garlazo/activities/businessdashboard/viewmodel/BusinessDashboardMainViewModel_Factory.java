/*
 * Dagger factory for BusinessDashboardMainViewModel. create keeps four use-case providers, and
 * each get call reads one instance from each and passes them to newInstance, which calls the
 * view-model constructor. No instance is cached, so each get returns a new view model.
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
public final class BusinessDashboardMainViewModel_Factory implements Factory<BusinessDashboardMainViewModel> {
    private final Provider<BankingUseCase> bankingUseCaseProvider;
    private final Provider<FinproUseCase> finproUseCaseProvider;
    private final Provider<LosUseCase> losUseCaseProvider;
    private final Provider<PaymentUseCase> paymentUseCaseProvider;

    /**
     * Order here is payment, LOS, banking, finpro, which differs from the factory class for
     * BusinessDashboardMainViewModelFactory where LOS comes first; keep create, get and
     * newInstance in this order.
     */
    private BusinessDashboardMainViewModel_Factory(Provider<PaymentUseCase> provider, Provider<LosUseCase> provider2, Provider<BankingUseCase> provider3, Provider<FinproUseCase> provider4) {
        this.paymentUseCaseProvider = provider;
        this.losUseCaseProvider = provider2;
        this.bankingUseCaseProvider = provider3;
        this.finproUseCaseProvider = provider4;
    }

    @Override // javax.inject.Provider
    public BusinessDashboardMainViewModel get() {
        return newInstance(this.paymentUseCaseProvider.get(), this.losUseCaseProvider.get(), this.bankingUseCaseProvider.get(), this.finproUseCaseProvider.get());
    }

    public static BusinessDashboardMainViewModel_Factory create(Provider<PaymentUseCase> provider, Provider<LosUseCase> provider2, Provider<BankingUseCase> provider3, Provider<FinproUseCase> provider4) {
        return new BusinessDashboardMainViewModel_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * setupUseCase is the PaymentUseCase and is passed as the first constructor argument.
     */
    public static BusinessDashboardMainViewModel newInstance(PaymentUseCase setupUseCase, LosUseCase los, BankingUseCase bankingUseCase, FinproUseCase finproUseCase) {
        return new BusinessDashboardMainViewModel(setupUseCase, los, bankingUseCase, finproUseCase);
    }
}
