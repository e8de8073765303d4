/*
 * Registers CreateNewPasswordViewModel with Hilt's ViewModel support. BindsModule places the
 * ViewModel in the map held in the ViewModel component, under its class key. KeyModule adds the
 * same key, with the value true, to the key set in the activity-retained component. The two
 * entries must share the class key for creation to succeed.
 */
package com.garlazo.feature.login.createPassword.screen;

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
    topLevelClass = CreateNewPasswordViewModel.class
)
public final class CreateNewPasswordViewModel_HiltModules {
  private CreateNewPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the CreateNewPasswordViewModel class key to the constructor-injected instance, so this
     * binding needs no body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CreateNewPasswordViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreateNewPasswordViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks the ViewModel class as one Hilt can create. Only the key's presence matters; the value
     * is fixed at true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CreateNewPasswordViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
