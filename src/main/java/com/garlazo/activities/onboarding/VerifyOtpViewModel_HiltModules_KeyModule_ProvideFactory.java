package com.garlazo.activities.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory for the Boolean that KeyModule provides; get boxes the value from
 * provide, which delegates to KeyModule.provide.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class VerifyOtpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VerifyOtpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance rather than building a new factory each call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VerifyOtpViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays creating INSTANCE until create first touches it, and class
   * initialization makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    static final VerifyOtpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyOtpViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
