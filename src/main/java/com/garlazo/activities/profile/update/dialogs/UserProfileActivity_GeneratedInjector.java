package com.garlazo.activities.profile.update.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Hilt-generated entry point interface.
@OriginatingElement(
    topLevelClass = UserProfileActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface UserProfileActivity_GeneratedInjector {
  /**
   * Injects members into the given activity.
   */
  void injectUserProfileActivity(UserProfileActivity userProfileActivity);
}
