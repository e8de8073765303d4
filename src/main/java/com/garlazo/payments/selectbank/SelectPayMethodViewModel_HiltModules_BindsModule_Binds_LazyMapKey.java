/*
 * Holds, as a string, the class name behind BindsModule's lazy class key; keepFieldType keeps a
 * typed reference to that class.
 */
package com.garlazo.payments.selectbank;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SelectPayMethodViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SelectPayMethodViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garlazo.payments.selectbank.SelectPayMethodViewModel";
}
