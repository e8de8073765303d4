package com.garlazo.payments.ppob.base.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Key holder for the binds-module map entry; the KEY value is not read in this code.
 */
@IdentifierNameString
@DaggerGenerated
public final class VehicleTaxViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;
}
