/*
 * Registers PpobOrderFormViewModel with Hilt under one class key. BindsModule, installed in
 * ViewModelComponent, adds it to the view model map that Hilt's factory reads. KeyModule,
 * installed in ActivityRetainedComponent, adds the same key to the key set marking it
 * Hilt-injected.
 */
package com.garlazo.payments.ppob.confirmation.viewmodel;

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
    topLevelClass = PpobOrderFormViewModel.class
)
public final class PpobOrderFormViewModel_HiltModules {
  /**
   * A container for the nested modules only, so it is never instantiated.
   */
  private PpobOrderFormViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the concrete view model to ViewModel under its class key without writing any
     * construction code.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(PpobOrderFormViewModel.class)
    public abstract ViewModel binds(PpobOrderFormViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(PpobOrderFormViewModel.class)
    public static boolean provide() {
      // Only a marker value; Hilt checks that the key is present, not the boolean.
      return true;
    }
  }
}
