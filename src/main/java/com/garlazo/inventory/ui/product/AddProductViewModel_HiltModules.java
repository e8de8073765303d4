/*
 * Registers AddProductViewModel with Hilt's view-model lookup in two parts. BindsModule puts the
 * view model into the ViewModel map, keyed by its class, within the view-model component.
 * KeyModule records the same class key in the key set held by the activity-retained component. The
 * outer class only groups the two modules, and its private constructor stops it being
 * instantiated.
 */
package com.garlazo.inventory.ui.product;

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
    topLevelClass = AddProductViewModel.class
)
public final class AddProductViewModel_HiltModules {
  private AddProductViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel map entry, so no construction code is needed
     * here; AddProductViewModel_Factory supplies the instance.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AddProductViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddProductViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean value carries no information of its own; an entry being present under the class
     * key is what marks the view model as known.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AddProductViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
