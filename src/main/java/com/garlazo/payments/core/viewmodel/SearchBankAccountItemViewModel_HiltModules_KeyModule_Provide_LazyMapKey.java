/*
 * String form of SearchBankAccountItemViewModel's name for the lazy key; the KeepFieldType field
 * keeps the class present so the string still names it.
 */
package com.garlazo.payments.core.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SearchBankAccountItemViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SearchBankAccountItemViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garlazo.payments.core.viewmodel.SearchBankAccountItemViewModel";
}
