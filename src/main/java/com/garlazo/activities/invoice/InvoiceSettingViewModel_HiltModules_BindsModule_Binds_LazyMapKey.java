/*
 * Holds, as a string, the lazy class key for BindsModule's map entry, so that the key can be
 * resolved by class name.
 */
package com.garlazo.activities.invoice;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class InvoiceSettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static InvoiceSettingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garlazo.activities.invoice.InvoiceSettingViewModel";
}
