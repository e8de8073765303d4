/*
 * Supplies an FcmRepository by passing an FcmRemoteDataStore to DomainModule's
 * provideFcmRepository. The data store is resolved from its provider each time get() runs, and the
 * result is null-checked.
 */
package com.garlazo.di;

import com.garlazo.data.repository.FcmRemoteDataStore;
import com.garlazo.data.repository.FcmRepository;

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
public final class DomainModule_ProvideFcmRepositoryFactory implements Factory<FcmRepository> {
  private final DomainModule module;

  // Provider for the remote data store. Its type is FcmRemoteDataStore even though the field and
  // parameter names say data source.
  private final Provider<FcmRemoteDataStore> remoteDataSourceProvider;

  private DomainModule_ProvideFcmRepositoryFactory(DomainModule module, Provider<FcmRemoteDataStore> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public FcmRepository get() {
    // The data store is obtained first and the module is called second. An exception from the
    // provider means no repository is built.
    return provideFcmRepository(module, remoteDataSourceProvider.get());
  }

  // Only records the module and provider. The data store is not touched until get() runs.
  public static DomainModule_ProvideFcmRepositoryFactory create(DomainModule module, Provider<FcmRemoteDataStore> remoteDataSourceProvider) {
    return new DomainModule_ProvideFcmRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static FcmRepository provideFcmRepository(DomainModule instance, FcmRemoteDataStore remoteDataSource) {
    // A null repository from the module is reported as a NullPointerException here instead of
    // reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideFcmRepository(remoteDataSource));
  }
}
