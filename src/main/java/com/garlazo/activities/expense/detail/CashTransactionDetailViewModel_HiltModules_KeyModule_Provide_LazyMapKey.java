/*
 * Key-side twin of the binds key holder. It carries the same class name string, which must match
 * for both map entries to refer to one view model.
 */
package com.garlazo.activities.expense.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CashTransactionDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garlazo.activities.expense.detail.CashTransactionDetailViewModel";

  @KeepFieldType
  static CashTransactionDetailViewModel keepFieldType;
}
