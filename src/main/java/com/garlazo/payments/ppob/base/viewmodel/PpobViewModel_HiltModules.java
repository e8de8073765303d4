/*
 * Registers PpobViewModel with Hilt in two maps keyed by its class. BindsModule puts the instance
 * into the ViewModel map of ViewModelComponent, and KeyModule puts a marker into the key set of
 * ActivityRetainedComponent.
 */
package com.garlazo.payments.ppob.base.viewmodel;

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
    topLevelClass = PpobViewModel.class
)
public final class PpobViewModel_HiltModules {
  private PpobViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PpobViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PpobViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key counts in this set; the value is always true, which marks PpobViewModel as a
     * Hilt-injected ViewModel without creating it.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PpobViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
