/*
 * Keeps the view model's class name as a string for the lazy class-key entry of KeyModule.provide,
 * with a typed field that holds a reference to that class.
 */
package com.garlazo.activities.livelinesscheck;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CameraLivelinessViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garlazo.activities.livelinesscheck.CameraLivelinessViewModel";

  @KeepFieldType
  static CameraLivelinessViewModel keepFieldType;
}
