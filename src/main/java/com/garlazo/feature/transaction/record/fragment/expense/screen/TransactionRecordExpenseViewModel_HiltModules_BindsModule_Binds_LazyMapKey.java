/*
 * Holds the class-name string behind BindsModule.binds' LazyClassKey. A typed field of
 * TransactionRecordExpenseViewModel keeps that class referenced alongside its name.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TransactionRecordExpenseViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static TransactionRecordExpenseViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garlazo.feature.transaction.record.fragment.expense.screen.TransactionRecordExpenseViewModel";
}
