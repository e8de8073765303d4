/*
 * Registers CashListViewModel with Hilt's view model lookup through two modules keyed by the same
 * class. KeyModule, installed in the activity-retained component, only adds the class to the key
 * set. BindsModule, installed in the view model component, maps that class key to the injected
 * CashListViewModel, upcast to ViewModel.
 */
package com.garlazo.activities.expense;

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
    topLevelClass = CashListViewModel.class
)
public final class CashListViewModel_HiltModules {
  private CashListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CashListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no meaning; only the presence of the class key in the key set matters.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CashListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CashListViewModel vm);
  }
}
