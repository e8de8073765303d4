/*
 * Registers PaymentConfirmationViewModel with Hilt's view model lookup. KeyModule, installed in
 * the activity-retained component, adds the class to the set of known view model keys.
 * BindsModule, installed in the view model component, binds the class key to the view model
 * instance. The two modules use the same lazy class key.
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

@OriginatingElement(topLevelClass = PaymentConfirmationViewModel.class)
public final class PaymentConfirmationViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(PaymentConfirmationViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The boolean only marks the entry; what registers the view model is the key itself.
            return true;
        }
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

        // Binds the concrete view model as a ViewModel under its class key so the lookup map can
        // return it.
        @Binds
        @IntoMap
        @HiltViewModelMap
        @LazyClassKey(PaymentConfirmationViewModel.class)
        public abstract ViewModel binds(PaymentConfirmationViewModel paymentConfirmationViewModel);
    }

    private PaymentConfirmationViewModel_HiltModules() {
    }
}
