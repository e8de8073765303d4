/*
 * Lazy key name for PaymentOutViewModel; the typed field stops the class being removed, so the
 * name recorded here keeps pointing at it.
 */
package com.garlazo.payments.core.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PaymentOutViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PaymentOutViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garlazo.payments.core.viewmodel.PaymentOutViewModel";
}
