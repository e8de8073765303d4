/*
 * Exposes the RiskViewModel key-set flag as a Factory by delegating to KeyModule.provide, which
 * returns true. No state is held, so one instance serves all callers.
 */
package com.garlazo.payments.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RiskViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the boolean from provide to fit Factory's generic type.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static RiskViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RiskViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the shared instance is created on first use of create, once, with thread safety
   * from class initialization.
   */
  public static final class InstanceHolder {
    static final RiskViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RiskViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
