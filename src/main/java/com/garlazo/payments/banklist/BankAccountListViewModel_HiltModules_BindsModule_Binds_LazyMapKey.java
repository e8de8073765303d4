/*
 * Holds the fully qualified class name used as the lazy map key for BindsModule; the annotated
 * field keeps that class referenced alongside the string.
 */
package com.garlazo.payments.banklist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BankAccountListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static BankAccountListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garlazo.payments.banklist.BankAccountListViewModel";
}
