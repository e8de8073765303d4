/*
 * Dagger factory for TransactionListViewModel. It reads the application and customer id from
 * providers and builds the view model through newInstance.
 */
package com.garlazo.activities.transaction.customer;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionListViewModel_Factory implements Factory<TransactionListViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<String> customerIdProvider;

  private TransactionListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<String> customerIdProvider) {
    this.applicationProvider = applicationProvider;
    this.customerIdProvider = customerIdProvider;
  }

  @Override
  public TransactionListViewModel get() {
    // Builds a new view model on every call; this factory caches nothing.
    return newInstance(applicationProvider.get(), customerIdProvider.get());
  }

  public static TransactionListViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<String> customerIdProvider) {
    return new TransactionListViewModel_Factory(applicationProvider, customerIdProvider);
  }

  /**
   * Static entry point that generated code calls when it has the arguments directly rather than
   * through providers.
   */
  public static TransactionListViewModel newInstance(Application application, String customerId) {
    return new TransactionListViewModel(application, customerId);
  }
}
