/*
 * Registers InternetAndTvCableViewModel with Hilt in two parts. BindsModule, in the
 * ViewModelComponent, places the view model into the HiltViewModelMap under its class-name key.
 * KeyModule, in the ActivityRetainedComponent, adds the same key to the key set that marks the
 * class as a Hilt view model. The view model is found only when both modules use the same key.
 */
package com.garlazo.payments.ppob.base.viewmodel;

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
    topLevelClass = InternetAndTvCableViewModel.class
)
public final class InternetAndTvCableViewModel_HiltModules {
  private InternetAndTvCableViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InternetAndTvCableViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InternetAndTvCableViewModel internetAndTvCableViewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InternetAndTvCableViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
