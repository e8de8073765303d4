/*
 * Supplies PaymentMethodViewModel's class name as a string map key. The typed field keeps the
 * class referenced, so shrinking renames this string with it.
 */
package com.garlazo.payments.ppob.confirmation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PaymentMethodViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PaymentMethodViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garlazo.payments.ppob.confirmation.viewmodel.PaymentMethodViewModel";
}
