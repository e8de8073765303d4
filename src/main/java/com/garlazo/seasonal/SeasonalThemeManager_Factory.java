/*
 * Supplies SeasonalThemeManager, which needs no dependencies, so create() returns one shared
 * factory from InstanceHolder. Caching the manager is left to the component through the Singleton
 * scope metadata. get() calls the no-argument constructor on every call.
 */
package com.garlazo.seasonal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeasonalThemeManager_Factory implements Factory<SeasonalThemeManager> {
  @Override
  public SeasonalThemeManager get() {
    return newInstance();
  }

  public static SeasonalThemeManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SeasonalThemeManager newInstance() {
    return new SeasonalThemeManager();
  }

  // INSTANCE is created on first access to this nested class, and class initialization makes that
  // creation thread-safe.
  public static final class InstanceHolder {
    public static final SeasonalThemeManager_Factory INSTANCE = new SeasonalThemeManager_Factory();
  }
}
