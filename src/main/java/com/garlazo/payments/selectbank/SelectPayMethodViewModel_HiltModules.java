/*
 * Registers SelectPayMethodViewModel with Hilt's view model maps in two parts keyed by the same
 * lazy class key. KeyModule, installed in ActivityRetainedComponent, adds the class to the key
 * set. BindsModule, installed in ViewModelComponent, binds the concrete view model into the map as
 * a ViewModel. Both keys must name the same class for the two entries to match.
 */
package com.garlazo.payments.selectbank;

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
    topLevelClass = SelectPayMethodViewModel.class
)
public final class SelectPayMethodViewModel_HiltModules {
  /**
   * Private and empty; the class serves only as the holder of the two nested modules.
   */
  private SelectPayMethodViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectPayMethodViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // This true is the value stored in the key set map under SelectPayMethodViewModel's class
      // key.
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
    @LazyClassKey(SelectPayMethodViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectPayMethodViewModel viewmodel);
  }
}
