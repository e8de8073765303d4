/*
 * Registers VehicleTaxViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule, in the ViewModelComponent, puts the view model into the map Hilt's view model
 * factory reads, keyed lazily by its class. KeyModule, in the ActivityRetainedComponent, adds the
 * same class key to the key set, so both modules must use the same key for the view model to be
 * found.
 */
package com.garlazo.payments.ppob.base.viewmodel;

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
    topLevelClass = VehicleTaxViewModel.class
)
public final class VehicleTaxViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the nested modules and cannot be instantiated from
   * outside.
   */
  private VehicleTaxViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * A binding rather than a provider: Dagger builds the view model and exposes it as a plain
     * ViewModel under the class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VehicleTaxViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VehicleTaxViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VehicleTaxViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a marker; what matters is that the class key is present in the key
      // set.
      return true;
    }
  }
}
