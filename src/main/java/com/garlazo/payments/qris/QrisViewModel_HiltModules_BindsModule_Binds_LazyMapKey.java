/*
 * Supplies the class name used as the binds map key for QrisViewModel; the typed field keeps the
 * class referenced so the name stays valid.
 */
package com.garlazo.payments.qris;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class QrisViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static QrisViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garlazo.payments.qris.QrisViewModel";
}
