/*
 * Registers OnBoardingBusinessPastUsageFormViewModel with Hilt's view model lookup in two parts.
 * BindsModule, in the ViewModel component, puts the view model into the ViewModel map, keyed by
 * its class. KeyModule, in the activity-retained component, adds the same class key to the key
 * set. Both parts must use the same key for the view model to be found.
 */
package com.garlazo.feature.onboarding.form.fragment.past.screen;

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
    topLevelClass = OnBoardingBusinessPastUsageFormViewModel.class
)
public final class OnBoardingBusinessPastUsageFormViewModel_HiltModules {
  /**
   * This class only groups the two nested modules and is never instantiated.
   */
  private OnBoardingBusinessPastUsageFormViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OnBoardingBusinessPastUsageFormViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnBoardingBusinessPastUsageFormViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OnBoardingBusinessPastUsageFormViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key in the map matters; the value itself carries no meaning.
      return true;
    }
  }
}
