/*
 * Supplies AppIconManager to Dagger. get() takes a SeasonalThemeManager from the held provider and
 * wraps it in a new AppIconManager through newInstance. The Singleton scope metadata lets the
 * component keep a single instance. The factory itself stores nothing and constructs a new manager
 * each time get() is called.
 */
package com.garlazo.seasonal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppIconManager_Factory implements Factory<AppIconManager> {
  private final Provider<SeasonalThemeManager> seasonalThemeManagerProvider;

  private AppIconManager_Factory(
      Provider<SeasonalThemeManager> seasonalThemeManagerProvider) {
    this.seasonalThemeManagerProvider = seasonalThemeManagerProvider;
  }

  @Override
  public AppIconManager get() {
    return newInstance(seasonalThemeManagerProvider.get());
  }

  public static AppIconManager_Factory create(
      Provider<SeasonalThemeManager> seasonalThemeManagerProvider) {
    return new AppIconManager_Factory(seasonalThemeManagerProvider);
  }

  public static AppIconManager newInstance(SeasonalThemeManager seasonalThemeManager) {
    return new AppIconManager(seasonalThemeManager);
  }
}
