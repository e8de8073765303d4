package com.garlazo.payments.ppob.base.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class InternetAndTvCableViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Key marker for BindsModule.binds. The value is the fixed 0.
   */
  public static final int value = 0;
}
