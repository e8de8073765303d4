/*
 * Assembles a FirestoreUseCase from a FirestoreRepository and four local repositories: business,
 * customer, transaction and cash. Each input waits behind its own Provider until get() runs. They
 * are then resolved in that fixed order and passed to DomainModule, and the result is rejected if
 * it is null. The business, customer and cash repositories each come from Context-based factories
 * in this module, so one get() here can set off several repository constructions in turn.
 */
package com.garlazo.di;

import com.garlazo.data.repository.FirestoreRepository;
import com.garlazo.database.repository.BusinessRepository;
import com.garlazo.database.repository.CashRepository;
import com.garlazo.database.repository.CustomerRepository;
import com.garlazo.database.repository.TransactionRepository;
import com.garlazo.domain.firestore.FirestoreUseCase;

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
public final class DomainModule_ProvideFirestoreUseCase$app_prodReleaseFactory implements Factory<FirestoreUseCase> {
  private final DomainModule module;

  // Provider for the Firestore repository. It is the first input resolved.
  private final Provider<FirestoreRepository> repositoryProvider;

  // Provider for the business repository. It is resolved second.
  private final Provider<BusinessRepository> businessRepositoryProvider;

  // Provider for the customer repository. It is resolved third.
  private final Provider<CustomerRepository> customerRepositoryProvider;

  // Provider for the transaction repository. It is resolved fourth.
  private final Provider<TransactionRepository> transactionRepositoryProvider;

  // Provider for the cash repository. It is resolved last.
  private final Provider<CashRepository> cashRepositoryProvider;

  private DomainModule_ProvideFirestoreUseCase$app_prodReleaseFactory(DomainModule module, Provider<FirestoreRepository> repositoryProvider, Provider<BusinessRepository> businessRepositoryProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<TransactionRepository> transactionRepositoryProvider, Provider<CashRepository> cashRepositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.businessRepositoryProvider = businessRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.cashRepositoryProvider = cashRepositoryProvider;
  }

  @Override
  public FirestoreUseCase get() {
    // Java evaluates these arguments left to right: Firestore, business, customer, transaction,
    // cash. For example, a throw from the customer provider leaves the transaction and cash
    // repositories unrequested and skips the module. Each get() repeats the full sequence.
    return provideFirestoreUseCase$app_prodRelease(module, repositoryProvider.get(), businessRepositoryProvider.get(), customerRepositoryProvider.get(), transactionRepositoryProvider.get(), cashRepositoryProvider.get());
  }

  public static DomainModule_ProvideFirestoreUseCase$app_prodReleaseFactory create(DomainModule module, Provider<FirestoreRepository> repositoryProvider, Provider<BusinessRepository> businessRepositoryProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<TransactionRepository> transactionRepositoryProvider, Provider<CashRepository> cashRepositoryProvider) {
    // Stores the five providers without calling any of them, so creating the factory builds no
    // repositories.
    return new DomainModule_ProvideFirestoreUseCase$app_prodReleaseFactory(module, repositoryProvider, businessRepositoryProvider, customerRepositoryProvider, transactionRepositoryProvider, cashRepositoryProvider);
  }

  public static FirestoreUseCase provideFirestoreUseCase$app_prodRelease(DomainModule instance, FirestoreRepository repository, BusinessRepository businessRepository, CustomerRepository customerRepository, TransactionRepository transactionRepository, CashRepository cashRepository) {
    // The argument order must match the module method's parameters. A null use case raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFirestoreUseCase$app_prodRelease(repository, businessRepository, customerRepository, transactionRepository, cashRepository));
  }
}
