/*
 * Holds two Hilt modules for PasswordScreenViewModel. One binds the view model into the view-model
 * map; the other marks its class key in the key set that Hilt's view-model factory looks up.
 */
package com.garlazo.feature.login.password.screen;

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
    topLevelClass = PasswordScreenViewModel.class
)
public final class PasswordScreenViewModel_HiltModules {
  /**
   * The outer class only groups the modules, so it is never created.
   */
  private PasswordScreenViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the constructed PasswordScreenViewModel to the ViewModel map under its class key,
     * within the view-model component.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PasswordScreenViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PasswordScreenViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class key to the key set within the activity-retained component. Only the key
     * matters; true simply marks the class as present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PasswordScreenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
