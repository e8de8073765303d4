/*
 * Supplies a TransactionUseCase by having DomainModule build one from a TransactionRepository, a
 * CustomerRepository and a SessionManager. The graph makes this factory through create, passing
 * the module and one provider per dependency. Each get call then pulls a value from each of the
 * three providers and hands them, with the module, to the static provide method, which rejects a
 * null result. The factory keeps no instance of its own, so whether callers share one use case
 * depends on the providers and the module.
 */
package com.garlazo.di;

import com.garlazo.database.repository.CustomerRepository;
import com.garlazo.database.repository.TransactionRepository;
import com.garlazo.domain.transaction.TransactionUseCase;
import com.garlazo.session.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty ScopeMetadata records that this binding has no scope.
 */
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
public final class DomainModule_ProvideTransactionUseCase$app_prodReleaseFactory implements Factory<TransactionUseCase> {
  private final DomainModule module;

  private final Provider<TransactionRepository> repositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private DomainModule_ProvideTransactionUseCase$app_prodReleaseFactory(DomainModule module, Provider<TransactionRepository> repositoryProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  // Reads the three providers in argument order on every call, so a provider that creates new
  // objects is asked again each time.
  @Override
  public TransactionUseCase get() {
    return provideTransactionUseCase$app_prodRelease(module, repositoryProvider.get(), customerRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static DomainModule_ProvideTransactionUseCase$app_prodReleaseFactory create(DomainModule module, Provider<TransactionRepository> repositoryProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<SessionManager> sessionManagerProvider) {
    return new DomainModule_ProvideTransactionUseCase$app_prodReleaseFactory(module, repositoryProvider, customerRepositoryProvider, sessionManagerProvider);
  }

  public static TransactionUseCase provideTransactionUseCase$app_prodRelease(DomainModule instance, TransactionRepository repository, CustomerRepository customerRepository, SessionManager sessionManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // use case never leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionUseCase$app_prodRelease(repository, customerRepository, sessionManager));
  }
}
