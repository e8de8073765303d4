/*
 * Registers CameraLivelinessViewModel with Hilt's view-model lookup in two halves. BindsModule
 * puts the instance into the map of the view-model component, and KeyModule puts its class key
 * into the key set of the activity-retained component.
 */
package com.garlazo.activities.livelinesscheck;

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
    topLevelClass = CameraLivelinessViewModel.class
)
public final class CameraLivelinessViewModel_HiltModules {
  private CameraLivelinessViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel under its own class key, so a lookup by that
     * key in the map yields this type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CameraLivelinessViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CameraLivelinessViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CameraLivelinessViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
