/*
 * Supplies a UserRepository built by DomainModule from a ProfileRemoteDataSource. The factory
 * holds the module and a provider for the data source; on each get it reads that provider and
 * passes the value to the static method, which calls the module and throws if the module returns
 * null.
 */
package com.garlazo.di;

import com.garlazo.data.repository.ProfileRemoteDataSource;
import com.garlazo.data.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty ScopeMetadata marks this binding as unscoped.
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
public final class DomainModule_ProvideUserRepository$app_prodReleaseFactory implements Factory<UserRepository> {
  private final DomainModule module;

  private final Provider<ProfileRemoteDataSource> remoteDataSourceProvider;

  private DomainModule_ProvideUserRepository$app_prodReleaseFactory(DomainModule module, Provider<ProfileRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  // A new call to the module is made every time, so repeated calls can return different
  // repositories unless the module reuses one.
  @Override
  public UserRepository get() {
    return provideUserRepository$app_prodRelease(module, remoteDataSourceProvider.get());
  }

  public static DomainModule_ProvideUserRepository$app_prodReleaseFactory create(DomainModule module, Provider<ProfileRemoteDataSource> remoteDataSourceProvider) {
    return new DomainModule_ProvideUserRepository$app_prodReleaseFactory(module, remoteDataSourceProvider);
  }

  // checkNotNullFromProvides turns a null from the module into a NullPointerException.
  public static UserRepository provideUserRepository$app_prodRelease(DomainModule instance, ProfileRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository$app_prodRelease(remoteDataSource));
  }
}
