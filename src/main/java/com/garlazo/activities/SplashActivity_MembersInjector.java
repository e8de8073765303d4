/*
 * Fills SplashActivity's seasonalThemeManager and appIconManager fields. create() stores a
 * provider for each. injectMembers asks them for values, theme manager first, and passes each
 * value to a static inject method that writes the field directly. Those static methods can also be
 * called alone with ready values.
 */
package com.garlazo.activities;

import com.garlazo.seasonal.AppIconManager;
import com.garlazo.seasonal.SeasonalThemeManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Not queried when stored; get() runs on each injectMembers call.
   */
  private final Provider<SeasonalThemeManager> seasonalThemeManagerProvider;

  private final Provider<AppIconManager> appIconManagerProvider;

  private SplashActivity_MembersInjector(
      Provider<SeasonalThemeManager> seasonalThemeManagerProvider,
      Provider<AppIconManager> appIconManagerProvider) {
    this.seasonalThemeManagerProvider = seasonalThemeManagerProvider;
    this.appIconManagerProvider = appIconManagerProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SeasonalThemeManager> seasonalThemeManagerProvider,
      Provider<AppIconManager> appIconManagerProvider) {
    return new SplashActivity_MembersInjector(seasonalThemeManagerProvider, appIconManagerProvider);
  }

  /**
   * Calling this again overwrites both fields with fresh provider results.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    injectSeasonalThemeManager(instance, seasonalThemeManagerProvider.get());
    injectAppIconManager(instance, appIconManagerProvider.get());
  }

  /**
   * Plain field assignment with no checks, so a null argument leaves the field null.
   */
  @InjectedFieldSignature("com.garlazo.activities.SplashActivity.seasonalThemeManager")
  public static void injectSeasonalThemeManager(SplashActivity instance,
      SeasonalThemeManager seasonalThemeManager) {
    instance.seasonalThemeManager = seasonalThemeManager;
  }

  @InjectedFieldSignature("com.garlazo.activities.SplashActivity.appIconManager")
  public static void injectAppIconManager(SplashActivity instance, AppIconManager appIconManager) {
    instance.appIconManager = appIconManager;
  }
}
