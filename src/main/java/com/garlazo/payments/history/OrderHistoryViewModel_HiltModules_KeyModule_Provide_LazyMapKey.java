package com.garlazo.payments.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Marker that ties the map key of KeyModule.provide to OrderHistoryViewModel.
 */
@DaggerGenerated
@IdentifierNameString
public final class OrderHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int lazyClassKey = 0;
}
