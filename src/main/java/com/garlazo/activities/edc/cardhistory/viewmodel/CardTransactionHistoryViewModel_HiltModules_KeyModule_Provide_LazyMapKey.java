/*
 * Holds the class-name string and typed keep field for the lazy map key of KeyModule.provide,
 * mirroring the BindsModule key so both map entries name CardTransactionHistoryViewModel.
 */
package com.garlazo.activities.edc.cardhistory.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CardTransactionHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garlazo.activities.edc.cardhistory.viewmodel.CardTransactionHistoryViewModel";

  @KeepFieldType
  static CardTransactionHistoryViewModel keepFieldType;
}
