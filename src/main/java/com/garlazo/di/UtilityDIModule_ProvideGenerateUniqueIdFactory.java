/*
 * Supplies the GenerateUniqueId that UtilityDIModule builds from a UniqueIdGenerator, the same
 * type that UtilityDIModule_ProvideUniqueIdGeneratorFactory supplies. get() resolves the generator
 * from uniqueIdProvider, then calls the static provideGenerateUniqueId, which runs the module
 * method and throws on a null result. The factory caches nothing, and the singleton scope metadata
 * leaves caching to the component.
 */
package com.garlazo.di;

import com.garlazo.bulk.usecase.GenerateUniqueId;
import com.garlazo.utils.UniqueIdGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UtilityDIModule_ProvideGenerateUniqueIdFactory implements Factory<GenerateUniqueId> {
  private final UtilityDIModule module;

  // Kept as a Provider, so the generator is fetched at each get() and not when the factory is
  // created.
  private final Provider<UniqueIdGenerator> uniqueIdProvider;

  private UtilityDIModule_ProvideGenerateUniqueIdFactory(UtilityDIModule module, Provider<UniqueIdGenerator> uniqueIdProvider) {
    this.module = module;
    this.uniqueIdProvider = uniqueIdProvider;
  }

  @Override
  public GenerateUniqueId get() {
    return provideGenerateUniqueId(module, uniqueIdProvider.get());
  }

  public static UtilityDIModule_ProvideGenerateUniqueIdFactory create(UtilityDIModule module, Provider<UniqueIdGenerator> uniqueIdProvider) {
    return new UtilityDIModule_ProvideGenerateUniqueIdFactory(module, uniqueIdProvider);
  }

  // Callable with an existing generator and no factory instance.
  public static GenerateUniqueId provideGenerateUniqueId(UtilityDIModule instance, UniqueIdGenerator uniqueId) {
    return Preconditions.checkNotNullFromProvides(instance.provideGenerateUniqueId(uniqueId));
  }
}
