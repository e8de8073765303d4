package com.garlazo.payments.core.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PaymentBankValidationBSViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    /**
     * Name-string marker for the lazy class key of provide(). The shown code never reads its
     * value.
     */
    public static final int lazyClassKeyName = 0;
}
