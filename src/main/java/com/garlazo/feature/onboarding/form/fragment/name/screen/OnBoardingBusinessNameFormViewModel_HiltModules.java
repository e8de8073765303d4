/*
 * Registers OnBoardingBusinessNameFormViewModel with Hilt's view-model lookup through two modules.
 * KeyModule, in the activity-retained component, adds the class to the key set of view models that
 * may be requested. BindsModule, in the view-model component, maps the same class key to the
 * concrete instance as a ViewModel. Both must use the same class key for a lookup to find the
 * binding.
 */
package com.garlazo.feature.onboarding.form.fragment.name.screen;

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
    topLevelClass = OnBoardingBusinessNameFormViewModel.class
)
public final class OnBoardingBusinessNameFormViewModel_HiltModules {
  /**
   * Private so the outer holder is never instantiated; it only groups the two modules.
   */
  private OnBoardingBusinessNameFormViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OnBoardingBusinessNameFormViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {

      // Only the key's presence in the set matters; the boolean value itself carries no meaning.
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
    @LazyClassKey(OnBoardingBusinessNameFormViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnBoardingBusinessNameFormViewModel vm);
  }
}
