/*
 * Supplies the key-set boolean contributed by KeyModule, returning the value of KeyModule.provide
 * boxed as a Boolean. The factory holds no state, so create always returns one shared instance.
 * That instance lives in the nested InstanceHolder, whose static field is initialised on first
 * access to the holder class.
 */
package com.garlazo.activities.referral.leaderboard.models;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LeaderboardWebViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LeaderboardWebViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static accessor that lets generated code read the flag without going through a factory
   * instance.
   */
  public static boolean provide() {
    return LeaderboardWebViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final LeaderboardWebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeaderboardWebViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
