/*
 * Registers TransactionRecordViewModel with Hilt's view-model map through two modules.
 * BindsModule, in ViewModelComponent, maps the class key to the instance. KeyModule, in
 * ActivityRetainedComponent, adds the same class key to the key set.
 */
package com.garlazo.feature.transaction.record.screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = TransactionRecordViewModel.class)
public final class TransactionRecordViewModel_HiltModules {
    private TransactionRecordViewModel_HiltModules() {
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

        // This LazyClassKey names the same class as KeyModule's, so the instance binding and the
        // key-set entry line up.
        @Binds
        @IntoMap
        @LazyClassKey(TransactionRecordViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(TransactionRecordViewModel transactionRecordViewModel);
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(TransactionRecordViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The returned true only marks the class key as present in the key set.
            return true;
        }
    }
}
