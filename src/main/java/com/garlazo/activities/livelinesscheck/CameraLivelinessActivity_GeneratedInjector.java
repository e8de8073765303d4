/*
 * Declares the Hilt entry point in the activity component through which a
 * CameraLivelinessActivity's members are injected.
 */
package com.garlazo.activities.livelinesscheck;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CameraLivelinessActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CameraLivelinessActivity_GeneratedInjector {
  /**
   * Called once per activity instance from Hilt_CameraLivelinessActivity.inject, which passes the
   * activity itself.
   */
  void injectCameraLivelinessActivity(CameraLivelinessActivity cameraLivelinessActivity);
}
