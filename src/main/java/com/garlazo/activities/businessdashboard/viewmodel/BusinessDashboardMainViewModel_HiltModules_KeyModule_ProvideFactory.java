/*
 * Dagger factory for the key-set entry from KeyModule. create returns a single shared instance,
 * and get boxes the boolean from KeyModule.provide.
 */
package com.garlazo.activities.businessdashboard.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BusinessDashboardMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * The instance is built when this holder class is first initialised, which the JVM does once
     * and thread-safely, on the first create call.
     */
    public static final class InstanceHolder {
        static final BusinessDashboardMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BusinessDashboardMainViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        // Boxed through Boolean.valueOf, which returns the cached Boolean.TRUE for true.
        return Boolean.valueOf(provide());
    }

    public static BusinessDashboardMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return BusinessDashboardMainViewModel_HiltModules.KeyModule.provide();
    }
}
