/*
 * Hilt modules that register BusinessDashboardMainViewModel for Hilt view-model creation. One
 * module binds the view model into a class-keyed map in the ViewModelComponent; the other adds the
 * same class key to a key set in the ActivityRetainedComponent. Both entries use the same lazy
 * class key.
 */
package com.garlazo.activities.businessdashboard.viewmodel;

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

@OriginatingElement(topLevelClass = BusinessDashboardMainViewModel.class)
public final class BusinessDashboardMainViewModel_HiltModules {
    /**
     * Only groups the nested modules; the private constructor stops instantiation.
     */
    private BusinessDashboardMainViewModel_HiltModules() {
    }

    /**
     * Binds the injected view model into the Hilt view-model map under its class key, making it
     * retrievable by class.
     */
    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        @LazyClassKey(BusinessDashboardMainViewModel.class)
        @IntoMap
        @Binds
        @HiltViewModelMap
        public abstract ViewModel binds(BusinessDashboardMainViewModel vm);

        private BindsModule() {
        }
    }

    /**
     * Contributes the class key to the Hilt view-model key set; the provided boolean is the map
     * value for that key.
     */
    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @Provides
        @LazyClassKey(BusinessDashboardMainViewModel.class)
        @IntoMap
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }
}
