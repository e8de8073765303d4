/*
 * Registers PaymentBankValidationBSViewModel with Hilt's view model lookup. KeyModule, in the
 * activity-retained component, adds the class to the set of known view model keys. BindsModule, in
 * the view model component, maps the same class key to an instance. The matching lazy class keys
 * are what tie the key set entry to the binding.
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

@OriginatingElement(topLevelClass = PaymentBankValidationBSViewModel.class)
public final class PaymentBankValidationBSViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(PaymentBankValidationBSViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The boolean only marks the entry; the key's presence registers the view model.
            return true;
        }
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

        // Exposes the concrete view model as a ViewModel under its class key for the lookup map.
        @Binds
        @IntoMap
        @HiltViewModelMap
        @LazyClassKey(PaymentBankValidationBSViewModel.class)
        public abstract ViewModel binds(PaymentBankValidationBSViewModel paymentBankValidationBSViewModel);
    }

    private PaymentBankValidationBSViewModel_HiltModules() {
    }
}
