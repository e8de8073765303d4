/*
 * Supplies the key-set flag for PaymentOutViewModel, always true, by forwarding to
 * KeyModule.provide and boxing the result in get. Since nothing varies between calls, create
 * returns a single shared factory.
 */
package com.garlazo.payments.core.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PaymentOutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentOutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentOutViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created lazily on first access to InstanceHolder, and class initialisation
   * guarantees exactly one instance even under concurrent calls.
   */
  public static final class InstanceHolder {
    static final PaymentOutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentOutViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
