package com.garlazo.payments.core.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Lets code shrinkers keep the class key in step with renamed classes.
 */
@IdentifierNameString
@DaggerGenerated
public final class PaymentStatusViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int index = 0;
}
