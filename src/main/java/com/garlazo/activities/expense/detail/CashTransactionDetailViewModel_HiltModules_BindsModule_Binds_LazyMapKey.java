/*
 * Holds the view model's class name as the string key for the binds map entry, and a typed field
 * that keeps a reference to that class.
 */
package com.garlazo.activities.expense.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CashTransactionDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.garlazo.activities.expense.detail.CashTransactionDetailViewModel";

  @KeepFieldType
  static CashTransactionDetailViewModel keepFieldType;
}
