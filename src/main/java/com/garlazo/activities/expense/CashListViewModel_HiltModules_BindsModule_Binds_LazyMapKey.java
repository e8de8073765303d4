package com.garlazo.activities.expense;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A class to store the unhashed key for the @ClassKey annotation in a way that is friendly to
 * R8 full mode.
 */
@DaggerGenerated
@IdentifierNameString
public final class CashListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static CashListViewModel keepFieldType;

  /**
   * This must equal CashListViewModel's fully qualified name exactly, or the lazy key lookup
   * misses it.
   */
  public static String lazyClassKeyName = "com.garlazo.activities.expense.CashListViewModel";
}
