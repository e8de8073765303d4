/*
 * Registers PosViewModel with Hilt's view model lookup in two halves. KeyModule, in the
 * activity-retained component, adds the PosViewModel class key to the key set Hilt consults.
 * BindsModule, in the view model component, maps that same key to the PosViewModel instance typed
 * as ViewModel. Both use a lazy class key, so the class is matched by its name.
 */
package com.garlazo.activities.pos.viewmodel;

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
    topLevelClass = PosViewModel.class
)
public final class PosViewModel_HiltModules {
  private PosViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PosViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // This value is irrelevant; only the key set matters.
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
    @LazyClassKey(PosViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PosViewModel viewModel);
  }
}
