/*
 * Holds PaymentContactViewModel's fully qualified name as the string form of the BindsModule map
 * key, next to a static field of that type.
 */
package com.garlazo.payments.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PaymentContactViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PaymentContactViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garlazo.payments.viewmodels.PaymentContactViewModel";
}
