package com.garlazo.payments.core.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentOutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    /**
     * Has no inputs, so it depends on no other binding and always yields true.
     */
    @Override
    public final Object get() {
        return PaymentOutViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
    }
}
