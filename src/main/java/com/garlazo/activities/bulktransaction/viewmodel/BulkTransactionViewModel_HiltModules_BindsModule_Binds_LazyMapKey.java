/*
 * Holds the view model's class name as the string key for the BindsModule map entry. The unused
 * field annotated @KeepFieldType keeps a typed reference to the same class.
 */
package com.garlazo.activities.bulktransaction.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BulkTransactionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.garlazo.activities.bulktransaction.viewmodel.BulkTransactionViewModel";
  @SuppressWarnings("unused")
  @KeepFieldType
  static BulkTransactionViewModel keepFieldType;
}
