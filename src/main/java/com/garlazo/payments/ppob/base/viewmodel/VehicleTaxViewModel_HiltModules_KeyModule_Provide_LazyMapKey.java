package com.garlazo.payments.ppob.base.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Key holder for the key-set entry; the KEY value is not read in this code.
 */
@IdentifierNameString
@DaggerGenerated
public final class VehicleTaxViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
