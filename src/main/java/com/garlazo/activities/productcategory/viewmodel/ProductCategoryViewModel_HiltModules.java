/*
 * Registers ProductCategoryViewModel with Hilt's view-model lookup in two parts. BindsModule maps
 * the class key to the injected instance in the view-model component, and KeyModule records the
 * same key in the key set held by the activity-retained component. Both entries use the class as a
 * lazy key, so they must name the same class to match.
 */
package com.garlazo.activities.productcategory.viewmodel;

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
    topLevelClass = ProductCategoryViewModel.class
)
public final class ProductCategoryViewModel_HiltModules {
  /**
   * Only holds the nested modules and is not meant to be instantiated.
   */
  private ProductCategoryViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProductCategoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProductCategoryViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProductCategoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters, so the value is a constant true.
      return true;
    }
  }
}
