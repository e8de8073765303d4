/*
 * Supplies a ManualSyncUseCase that DomainModule.provideManualSyncUseCase builds from a
 * ManualSyncRepository. The repository is taken from manualSyncRepositoryProvider when get runs,
 * not when the factory is created, so the provider only has to be ready by the first get.
 */
package com.garlazo.di;

import com.garlazo.datasync.repository.ManualSyncRepository;
import com.garlazo.datasync.usecase.ManualSyncUseCase;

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
public final class DomainModule_ProvideManualSyncUseCaseFactory implements Factory<ManualSyncUseCase> {
  private final DomainModule module;

  private final Provider<ManualSyncRepository> manualSyncRepositoryProvider;

  private DomainModule_ProvideManualSyncUseCaseFactory(DomainModule module, Provider<ManualSyncRepository> manualSyncRepositoryProvider) {
    this.module = module;
    this.manualSyncRepositoryProvider = manualSyncRepositoryProvider;
  }

  @Override
  public ManualSyncUseCase get() {
    // Each call repeats the repository lookup and asks the module again; nothing is stored between
    // calls.
    return provideManualSyncUseCase(module, manualSyncRepositoryProvider.get());
  }

  public static DomainModule_ProvideManualSyncUseCaseFactory create(DomainModule module, Provider<ManualSyncRepository> manualSyncRepositoryProvider) {
    return new DomainModule_ProvideManualSyncUseCaseFactory(module, manualSyncRepositoryProvider);
  }

  public static ManualSyncUseCase provideManualSyncUseCase(DomainModule instance, ManualSyncRepository manualSyncRepository) {
    // Throws a NullPointerException if the module hands back null; a non-null use case passes
    // through as is.
    return Preconditions.checkNotNullFromProvides(instance.provideManualSyncUseCase(manualSyncRepository));
  }
}
