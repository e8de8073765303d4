/*
 * Builds BankAccountSyncWorker objects by pairing two values known only when the worker is
 * requested, the app Context and WorkerParameters, with a CustomerRepository, PaymentUseCase and
 * BankAccountLocalDataStore taken from stored providers. create records the three providers once.
 * get then resolves each of them and passes all five values to newInstance, which calls the worker
 * constructor. Because get needs runtime arguments, this class does not implement Factory and is
 * reached through BankAccountSyncWorker_Factory_Impl.
 */
package com.garlazo.payments.utils;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.garlazo.database.repository.CustomerRepository;
import com.garlazo.domain.payments.PaymentUseCase;
import com.garlazo.payments.data.repository.BankAccountLocalDataStore;

import dagger.internal.DaggerGenerated;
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
public final class BankAccountSyncWorker_Factory {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  private final Provider<BankAccountLocalDataStore> bankAccountLocalDataStoreProvider;

  private BankAccountSyncWorker_Factory(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<BankAccountLocalDataStore> bankAccountLocalDataStoreProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.bankAccountLocalDataStoreProvider = bankAccountLocalDataStoreProvider;
  }

  public static BankAccountSyncWorker_Factory create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<BankAccountLocalDataStore> bankAccountLocalDataStoreProvider) {
    return new BankAccountSyncWorker_Factory(customerRepositoryProvider, paymentUseCaseProvider, bankAccountLocalDataStoreProvider);
  }

  // Static, so a worker can be built from already-resolved dependencies without any provider; it
  // adds nothing beyond the constructor call.
  public static BankAccountSyncWorker newInstance(Context appContext, WorkerParameters params,
      CustomerRepository customerRepository, PaymentUseCase paymentUseCase,
      BankAccountLocalDataStore bankAccountLocalDataStore) {
    return new BankAccountSyncWorker(appContext, params, customerRepository, paymentUseCase, bankAccountLocalDataStore);
  }

  // The providers are queried on every call, so whether two workers share a repository depends on
  // how those providers are scoped.
  public BankAccountSyncWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, customerRepositoryProvider.get(), paymentUseCaseProvider.get(), bankAccountLocalDataStoreProvider.get());
  }
}
