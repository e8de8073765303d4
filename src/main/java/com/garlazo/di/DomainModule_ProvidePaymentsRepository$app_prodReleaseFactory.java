/*
 * Supplies a PaymentsRepository that DomainModule.providePaymentsRepository$app_prodRelease
 * assembles from five collaborators: a PaymentsRemoteDataSource, a SessionRemoteRepository, a
 * BankAccountLocalDataStore, a BankingRemoteDataSource and a BusinessRepository. Each sits behind
 * its own provider, stored in a final field by the private constructor and never reassigned. get
 * resolves all five and delegates to the static method, which refuses a null result. create is the
 * public entry point, and the static method can also be called directly when the five objects are
 * already built.
 */
package com.garlazo.di;

import com.garlazo.data.session.SessionRemoteRepository;
import com.garlazo.database.repository.BusinessRepository;
import com.garlazo.payments.data.repository.BankAccountLocalDataStore;
import com.garlazo.payments.data.repository.BankingRemoteDataSource;
import com.garlazo.payments.data.repository.PaymentsRemoteDataSource;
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
public final class DomainModule_ProvidePaymentsRepository$app_prodReleaseFactory implements Factory<PaymentsRepository> {
  private final DomainModule module;

  private final Provider<PaymentsRemoteDataSource> remoteDataSourceProvider;

  private final Provider<SessionRemoteRepository> sessionRemoteRepositoryProvider;

  private final Provider<BankAccountLocalDataStore> bankAccountLocalDataStoreProvider;

  private final Provider<BankingRemoteDataSource> bankingRemoteDataSourceProvider;

  private final Provider<BusinessRepository> businessRepositoryProvider;

  /**
   * The constructor, create and the static method list their parameters in the same order. get
   * passes the resolved values by position, so the order here has to stay in step with the module
   * call.
   */
  private DomainModule_ProvidePaymentsRepository$app_prodReleaseFactory(DomainModule module,
      Provider<PaymentsRemoteDataSource> remoteDataSourceProvider,
      Provider<SessionRemoteRepository> sessionRemoteRepositoryProvider,
      Provider<BankAccountLocalDataStore> bankAccountLocalDataStoreProvider,
      Provider<BankingRemoteDataSource> bankingRemoteDataSourceProvider,
      Provider<BusinessRepository> businessRepositoryProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.sessionRemoteRepositoryProvider = sessionRemoteRepositoryProvider;
    this.bankAccountLocalDataStoreProvider = bankAccountLocalDataStoreProvider;
    this.bankingRemoteDataSourceProvider = bankingRemoteDataSourceProvider;
    this.businessRepositoryProvider = businessRepositoryProvider;
  }

  @Override
  public PaymentsRepository get() {
    // Arguments are evaluated left to right, so the five providers are asked in field order. If
    // one throws, those after it are skipped and the module is never called. Every get repeats
    // this whole sequence.
    return providePaymentsRepository$app_prodRelease(module, remoteDataSourceProvider.get(), sessionRemoteRepositoryProvider.get(), bankAccountLocalDataStoreProvider.get(), bankingRemoteDataSourceProvider.get(), businessRepositoryProvider.get());
  }

  public static DomainModule_ProvidePaymentsRepository$app_prodReleaseFactory create(
      DomainModule module,
      Provider<PaymentsRemoteDataSource> remoteDataSourceProvider,
      Provider<SessionRemoteRepository> sessionRemoteRepositoryProvider,
      Provider<BankAccountLocalDataStore> bankAccountLocalDataStoreProvider,
      Provider<BankingRemoteDataSource> bankingRemoteDataSourceProvider,
      Provider<BusinessRepository> businessRepositoryProvider) {
    return new DomainModule_ProvidePaymentsRepository$app_prodReleaseFactory(module, remoteDataSourceProvider, sessionRemoteRepositoryProvider, bankAccountLocalDataStoreProvider, bankingRemoteDataSourceProvider, businessRepositoryProvider);
  }

  public static PaymentsRepository providePaymentsRepository$app_prodRelease(DomainModule instance,
      PaymentsRemoteDataSource remoteDataSource,
      SessionRemoteRepository sessionRemoteRepository,
      BankAccountLocalDataStore bankAccountLocalDataStore,
      BankingRemoteDataSource bankingRemoteDataSource, BusinessRepository businessRepository) {
    PaymentsRepository repository = instance.providePaymentsRepository$app_prodRelease(remoteDataSource, sessionRemoteRepository, bankAccountLocalDataStore, bankingRemoteDataSource, businessRepository);
    // A null repository from the module ends in a NullPointerException here.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
