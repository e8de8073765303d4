/*
 * Holds the view model's class name as the string key for the KeyModule map entry. The unused
 * @KeepFieldType field keeps a typed reference to the same class.
 */
package com.garlazo.activities.bulktransaction.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BulkTransactionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garlazo.activities.bulktransaction.viewmodel.BulkTransactionViewModel";
  @SuppressWarnings("unused")
  @KeepFieldType
  static BulkTransactionViewModel keepFieldType;
}
