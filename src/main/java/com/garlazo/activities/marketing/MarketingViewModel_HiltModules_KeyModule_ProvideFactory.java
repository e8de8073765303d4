/*
 * Provides KeyModule's true flag for MarketingViewModel. get calls the static provide, which
 * forwards to KeyModule.provide, and create returns one shared factory.
 */
package com.garlazo.activities.marketing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MarketingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MarketingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MarketingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds the instance when it first initializes this holder, on the first call to
   * create, and returns that one object on every later call.
   */
  public static final class InstanceHolder {
    static final MarketingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
