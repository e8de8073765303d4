/*
 * Builds ManualSyncUseCase objects by taking a ManualSyncRepository from a provider and passing it
 * to the use case's constructor. The component calls create once to wire in the provider, then
 * calls get whenever it needs a use case. No scope is recorded, and this class holds no cached
 * instance.
 */
package com.garlazo.datasync.usecase;

import com.garlazo.datasync.repository.ManualSyncRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManualSyncUseCase_Factory implements Factory<ManualSyncUseCase> {
  private final Provider<ManualSyncRepository> manualSyncRepositoryProvider;

  private ManualSyncUseCase_Factory(Provider<ManualSyncRepository> manualSyncRepositoryProvider) {
    this.manualSyncRepositoryProvider = manualSyncRepositoryProvider;
  }

  @Override
  public ManualSyncUseCase get() {
    // The repository is fetched here rather than in create, so each call sees whatever the
    // repository provider returns at that moment.
    return newInstance(manualSyncRepositoryProvider.get());
  }

  public static ManualSyncUseCase_Factory create(
      Provider<ManualSyncRepository> manualSyncRepositoryProvider) {
    return new ManualSyncUseCase_Factory(manualSyncRepositoryProvider);
  }

  public static ManualSyncUseCase newInstance(ManualSyncRepository manualSyncRepository) {
    return new ManualSyncUseCase(manualSyncRepository);
  }
}
