/*
 * Supplies SessionRemoteRepository objects to the Dagger graph from a SessionRemoteDataSource.
 * get() asks the provider for the data source and passes it to the DomainModule's provide method
 * through the static helper, which rejects a null result. No repository is kept by the factory, so
 * each get() call runs the module method again.
 */
package com.garlazo.di;

import com.garlazo.data.session.SessionRemoteDataSource;
import com.garlazo.data.session.SessionRemoteRepository;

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
public final class DomainModule_ProvideSessionRemoteRepository$app_prodReleaseFactory implements Factory<SessionRemoteRepository> {
  private final DomainModule module;

  private final Provider<SessionRemoteDataSource> remoteDataSourceProvider;

  private DomainModule_ProvideSessionRemoteRepository$app_prodReleaseFactory(DomainModule module, Provider<SessionRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  // The remote data source is fetched from its provider before the module method runs, on every
  // call.
  @Override
  public SessionRemoteRepository get() {
    return provideSessionRemoteRepository$app_prodRelease(module, remoteDataSourceProvider.get());
  }

  // The only way to build this factory, since the constructor is private.
  public static DomainModule_ProvideSessionRemoteRepository$app_prodReleaseFactory create(DomainModule module, Provider<SessionRemoteDataSource> remoteDataSourceProvider) {
    return new DomainModule_ProvideSessionRemoteRepository$app_prodReleaseFactory(module, remoteDataSourceProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module method returns null.
  public static SessionRemoteRepository provideSessionRemoteRepository$app_prodRelease(DomainModule instance, SessionRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionRemoteRepository$app_prodRelease(remoteDataSource));
  }
}
