/*
 * Registers PaymentBankAccountBSViewModel with Hilt's view model lookup in two parts. KeyModule,
 * installed in the activity-retained component, adds the class to the set of known view model
 * keys. BindsModule, installed in the view model component, maps the same class key to the view
 * model instance. Both use the same lazy class key, so the key set entry and the binding line up.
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

@OriginatingElement(topLevelClass = PaymentBankAccountBSViewModel.class)
public final class PaymentBankAccountBSViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(PaymentBankAccountBSViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value only marks the entry; the presence of the key is what registers the view
            // model.
            return true;
        }
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

        // Exposes the concrete view model as a ViewModel under its class key, so the lookup map
        // can return it.
        @Binds
        @IntoMap
        @HiltViewModelMap
        @LazyClassKey(PaymentBankAccountBSViewModel.class)
        public abstract ViewModel binds(PaymentBankAccountBSViewModel paymentBankAccountBSViewModel);
    }

    private PaymentBankAccountBSViewModel_HiltModules() {
    }
}
