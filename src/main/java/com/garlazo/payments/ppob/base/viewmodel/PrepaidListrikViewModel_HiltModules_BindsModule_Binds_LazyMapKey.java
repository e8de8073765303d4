package com.garlazo.payments.ppob.base.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the map key for the lazy class-keyed binding of PrepaidListrikViewModel in BindsModule.
 */
@IdentifierNameString
@DaggerGenerated
public final class PrepaidListrikViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int mapKey = 0;
}
