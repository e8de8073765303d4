/*
 * Holds the fully qualified name of PaymentBankValidationBSViewModel, the string form of the
 * BindsModule class key.
 */
package com.garlazo.payments.core.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PaymentBankValidationBSViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.garlazo.payments.core.viewmodel.PaymentBankValidationBSViewModel";
}
