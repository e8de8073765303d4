/*
 * Supplies PaymentHistoryDetailViewModel instances, each wired to seven dependencies: payment,
 * customer, finpro, business and transaction use cases, a CashRepository and a
 * SaldoRefreshDataStore. create stores one provider per dependency. get resolves all seven and
 * hands them to newInstance, which calls the view-model constructor. @ScopeMetadata names no
 * scope, so each get yields a new view model.
 */
package com.garlazo.payments.viewmodels;

import com.garlazo.database.repository.CashRepository;
import com.garlazo.domain.business.BusinessUseCase;
import com.garlazo.domain.customer.CustomerUseCase;
import com.garlazo.domain.payments.FinproUseCase;
import com.garlazo.domain.payments.PaymentUseCase;
import com.garlazo.domain.transaction.TransactionUseCase;
import com.garlazo.payments.data.datastore.SaldoRefreshDataStore;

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
    "KotlinInternalInJava",
    "cast"
})
public final class PaymentHistoryDetailViewModel_Factory implements Factory<PaymentHistoryDetailViewModel> {
  // There is one provider per constructor parameter, held for the factory's lifetime and read
  // afresh on every get.
  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  private final Provider<CustomerUseCase> customerUseCaseProvider;

  private final Provider<FinproUseCase> finproUseCaseProvider;

  private final Provider<CashRepository> cashRepositoryProvider;

  private final Provider<BusinessUseCase> businessUseCaseProvider;

  private final Provider<TransactionUseCase> transactionUseCaseProvider;

  private final Provider<SaldoRefreshDataStore> saldoRefreshDataStoreProvider;

  // Private, so create is the only way to obtain this factory; the providers are stored as given,
  // without checks.
  private PaymentHistoryDetailViewModel_Factory(Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<CustomerUseCase> customerUseCaseProvider,
      Provider<FinproUseCase> finproUseCaseProvider,
      Provider<CashRepository> cashRepositoryProvider,
      Provider<BusinessUseCase> businessUseCaseProvider,
      Provider<TransactionUseCase> transactionUseCaseProvider,
      Provider<SaldoRefreshDataStore> saldoRefreshDataStoreProvider) {
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.customerUseCaseProvider = customerUseCaseProvider;
    this.finproUseCaseProvider = finproUseCaseProvider;
    this.cashRepositoryProvider = cashRepositoryProvider;
    this.businessUseCaseProvider = businessUseCaseProvider;
    this.transactionUseCaseProvider = transactionUseCaseProvider;
    this.saldoRefreshDataStoreProvider = saldoRefreshDataStoreProvider;
  }

  // Resolves the providers left to right in constructor order, payment use case first and
  // SaldoRefreshDataStore last, so any side effects of resolving them happen in that order on
  // every call.
  @Override
  public PaymentHistoryDetailViewModel get() {
    return newInstance(paymentUseCaseProvider.get(), customerUseCaseProvider.get(), finproUseCaseProvider.get(), cashRepositoryProvider.get(), businessUseCaseProvider.get(), transactionUseCaseProvider.get(), saldoRefreshDataStoreProvider.get());
  }

  // Takes the providers in the same order as the constructor parameters.
  public static PaymentHistoryDetailViewModel_Factory create(
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<CustomerUseCase> customerUseCaseProvider,
      Provider<FinproUseCase> finproUseCaseProvider,
      Provider<CashRepository> cashRepositoryProvider,
      Provider<BusinessUseCase> businessUseCaseProvider,
      Provider<TransactionUseCase> transactionUseCaseProvider,
      Provider<SaldoRefreshDataStore> saldoRefreshDataStoreProvider) {
    return new PaymentHistoryDetailViewModel_Factory(paymentUseCaseProvider, customerUseCaseProvider, finproUseCaseProvider, cashRepositoryProvider, businessUseCaseProvider, transactionUseCaseProvider, saldoRefreshDataStoreProvider);
  }

  // Static, so the view model can be built from already-resolved dependencies; all seven parameter
  // types differ, so passing them in the wrong order fails to compile rather than mixing them up.
  public static PaymentHistoryDetailViewModel newInstance(PaymentUseCase paymentUseCase,
      CustomerUseCase customerUseCase, FinproUseCase finproUseCase, CashRepository cashRepository,
      BusinessUseCase businessUseCase, TransactionUseCase transactionUseCase,
      SaldoRefreshDataStore saldoRefreshDataStore) {
    return new PaymentHistoryDetailViewModel(paymentUseCase, customerUseCase, finproUseCase, cashRepository, businessUseCase, transactionUseCase, saldoRefreshDataStore);
  }
}
