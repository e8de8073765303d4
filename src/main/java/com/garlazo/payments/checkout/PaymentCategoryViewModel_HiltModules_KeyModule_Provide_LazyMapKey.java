package com.garlazo.payments.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * The class name serves as the lazy map key for this binding.
 */
@IdentifierNameString
@DaggerGenerated
public final class PaymentCategoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int KEY = 0;
}
