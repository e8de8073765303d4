/*
 * Holds the fully qualified class name used as the lazy class key for the view-model binding, plus
 * a static field of that type so the class stays referenced next to the name.
 */
package com.garlazo.payments.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PaymentCheckoutViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PaymentCheckoutViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garlazo.payments.checkout.PaymentCheckoutViewModel";
}
