/*
 * Builds a BackendConfigRepository from the remote and local config data sources, a Gson instance
 * and an AccurateTimeProvider. Each get() resolves every provider and constructs a new repository.
 * The component wraps this factory and each of its inputs in DoubleCheck, so within one component
 * the repository and its dependencies are each created once.
 */
package com.renvelia.backendconfig.data.repository;

import com.renvelia.backendconfig.AccurateTimeProvider;
import com.renvelia.backendconfig.data.local.BackendConfigLocalDataSource;
import com.renvelia.backendconfig.data.remote.BackendConfigRemoteDataSource;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BackendConfigRepositoryFactory implements Factory<BackendConfigRepository> {
  public final Provider<BackendConfigRemoteDataSource> remoteDataSourceProvider;

  public final Provider<BackendConfigLocalDataSource> storageProvider;

  public final Provider<Gson> gsonProvider;

  /**
   * This field uses Dagger's own Provider type rather than javax.inject, matching the
   * DoubleCheck-wrapped clock provider the component hands in.
   */
  public final dagger.internal.Provider<AccurateTimeProvider> currentTimeProvider;

  public BackendConfigRepositoryFactory(
      Provider<BackendConfigRemoteDataSource> remoteDataSourceProvider,
      Provider<BackendConfigLocalDataSource> storageProvider, Provider<Gson> gsonProvider,
      dagger.internal.Provider<AccurateTimeProvider> currentTimeProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.storageProvider = storageProvider;
    this.gsonProvider = gsonProvider;
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public BackendConfigRepository get() {
    // Dependencies are resolved in constructor-argument order. If one provider throws, the build
    // stops before any later provider is asked.
    BackendConfigRemoteDataSource remoteDataSource = remoteDataSourceProvider.get();
    BackendConfigLocalDataSource storage = storageProvider.get();
    Gson gson = gsonProvider.get();
    AccurateTimeProvider currentTime = currentTimeProvider.get();
    return new BackendConfigRepository(remoteDataSource, storage, gson, currentTime);
  }
}
