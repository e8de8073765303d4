/*
 * Registers `OnBoardingBusinessCategoryFormViewModel` with Hilt's view model lookup through two
 * nested modules. `BindsModule` maps the class key to the instance in the view model component.
 * `KeyModule` puts the same key into the key set in the activity-retained component. Both must use
 * the same class key for the view model to be found.
 */
package com.garlazo.feature.onboarding.form.fragment.category.screen;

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
    topLevelClass = OnBoardingBusinessCategoryFormViewModel.class
)
public final class OnBoardingBusinessCategoryFormViewModel_HiltModules {
  private OnBoardingBusinessCategoryFormViewModel_HiltModules() {
  }

  /**
   * Installed per view model component, so the binding resolves to a new view model each time that
   * component creates one.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model under a class key that is resolved lazily by name rather than by a
     * direct class literal.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OnBoardingBusinessCategoryFormViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnBoardingBusinessCategoryFormViewModel viewModel);
  }

  /**
   * Lives in the activity-retained component so the key set is known before any view model
   * component exists.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(OnBoardingBusinessCategoryFormViewModel.class)
    public static boolean provide() {
      // The value is only a marker. The key's presence in the set is what counts.
      return true;
    }
  }
}
