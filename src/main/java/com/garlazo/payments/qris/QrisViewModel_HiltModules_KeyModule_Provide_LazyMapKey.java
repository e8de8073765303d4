package com.garlazo.payments.qris;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Marker for the build tools so the class key of the key-set map follows the view model's class
 * name.
 */
@DaggerGenerated
@IdentifierNameString
public final class QrisViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;
}
