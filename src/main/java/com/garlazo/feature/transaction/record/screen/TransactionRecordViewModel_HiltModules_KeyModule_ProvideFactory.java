/*
 * Supplies KeyModule's marker as a Dagger Factory of Boolean. create returns one shared instance,
 * and get delegates to KeyModule.provide, so every call yields true.
 */
package com.garlazo.feature.transaction.record.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class TransactionRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * The holder class delays building the single instance until create first touches it, and JVM
     * class initialization makes that creation happen exactly once.
     */
    public static final class InstanceHolder {
        static final TransactionRecordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionRecordViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static TransactionRecordViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return TransactionRecordViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boolean.valueOf returns the cached Boolean.TRUE instead of allocating a new object.
        return Boolean.valueOf(provide());
    }
}
