package com.garlazo.payments.core.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentBankAccountBSViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public final Object get() {
        return PaymentBankAccountBSViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
    }
}
