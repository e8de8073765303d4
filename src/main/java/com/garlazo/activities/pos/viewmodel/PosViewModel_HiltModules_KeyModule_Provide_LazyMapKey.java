/*
 * Holds the class name used as the lazy map key for the KeyModule entry; the kept field of type
 * PosViewModel makes shrinking tools keep the class that name points to.
 */
package com.garlazo.activities.pos.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PosViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PosViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garlazo.activities.pos.viewmodel.PosViewModel";
}
