/*
 * Holds the class-name string behind KeyModule.provide's LazyClassKey. It is identical to the one
 * used for BindsModule, which ties both entries to one view model.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TransactionRecordExpenseViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TransactionRecordExpenseViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garlazo.feature.transaction.record.fragment.expense.screen.TransactionRecordExpenseViewModel";
}
