/*
 * Keeps the fully qualified view model class name as a string for the lazy map key of
 * BindsModule.binds, plus a typed static field so shrinking tools keep that class.
 */
package com.garlazo.activities.edc.cardhistory.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CardTransactionHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.garlazo.activities.edc.cardhistory.viewmodel.CardTransactionHistoryViewModel";

  @KeepFieldType
  static CardTransactionHistoryViewModel keepFieldType;
}
