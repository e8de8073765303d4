package com.garlazo.payments.ppob.catalog.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Marker for the lazy class key used by the BindsModule binding.
 */
@DaggerGenerated
@IdentifierNameString
public final class PromotionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;
}
