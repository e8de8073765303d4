package com.garlazo.payments.ppob.base.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Key holder for the lazy class key used by KeyModule.provide.
 */
@DaggerGenerated
@IdentifierNameString
public final class PostpaidPulsaViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int provideKeyId = 0;
}
