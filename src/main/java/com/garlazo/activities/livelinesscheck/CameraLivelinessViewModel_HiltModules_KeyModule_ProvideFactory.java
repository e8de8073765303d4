/*
 * Supplies the key-set flag for CameraLivelinessViewModel. get delegates to the static provide,
 * which returns the constant true from KeyModule.provide, and create hands back one shared
 * instance.
 */
package com.garlazo.activities.livelinesscheck;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CameraLivelinessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CameraLivelinessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CameraLivelinessViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on the first call to create, even when calls run
   * concurrently, and after that the same object is returned.
   */
  public static final class InstanceHolder {
    static final CameraLivelinessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CameraLivelinessViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
