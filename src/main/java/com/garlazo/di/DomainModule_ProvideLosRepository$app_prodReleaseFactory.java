/*
 * Supplies a LosRepository from a LendingRemoteDataSource. get resolves the data source through
 * its provider and hands it to DomainModule.provideLosRepository$app_prodRelease, and the static
 * method enforces that the module did not return null. The factory is reached only through create
 * because its constructor is private.
 */
package com.garlazo.di;

import com.garlazo.los.LendingRemoteDataSource;
import com.garlazo.los.LosRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomainModule_ProvideLosRepository$app_prodReleaseFactory implements Factory<LosRepository> {
  private final DomainModule module;

  private final Provider<LendingRemoteDataSource> remoteDataSourceProvider;

  private DomainModule_ProvideLosRepository$app_prodReleaseFactory(DomainModule module,
      Provider<LendingRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public LosRepository get() {
    // Both the provider lookup and the module call run on each get; this class stores no instance.
    return provideLosRepository$app_prodRelease(module, remoteDataSourceProvider.get());
  }

  public static DomainModule_ProvideLosRepository$app_prodReleaseFactory create(
      DomainModule module,
      Provider<LendingRemoteDataSource> remoteDataSourceProvider) {
    return new DomainModule_ProvideLosRepository$app_prodReleaseFactory(module, remoteDataSourceProvider);
  }

  public static LosRepository provideLosRepository$app_prodRelease(DomainModule instance,
      LendingRemoteDataSource remoteDataSource) {
    LosRepository repository = instance.provideLosRepository$app_prodRelease(remoteDataSource);
    // A null repository ends here with a NullPointerException rather than being handed to
    // dependents.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
