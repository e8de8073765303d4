/*
 * Pairs the view model's fully qualified name, used as BindsModule's lazy class key, with a field
 * of that type marked to be kept.
 */
package com.garlazo.activities.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PaymentTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.garlazo.activities.payment.PaymentTabViewModel";

  @KeepFieldType
  static PaymentTabViewModel keepFieldType;
}
