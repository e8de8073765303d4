/*
 * Holds the view model's class name as a string for the lazy class-key map entry of
 * BindsModule.binds, and the typed field keeps that class referenced.
 */
package com.garlazo.activities.livelinesscheck;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CameraLivelinessViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.garlazo.activities.livelinesscheck.CameraLivelinessViewModel";

  @KeepFieldType
  static CameraLivelinessViewModel keepFieldType;
}
