/*
 * Supplies a LoginRepository by taking a LoginRemoteDataSource from its provider and passing it to
 * DomainModule.provideLoginRepository$app_prodRelease. The private constructor only stores the
 * module and the provider, and create builds the factory. Each time get is invoked it performs the
 * lookup and the module call, keeping nothing between calls.
 */
package com.garlazo.di;

import com.garlazo.data.repository.LoginRemoteDataSource;
import com.garlazo.data.repository.LoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomainModule_ProvideLoginRepository$app_prodReleaseFactory implements Factory<LoginRepository> {
  private final DomainModule module;

  private final Provider<LoginRemoteDataSource> remoteDataSourceProvider;

  private DomainModule_ProvideLoginRepository$app_prodReleaseFactory(DomainModule module,
      Provider<LoginRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public LoginRepository get() {
    return provideLoginRepository$app_prodRelease(module, remoteDataSourceProvider.get());
  }

  public static DomainModule_ProvideLoginRepository$app_prodReleaseFactory create(
      DomainModule module,
      Provider<LoginRemoteDataSource> remoteDataSourceProvider) {
    return new DomainModule_ProvideLoginRepository$app_prodReleaseFactory(module, remoteDataSourceProvider);
  }

  public static LoginRepository provideLoginRepository$app_prodRelease(DomainModule instance,
      LoginRemoteDataSource remoteDataSource) {
    LoginRepository repository = instance.provideLoginRepository$app_prodRelease(remoteDataSource);
    // Fails with a NullPointerException if the module returned null. The check's return value is
    // ignored and the local variable is returned instead, which is the same reference.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
