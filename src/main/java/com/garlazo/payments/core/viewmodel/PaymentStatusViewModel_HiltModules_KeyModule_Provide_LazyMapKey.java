/*
 * Lazy map key string for PaymentStatusViewModel, with a typed field that keeps the class so the
 * name is still valid at lookup.
 */
package com.garlazo.payments.core.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PaymentStatusViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PaymentStatusViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garlazo.payments.core.viewmodel.PaymentStatusViewModel";
}
