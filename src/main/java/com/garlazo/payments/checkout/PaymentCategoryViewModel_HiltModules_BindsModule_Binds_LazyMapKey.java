package com.garlazo.payments.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class PaymentCategoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    /**
     * The class name serves as the lazy map key for this binding.
     */
    public static final int KEY = 0;
}
