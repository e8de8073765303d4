package com.garlazo.activities.referral.leaderboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Hilt-generated entry point interface.
@OriginatingElement(
    topLevelClass = LeaderboardWebviewActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface LeaderboardWebviewActivity_GeneratedInjector {
  /**
   * Injects members into the given activity.
   */
  void injectLeaderboardWebviewActivity(LeaderboardWebviewActivity leaderboardWebviewActivity);
}
