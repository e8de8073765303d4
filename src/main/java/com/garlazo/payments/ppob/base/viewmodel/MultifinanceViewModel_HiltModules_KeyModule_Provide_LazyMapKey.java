/*
 * Holds the class-name string used as the lazy map key for MultifinanceViewModel's key set entry;
 * it must match the binds-side name.
 */
package com.garlazo.payments.ppob.base.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MultifinanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This typed field keeps MultifinanceViewModel visible to code shrinking; it is never assigned.
   */
  @KeepFieldType
  static MultifinanceViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garlazo.payments.ppob.base.viewmodel.MultifinanceViewModel";
}
