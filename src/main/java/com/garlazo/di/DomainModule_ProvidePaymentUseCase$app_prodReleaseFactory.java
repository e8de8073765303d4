/*
 * Supplies a PaymentUseCase that DomainModule.providePaymentUseCase$app_prodRelease builds from
 * four collaborators: a PaymentsRepository, a BankAccountLocalRepository, a TransactionRepository
 * and a BankAccountLocalDataStore. Each sits behind its own provider in a final field set by the
 * private constructor. get resolves all four and passes them to the static method, which rejects a
 * null result, and create is the public way to build the factory. No result is kept, so every get
 * repeats all four lookups and the module call.
 */
package com.garlazo.di;

import com.garlazo.database.repository.TransactionRepository;
import com.garlazo.domain.payments.PaymentUseCase;
import com.garlazo.payments.data.repository.BankAccountLocalDataStore;
import com.garlazo.payments.data.repository.BankAccountLocalRepository;
import com.garlazo.payments.data.repository.PaymentsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class DomainModule_ProvidePaymentUseCase$app_prodReleaseFactory implements Factory<PaymentUseCase> {
  private final DomainModule module;

  private final Provider<PaymentsRepository> repositoryProvider;

  private final Provider<BankAccountLocalRepository> bankAccountLocalRepositoryProvider;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  private final Provider<BankAccountLocalDataStore> bankAccountLocalDataStoreProvider;

  private DomainModule_ProvidePaymentUseCase$app_prodReleaseFactory(DomainModule module, Provider<PaymentsRepository> repositoryProvider, Provider<BankAccountLocalRepository> bankAccountLocalRepositoryProvider, Provider<TransactionRepository> transactionRepositoryProvider, Provider<BankAccountLocalDataStore> bankAccountLocalDataStoreProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.bankAccountLocalRepositoryProvider = bankAccountLocalRepositoryProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.bankAccountLocalDataStoreProvider = bankAccountLocalDataStoreProvider;
  }

  @Override
  public PaymentUseCase get() {
    // Arguments are evaluated left to right, so the providers are asked in this order: payments
    // repository, bank account repository, transaction repository, bank account data store. A
    // provider that throws stops the ones after it, and the module is then not called.
    return providePaymentUseCase$app_prodRelease(module, repositoryProvider.get(), bankAccountLocalRepositoryProvider.get(), transactionRepositoryProvider.get(), bankAccountLocalDataStoreProvider.get());
  }

  public static DomainModule_ProvidePaymentUseCase$app_prodReleaseFactory create(DomainModule module, Provider<PaymentsRepository> repositoryProvider, Provider<BankAccountLocalRepository> bankAccountLocalRepositoryProvider, Provider<TransactionRepository> transactionRepositoryProvider, Provider<BankAccountLocalDataStore> bankAccountLocalDataStoreProvider) {
    return new DomainModule_ProvidePaymentUseCase$app_prodReleaseFactory(module, repositoryProvider, bankAccountLocalRepositoryProvider, transactionRepositoryProvider, bankAccountLocalDataStoreProvider);
  }

  public static PaymentUseCase providePaymentUseCase$app_prodRelease(DomainModule instance, PaymentsRepository repository, BankAccountLocalRepository bankAccountLocalRepository, TransactionRepository transactionRepository, BankAccountLocalDataStore bankAccountLocalDataStore) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null and
    // otherwise returns the same use case.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentUseCase$app_prodRelease(repository, bankAccountLocalRepository, transactionRepository, bankAccountLocalDataStore));
  }
}
