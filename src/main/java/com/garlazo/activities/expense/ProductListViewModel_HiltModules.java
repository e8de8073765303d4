/*
 * Dagger Hilt modules that register ProductListViewModel for Hilt's ViewModel factory. One module
 * adds the class key to the key set held in the activity-retained scope. The other binds the class
 * into the ViewModel map of the ViewModel component.
 */
package com.garlazo.activities.expense;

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
    topLevelClass = ProductListViewModel.class
)
public final class ProductListViewModel_HiltModules {
  /**
   * Private constructor; this class only groups the two nested modules.
   */
  private ProductListViewModel_HiltModules() {
  }

  /**
   * The boolean true serves only as a map entry, so the key set records that ProductListViewModel
   * can be injected.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProductListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * The binding is abstract, so Dagger supplies the instance built from ProductListViewModel's own
   * injectable constructor.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProductListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProductListViewModel viewModel);
  }
}
