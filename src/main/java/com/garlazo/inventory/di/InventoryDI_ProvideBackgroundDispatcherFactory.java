/*
 * Exposes the module's background CoroutineDispatcher to Dagger: get forwards to the static
 * provideBackgroundDispatcher, which calls the InventoryDI instance held since create. The module
 * method takes no arguments, so the factory holds only the module.
 */
package com.garlazo.inventory.di;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class InventoryDI_ProvideBackgroundDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final InventoryDI module;

  private InventoryDI_ProvideBackgroundDispatcherFactory(InventoryDI module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideBackgroundDispatcher(module);
  }

  public static InventoryDI_ProvideBackgroundDispatcherFactory create(InventoryDI module) {
    return new InventoryDI_ProvideBackgroundDispatcherFactory(module);
  }

  public static CoroutineDispatcher provideBackgroundDispatcher(InventoryDI instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers never receive a null dispatcher.
    return Preconditions.checkNotNullFromProvides(instance.provideBackgroundDispatcher());
  }
}
