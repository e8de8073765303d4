/*
 * Builds AppsFlyerRepository by handing an AppsFlyerDataSource, fetched from its provider, to
 * DomainModule.provideAppsFlyerRepository$app_prodRelease. Each get() repeats the fetch and the
 * module call, since no scope is recorded. The static method stores the module's result in a
 * local, verifies it is non-null, and only then returns it.
 */
package com.garlazo.di;

import com.garlazo.data.repository.AppsFlyerDataSource;
import com.garlazo.data.repository.AppsFlyerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomainModule_ProvideAppsFlyerRepository$app_prodReleaseFactory implements Factory<AppsFlyerRepository> {
  private final DomainModule module;

  /**
   * Despite the name, this provider supplies an AppsFlyerDataSource, which is read only when get()
   * runs.
   */
  private final Provider<AppsFlyerDataSource> remoteDataSourceProvider;

  private DomainModule_ProvideAppsFlyerRepository$app_prodReleaseFactory(DomainModule module,
      Provider<AppsFlyerDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AppsFlyerRepository get() {
    return provideAppsFlyerRepository$app_prodRelease(module, remoteDataSourceProvider.get());
  }

  public static DomainModule_ProvideAppsFlyerRepository$app_prodReleaseFactory create(
      DomainModule module, Provider<AppsFlyerDataSource> remoteDataSourceProvider) {
    return new DomainModule_ProvideAppsFlyerRepository$app_prodReleaseFactory(module, remoteDataSourceProvider);
  }

  public static AppsFlyerRepository provideAppsFlyerRepository$app_prodRelease(DomainModule module,
      AppsFlyerDataSource remoteDataSource) {
    AppsFlyerRepository repository = module.provideAppsFlyerRepository$app_prodRelease(remoteDataSource);
    // The return value of the check is ignored; the check only matters because it throws
    // NullPointerException on null, so the return below is reached only with a non-null
    // repository.
    Preconditions.checkNotNullFromProvides(repository);
    // Returns the same object the module produced, unchanged.
    return repository;
  }
}
