/*
 * Adds PrepaidPulsaViewModel to Hilt's ViewModel handling under its class key. BindsModule maps
 * the instance into ViewModelComponent, and KeyModule marks the class in the key set of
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
    topLevelClass = PrepaidPulsaViewModel.class
)
public final class PrepaidPulsaViewModel_HiltModules {
  private PrepaidPulsaViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The abstract method carries no code; Dagger uses it to bind PrepaidPulsaViewModel as a
     * ViewModel in the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PrepaidPulsaViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PrepaidPulsaViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns true unconditionally; only the key matters in this set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PrepaidPulsaViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
