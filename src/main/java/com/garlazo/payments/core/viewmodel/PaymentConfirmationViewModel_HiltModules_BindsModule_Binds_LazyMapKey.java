package com.garlazo.payments.core.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PaymentConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    /**
     * Name-string marker for the lazy class key of binds(). The shown code never reads its value.
     */
    public static final int lazyClassKeyName = 0;
}
