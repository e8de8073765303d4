/*
 * Exposes KeyModule's boolean key-set entry as a Dagger factory. get and the static provide both
 * just call KeyModule.provide, and create always returns one shared instance held in a nested
 * class.
 */
package com.garlazo.activities.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentTabViewModel_HiltModules.KeyModule.provide();
  }

  // JVM class initialization builds INSTANCE only on first use of this holder, once and
  // thread-safely, without any locking here.
  public static final class InstanceHolder {
    static final PaymentTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentTabViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
