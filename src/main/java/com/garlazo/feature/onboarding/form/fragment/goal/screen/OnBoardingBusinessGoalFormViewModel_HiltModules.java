/*
 * Registers OnBoardingBusinessGoalFormViewModel with Hilt's view-model lookup through two map
 * contributions keyed by the view model's class. BindsModule, in the view-model component, maps
 * the key to the injected instance. KeyModule, in the activity-retained component, adds the same
 * key to the key set, which marks the class as an injectable view model at that level.
 */
package com.garlazo.feature.onboarding.form.fragment.goal.screen;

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
    topLevelClass = OnBoardingBusinessGoalFormViewModel.class
)
public final class OnBoardingBusinessGoalFormViewModel_HiltModules {
  private OnBoardingBusinessGoalFormViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @LazyClassKey(OnBoardingBusinessGoalFormViewModel.class)
    @Binds
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(OnBoardingBusinessGoalFormViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @LazyClassKey(OnBoardingBusinessGoalFormViewModel.class)
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no meaning beyond being present, since only the key matters in the key
      // set.
      return true;
    }
  }
}
