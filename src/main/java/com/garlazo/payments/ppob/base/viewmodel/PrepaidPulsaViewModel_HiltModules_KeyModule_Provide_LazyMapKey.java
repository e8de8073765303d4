package com.garlazo.payments.ppob.base.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the map key for the lazy class-keyed key-set entry of PrepaidPulsaViewModel.
 */
@IdentifierNameString
@DaggerGenerated
public final class PrepaidPulsaViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int mapKey = 0;
}
