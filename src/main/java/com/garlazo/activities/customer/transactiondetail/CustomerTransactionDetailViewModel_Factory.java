/*
 * Dagger factory that builds CustomerTransactionDetailViewModel from a transaction repository and
 * a customer repository. create() captures the two providers. Each get() then asks both providers
 * for their current instances and passes them to newInstance. Whether repositories are shared
 * between view models therefore depends on how those providers are scoped.
 */
package com.garlazo.activities.customer.transactiondetail;

import com.garlazo.database.repository.CustomerRepository;
import com.garlazo.database.repository.TransactionRepository;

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
    "KotlinInternalInJava"
})
public final class CustomerTransactionDetailViewModel_Factory implements Factory<CustomerTransactionDetailViewModel> {
  private final Provider<TransactionRepository> transactionRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private CustomerTransactionDetailViewModel_Factory(
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public CustomerTransactionDetailViewModel get() {
    // The transaction repository is resolved before the customer repository, in the order of the
    // constructor's arguments.
    return newInstance(transactionRepositoryProvider.get(), customerRepositoryProvider.get());
  }

  public static CustomerTransactionDetailViewModel_Factory create(
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new CustomerTransactionDetailViewModel_Factory(transactionRepositoryProvider, customerRepositoryProvider);
  }

  // Builds the view model straight from given repositories, without going through the providers.
  public static CustomerTransactionDetailViewModel newInstance(
      TransactionRepository transactionRepository, CustomerRepository customerRepository) {
    return new CustomerTransactionDetailViewModel(transactionRepository, customerRepository);
  }
}
