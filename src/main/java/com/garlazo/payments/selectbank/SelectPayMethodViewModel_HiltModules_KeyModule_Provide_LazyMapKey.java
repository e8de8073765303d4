package com.garlazo.payments.selectbank;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class SelectPayMethodViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int provideKey = 0;
}
