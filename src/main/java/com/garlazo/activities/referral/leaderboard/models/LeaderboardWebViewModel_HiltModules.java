/*
 * Registers LeaderboardWebViewModel with Hilt's view-model machinery through two modules keyed by
 * the same lazy class key. KeyModule, installed in the activity-retained component, adds a true
 * entry to the HiltViewModelMap key set to mark the class as injectable. BindsModule, installed in
 * the view-model component, maps that key to the injected view model instance, upcast to
 * ViewModel.
 */
package com.garlazo.activities.referral.leaderboard.models;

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
    topLevelClass = LeaderboardWebViewModel.class
)
public final class LeaderboardWebViewModel_HiltModules {
  /**
   * Private constructor, so the outer class only groups the nested modules and is never
   * instantiated.
   */
  private LeaderboardWebViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(LeaderboardWebViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding: the view model itself is built elsewhere, and this only exposes it in the
     * ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(LeaderboardWebViewModel.class)
    public abstract ViewModel binds(LeaderboardWebViewModel viewModel);
  }
}
