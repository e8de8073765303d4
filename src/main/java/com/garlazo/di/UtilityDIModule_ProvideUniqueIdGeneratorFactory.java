/*
 * Supplies the UniqueIdGenerator built by UtilityDIModule. get() forwards to the static
 * provideUniqueIdGenerator, which needs only the module and throws if the module returns null. The
 * factory keeps no generator, so each get() asks the module again; holding one instance, per the
 * singleton scope metadata, is left to the component.
 */
package com.garlazo.di;

import com.garlazo.utils.UniqueIdGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class UtilityDIModule_ProvideUniqueIdGeneratorFactory implements Factory<UniqueIdGenerator> {
  private final UtilityDIModule module;

  private UtilityDIModule_ProvideUniqueIdGeneratorFactory(UtilityDIModule module) {
    this.module = module;
  }

  @Override
  public UniqueIdGenerator get() {
    return provideUniqueIdGenerator(module);
  }

  public static UtilityDIModule_ProvideUniqueIdGeneratorFactory create(UtilityDIModule module) {
    return new UtilityDIModule_ProvideUniqueIdGeneratorFactory(module);
  }

  // A null return from the module method triggers an exception here.
  public static UniqueIdGenerator provideUniqueIdGenerator(UtilityDIModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUniqueIdGenerator());
  }
}
