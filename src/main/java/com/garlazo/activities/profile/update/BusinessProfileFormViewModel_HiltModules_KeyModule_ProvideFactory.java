/*
 * Dagger factory for the key-set entry. get always returns true by delegating to
 * KeyModule.provide, and create hands out one shared instance.
 */
package com.garlazo.activities.profile.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BusinessProfileFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BusinessProfileFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BusinessProfileFormViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only when this class is first touched, on the first
   * create call. Class initialization makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    static final BusinessProfileFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BusinessProfileFormViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
