/*
 * Creates a BankingRepository from a BankingRemoteDataSource by calling DomainModule. get() pulls
 * the remote data source from its provider and passes it to the static provide method. That method
 * checks the module's result for null before returning it.
 */
package com.garlazo.di;

import com.garlazo.payments.data.repository.BankingRemoteDataSource;
import com.garlazo.payments.data.repository.BankingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomainModule_ProvideBankingRepository$app_prodReleaseFactory implements Factory<BankingRepository> {
  private final DomainModule module;

  /**
   * Supplies the remote data source. It is queried on each get(), never during construction.
   */
  private final Provider<BankingRemoteDataSource> remoteDataSourceProvider;

  private DomainModule_ProvideBankingRepository$app_prodReleaseFactory(DomainModule module,
      Provider<BankingRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public BankingRepository get() {
    // Each call resolves a new or shared remote data source, as its provider decides, then asks
    // the module for a repository.
    return provideBankingRepository$app_prodRelease(module, remoteDataSourceProvider.get());
  }

  public static DomainModule_ProvideBankingRepository$app_prodReleaseFactory create(
      DomainModule module,
      Provider<BankingRemoteDataSource> remoteDataSourceProvider) {
    return new DomainModule_ProvideBankingRepository$app_prodReleaseFactory(module, remoteDataSourceProvider);
  }

  public static BankingRepository provideBankingRepository$app_prodRelease(DomainModule instance,
      BankingRemoteDataSource remoteDataSource) {
    BankingRepository repository = instance.provideBankingRepository$app_prodRelease(remoteDataSource);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
