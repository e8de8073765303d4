/*
 * Creates a JanusRemoteRepository from a JanusRemoteDataSource through DomainModule. get()
 * resolves the data source from its provider and passes it to the static provide method. That
 * method checks the module's result for null on a separate line before returning it.
 */
package com.garlazo.di;

import com.garlazo.payments.data.repository.JanusRemoteDataSource;
import com.garlazo.payments.data.repository.JanusRemoteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomainModule_ProvideJanusRemoteRepository$app_prodReleaseFactory implements Factory<JanusRemoteRepository> {
  private final DomainModule module;

  /**
   * Provider for the remote data source. It is queried on each get(), never at construction.
   */
  private final Provider<JanusRemoteDataSource> remoteDataSourceProvider;

  private DomainModule_ProvideJanusRemoteRepository$app_prodReleaseFactory(DomainModule module,
      Provider<JanusRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public JanusRemoteRepository get() {
    // The data source is obtained before the module runs. An exception from its provider means no
    // repository is built.
    return provideJanusRemoteRepository$app_prodRelease(module, remoteDataSourceProvider.get());
  }

  public static DomainModule_ProvideJanusRemoteRepository$app_prodReleaseFactory create(
      DomainModule module,
      Provider<JanusRemoteDataSource> remoteDataSourceProvider) {
    // Only stores references; nothing is resolved until get() runs.
    return new DomainModule_ProvideJanusRemoteRepository$app_prodReleaseFactory(module, remoteDataSourceProvider);
  }

  public static JanusRemoteRepository provideJanusRemoteRepository$app_prodRelease(
      DomainModule instance, JanusRemoteDataSource remoteDataSource) {
    JanusRemoteRepository repository = instance.provideJanusRemoteRepository$app_prodRelease(remoteDataSource);
    // Must run before the return. A null from the module throws NullPointerException, so only
    // non-null repositories are returned.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
