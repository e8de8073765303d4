/*
 * Holds TopupSaldoViewModel's class name as a string, the key of the binds module's lazy
 * class-keyed map entry.
 */
package com.garlazo.payments.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TopupSaldoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The typed field keeps the class reachable during code shrinking.
   */
  @KeepFieldType
  static TopupSaldoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garlazo.payments.viewmodels.TopupSaldoViewModel";
}
