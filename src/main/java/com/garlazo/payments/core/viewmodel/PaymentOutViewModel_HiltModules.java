/*
 * Makes PaymentOutViewModel reachable through Hilt's view-model factory using two keyed map
 * contributions. KeyModule, installed in the activity-retained component, puts the class into the
 * key set that marks it as injectable. BindsModule, installed in the per-view-model component,
 * maps the same class key to the PaymentOutViewModel binding. Both entries use
 * PaymentOutViewModel.class as the key, so a lookup that passes the key-set check finds its
 * instance.
 */
package com.garlazo.payments.core.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
        topLevelClass = PaymentOutViewModel.class
)
public final class PaymentOutViewModel_HiltModules {
    private PaymentOutViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Returning true is enough, because only the presence of the key in the set is read.
         */
        @Provides
        @IntoMap
        @LazyClassKey(PaymentOutViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(PaymentOutViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(PaymentOutViewModel vm);
    }
}
