package com.garlazo.payments.ppob.base.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Key holder for the lazy class key used by BindsModule.binds.
 */
@DaggerGenerated
@IdentifierNameString
public final class PdamViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int bindsKeyId = 0;
}
