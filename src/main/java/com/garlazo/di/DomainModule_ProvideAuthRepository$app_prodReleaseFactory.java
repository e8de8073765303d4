/*
 * Builds AuthRepository from an AuthRemoteDataSource through
 * DomainModule.provideAuthRepository$app_prodRelease. The data source is fetched from its provider
 * on each get(), and the repository is returned only after a non-null check. No scope is recorded,
 * so each call runs the module method again.
 */
package com.garlazo.di;

import com.garlazo.data.repository.AuthRemoteDataSource;
import com.garlazo.data.repository.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomainModule_ProvideAuthRepository$app_prodReleaseFactory implements Factory<AuthRepository> {
  private final DomainModule module;

  /**
   * Supplies AuthRemoteDataSource, read only when get() runs, so creating the factory builds
   * nothing.
   */
  private final Provider<AuthRemoteDataSource> remoteDataSourceProvider;

  private DomainModule_ProvideAuthRepository$app_prodReleaseFactory(DomainModule module,
      Provider<AuthRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AuthRepository get() {
    return provideAuthRepository$app_prodRelease(module, remoteDataSourceProvider.get());
  }

  public static DomainModule_ProvideAuthRepository$app_prodReleaseFactory create(
      DomainModule module, Provider<AuthRemoteDataSource> remoteDataSourceProvider) {
    return new DomainModule_ProvideAuthRepository$app_prodReleaseFactory(module, remoteDataSourceProvider);
  }

  public static AuthRepository provideAuthRepository$app_prodRelease(DomainModule module,
      AuthRemoteDataSource remoteDataSource) {
    AuthRepository repository = module.provideAuthRepository$app_prodRelease(remoteDataSource);
    // Used only for its side effect of throwing NullPointerException on null; its return value is
    // discarded.
    Preconditions.checkNotNullFromProvides(repository);
    // Reached only when the module produced a non-null repository, which is returned as is.
    return repository;
  }
}
