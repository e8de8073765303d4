/*
 * Holds the fully qualified class name used as the lazy class key for the key-set entry, plus a
 * static field of that type so the class stays referenced next to the name.
 */
package com.garlazo.payments.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PaymentCategoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PaymentCategoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garlazo.payments.checkout.PaymentCategoryViewModel";
}
