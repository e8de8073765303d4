/*
 * Holds the fully qualified name of PaymentBankAccountBSViewModel, the string form of the
 * KeyModule class key.
 */
package com.garlazo.payments.core.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PaymentBankAccountBSViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.garlazo.payments.core.viewmodel.PaymentBankAccountBSViewModel";
}
