/*
 * Registers NewOnBoardingFormViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in the view model component, puts the view model into the map keyed by its class.
 * KeyModule, installed in the activity-retained component, adds the same class key to the key set,
 * which marks the class as one that Hilt can create.
 */
package com.garlazo.feature.onboarding.form.newScreen;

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
        topLevelClass = NewOnBoardingFormViewModel.class
)
public final class NewOnBoardingFormViewModel_HiltModules {
  /**
   * Never instantiated; it only groups the two modules.
   */
  private NewOnBoardingFormViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewOnBoardingFormViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NewOnBoardingFormViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(NewOnBoardingFormViewModel.class)
    public static boolean provide() {
      // The value carries no meaning; what matters is that the class key is present in the key
      // set.
      return true;
    }
  }
}
