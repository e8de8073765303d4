/*
 * Supplies the UserUniqueIds built by UtilityDIModule. get() forwards to the static
 * provideUserUniqueIds, which calls the module with no other input and throws on a null result.
 * The factory keeps no instance, so each get() reaches the module; the singleton scope metadata
 * leaves keeping one instance to the component.
 */
package com.garlazo.di;

import com.garlazo.session.UserUniqueIds;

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
public final class UtilityDIModule_ProvideUserUniqueIdsFactory implements Factory<UserUniqueIds> {
  private final UtilityDIModule module;

  private UtilityDIModule_ProvideUserUniqueIdsFactory(UtilityDIModule module) {
    this.module = module;
  }

  @Override
  public UserUniqueIds get() {
    return provideUserUniqueIds(module);
  }

  public static UtilityDIModule_ProvideUserUniqueIdsFactory create(UtilityDIModule module) {
    return new UtilityDIModule_ProvideUserUniqueIdsFactory(module);
  }

  // The null check makes a null from the module fail here rather than at the injection point.
  public static UserUniqueIds provideUserUniqueIds(UtilityDIModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserUniqueIds());
  }
}
