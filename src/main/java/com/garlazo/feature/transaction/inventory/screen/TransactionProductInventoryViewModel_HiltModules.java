/*
 * Hilt modules that register TransactionProductInventoryViewModel. BindsModule puts the view model
 * into the ViewModelComponent's map, keyed by its class. KeyModule adds the same class key to the
 * activity-retained key set, so Hilt knows the view model exists before building it.
 */
package com.garlazo.feature.transaction.inventory.screen;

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

@OriginatingElement(
    topLevelClass = TransactionProductInventoryViewModel.class
)
public final class TransactionProductInventoryViewModel_HiltModules {
  /**
   * The private constructor is there because the class only groups the two nested modules.
   */
  private TransactionProductInventoryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TransactionProductInventoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TransactionProductInventoryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TransactionProductInventoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters; the boolean value marks membership and carries no other
      // information.
      return true;
    }
  }
}
