/*
 * Registers CatalogViewModel with Hilt's view model maps through two contributions keyed by the
 * class. KeyModule adds the class to the key set in the activity-retained component. BindsModule
 * maps the class to the CatalogViewModel instance as a ViewModel in the view-model component.
 */
package com.garlazo.activities.catalogproduct.viewmodel;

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
    topLevelClass = CatalogViewModel.class
)
public final class CatalogViewModel_HiltModules {
  /**
   * Private constructors here and in the nested modules prevent instantiation; only static or
   * abstract members are used.
   */
  private CatalogViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CatalogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key matters here; the value is always true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CatalogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CatalogViewModel vm);
  }
}
