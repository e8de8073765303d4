/*
 * Supplies the constant key-set entry for BusinessCardViewModel through a Factory. Both get and
 * provide delegate to KeyModule.provide. create returns one shared instance held by the nested
 * InstanceHolder, which the JVM initializes on first access.
 */
package com.garlazo.activities.card.newcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BusinessCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory has no state, so every caller can share the single held instance.
   */
  public static BusinessCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BusinessCardViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final BusinessCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BusinessCardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
