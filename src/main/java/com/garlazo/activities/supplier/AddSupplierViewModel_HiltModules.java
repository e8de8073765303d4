/*
 * Hilt modules that register AddSupplierViewModel. One module adds its class to the key set in the
 * activity-retained component. The other binds it into the ViewModel map in the view-model
 * component.
 */
package com.garlazo.activities.supplier;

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
    topLevelClass = AddSupplierViewModel.class
)
public final class AddSupplierViewModel_HiltModules {
  private AddSupplierViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddSupplierViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters, so the boolean value is a constant true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the injected view model under the ViewModel type, keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AddSupplierViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddSupplierViewModel vm);
  }
}
