/*
 * Hilt modules that register InventoryHistoryDetailViewModel for Hilt's ViewModel creation.
 * BindsModule puts the view model into the ViewModel map of the ViewModel component. KeyModule
 * adds the same lazy class key to the key map of the activity-retained component.
 */
package com.garlazo.activities.inventory.detail;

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
    topLevelClass = InventoryHistoryDetailViewModel.class
)
public final class InventoryHistoryDetailViewModel_HiltModules {
  /**
   * Not instantiable; the class only groups the two nested modules.
   */
  private InventoryHistoryDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        InventoryHistoryDetailViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(InventoryHistoryDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        InventoryHistoryDetailViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters here; the true value just marks the class as present in the key map.
      return true;
    }
  }
}
