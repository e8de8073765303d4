/*
 * Holds the class-name string used as the lazy map key for the ViewModel binding, and a field of
 * that type keeps the class referenced.
 */
package com.garlazo.payments.addbank;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AddBankAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AddBankAccountViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garlazo.payments.addbank.AddBankAccountViewModel";
}
