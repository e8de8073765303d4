/*
 * Gives the key-set entry PpobStatusViewModel's class name as a string key. The typed field keeps
 * the class referenced, so shrinking renames both together.
 */
package com.garlazo.payments.ppob.confirmation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PpobStatusViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PpobStatusViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garlazo.payments.ppob.confirmation.viewmodel.PpobStatusViewModel";
}
