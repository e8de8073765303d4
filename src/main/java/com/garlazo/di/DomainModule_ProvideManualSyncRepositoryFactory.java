/*
 * Supplies a ManualSyncRepository that DomainModule.provideManualSyncRepository builds from a
 * ManualSyncApi. get resolves the API through manualSyncApiProvider and delegates to the static
 * method, which rejects a null result. The static method can also be called directly with an API
 * already in hand.
 */
package com.garlazo.di;

import com.garlazo.datasync.repository.ManualSyncApi;
import com.garlazo.datasync.repository.ManualSyncRepository;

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
public final class DomainModule_ProvideManualSyncRepositoryFactory implements Factory<ManualSyncRepository> {
  private final DomainModule module;

  private final Provider<ManualSyncApi> manualSyncApiProvider;

  private DomainModule_ProvideManualSyncRepositoryFactory(DomainModule module, Provider<ManualSyncApi> manualSyncApiProvider) {
    this.module = module;
    this.manualSyncApiProvider = manualSyncApiProvider;
  }

  @Override
  public ManualSyncRepository get() {
    // Runs the API lookup and the module call anew on every invocation; no instance is cached in
    // this class.
    return provideManualSyncRepository(module, manualSyncApiProvider.get());
  }

  public static DomainModule_ProvideManualSyncRepositoryFactory create(DomainModule module, Provider<ManualSyncApi> manualSyncApiProvider) {
    return new DomainModule_ProvideManualSyncRepositoryFactory(module, manualSyncApiProvider);
  }

  public static ManualSyncRepository provideManualSyncRepository(DomainModule instance, ManualSyncApi manualSyncApi) {
    // A null return from the module causes a NullPointerException here instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideManualSyncRepository(manualSyncApi));
  }
}
