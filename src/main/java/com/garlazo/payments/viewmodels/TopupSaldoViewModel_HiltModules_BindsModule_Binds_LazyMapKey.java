package com.garlazo.payments.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the class-name key for the lazy map entry. Nothing shown reads the field.
 */
@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopupSaldoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;
}
