/*
 * Registers NumericCaptchaDialogViewModel with Hilt's view model lookup through two modules that
 * use the same lazy class key. KeyModule, in the activity-retained component, adds the class to
 * the key set that marks Hilt view models. BindsModule, in the view model component, binds the
 * class as a ViewModel into the keyed map.
 */
package com.garlazo.feature.auth.login.numericcaptcha.screen;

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
    topLevelClass = NumericCaptchaDialogViewModel.class
)
public final class NumericCaptchaDialogViewModel_HiltModules {
  private NumericCaptchaDialogViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NumericCaptchaDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters in the key set; the true value carries no information.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NumericCaptchaDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NumericCaptchaDialogViewModel vm);
  }
}
