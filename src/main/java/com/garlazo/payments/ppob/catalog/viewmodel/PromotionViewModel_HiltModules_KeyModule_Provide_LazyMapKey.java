package com.garlazo.payments.ppob.catalog.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Marker for the lazy class key used by the KeyModule key-set entry.
 */
@DaggerGenerated
@IdentifierNameString
public final class PromotionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;
}
