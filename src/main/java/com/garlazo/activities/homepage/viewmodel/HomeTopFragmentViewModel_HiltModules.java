/*
 * Registers HomeTopFragmentViewModel with Hilt's view model lookup through two Dagger modules.
 * KeyModule, installed in the activity-retained component, adds a true entry keyed by the class to
 * the HiltViewModelMap.KeySet map. BindsModule, installed in the view model component, maps that
 * same class key to the instance Dagger builds, typed as a plain ViewModel, so one class key links
 * the two maps.
 */
package com.garlazo.activities.homepage.viewmodel;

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
    topLevelClass = HomeTopFragmentViewModel.class
)
public final class HomeTopFragmentViewModel_HiltModules {
  private HomeTopFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeTopFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is fixed, so every entry this method adds is true and entries differ only by
      // their class key.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HomeTopFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomeTopFragmentViewModel viewModel);
  }
}
