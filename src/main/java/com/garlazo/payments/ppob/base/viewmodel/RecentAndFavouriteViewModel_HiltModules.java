/*
 * Hooks RecentAndFavouriteViewModel into Hilt with two class-keyed map entries. BindsModule
 * contributes the instance to the ViewModel map in ViewModelComponent, and KeyModule contributes a
 * flag to the key set in ActivityRetainedComponent.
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
    topLevelClass = RecentAndFavouriteViewModel.class
)
public final class RecentAndFavouriteViewModel_HiltModules {
  private RecentAndFavouriteViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger fills in this abstract binding, exposing the injected RecentAndFavouriteViewModel as
     * a ViewModel map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RecentAndFavouriteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RecentAndFavouriteViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true; the key set is consulted by key, not by value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RecentAndFavouriteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
