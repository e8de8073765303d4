package com.garlazo.activities.referral.leaderboard.models;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Generated holder of fully qualified class names for the lazy map keys.
 */
@IdentifierNameString
@DaggerGenerated
public final class LeaderboardWebViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the key class from being removed by the shrinker.
  @KeepFieldType
  static LeaderboardWebViewModel keepFieldType;

  /**
   * The fully qualified class name that will be used in a generated lazy class key.
   */
  public static String lazyClassKeyName = "com.garlazo.activities.referral.leaderboard.models.LeaderboardWebViewModel";
}
