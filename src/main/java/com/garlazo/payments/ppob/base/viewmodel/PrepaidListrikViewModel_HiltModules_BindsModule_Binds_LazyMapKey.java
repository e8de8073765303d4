/*
 * Stores the BindsModule key name for PrepaidListrikViewModel as a string that a shrinker updates
 * when it renames the class; the typed field keeps the class.
 */
package com.garlazo.payments.ppob.base.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PrepaidListrikViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PrepaidListrikViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garlazo.payments.ppob.base.viewmodel.PrepaidListrikViewModel";
}
