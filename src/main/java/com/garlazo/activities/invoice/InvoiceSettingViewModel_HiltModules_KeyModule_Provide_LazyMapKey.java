/*
 * Holds, as a string, the lazy class key for KeyModule's key-set entry, so that the key can be
 * resolved by class name.
 */
package com.garlazo.activities.invoice;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class InvoiceSettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static InvoiceSettingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garlazo.activities.invoice.InvoiceSettingViewModel";
}
