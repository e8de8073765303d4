/*
 * Builds CashTransactionDetailViewModel instances for Dagger from five dependency providers. The
 * constructor is private, so create() is the only way to get a factory. Each get() resolves all
 * five providers and passes the values to newInstance(). Callers that already hold the
 * dependencies can call newInstance() directly and skip the providers.
 */
package com.garlazo.activities.expense.detail;

import androidx.lifecycle.SavedStateHandle;

import com.garlazo.database.repository.CashRepository;
import com.garlazo.database.repository.CustomerRepository;
import com.garlazo.domain.payments.FinproUseCase;
import com.garlazo.domain.payments.PaymentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashTransactionDetailViewModel_Factory implements Factory<CashTransactionDetailViewModel> {
  /**
   * Providers are stored instead of their values, so dependencies are resolved only when a view
   * model is requested, not when the factory is built.
   */
  private final Provider<CashRepository> cashRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<FinproUseCase> finproUseCaseProvider;

  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private CashTransactionDetailViewModel_Factory(Provider<CashRepository> cashRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<FinproUseCase> finproUseCaseProvider, Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.cashRepositoryProvider = cashRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.finproUseCaseProvider = finproUseCaseProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CashTransactionDetailViewModel get() {
    // Each get() calls every provider once, in the order the constructor takes its parameters, and
    // returns a new view model.
    return newInstance(cashRepositoryProvider.get(), customerRepositoryProvider.get(), finproUseCaseProvider.get(), paymentUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry used by the component wiring; it keeps the provider references without calling
   * any of them.
   */
  public static CashTransactionDetailViewModel_Factory create(
      Provider<CashRepository> cashRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<FinproUseCase> finproUseCaseProvider, Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CashTransactionDetailViewModel_Factory(cashRepositoryProvider, customerRepositoryProvider, finproUseCaseProvider, paymentUseCaseProvider, savedStateHandleProvider);
  }

  public static CashTransactionDetailViewModel newInstance(CashRepository cashRepository,
      CustomerRepository customerRepository, FinproUseCase finproUseCase,
      PaymentUseCase paymentUseCase, SavedStateHandle savedStateHandle) {
    // Lets the view model be built from values that are already resolved, without going through
    // any provider.
    return new CashTransactionDetailViewModel(cashRepository, customerRepository, finproUseCase, paymentUseCase, savedStateHandle);
  }
}
