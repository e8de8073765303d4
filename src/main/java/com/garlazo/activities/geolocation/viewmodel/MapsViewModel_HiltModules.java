/*
 * Registers MapsViewModel with Hilt's view-model lookup through two map entries keyed by the same
 * class. BindsModule, in the view-model component, maps the key to the binding that builds the
 * view model. KeyModule, in the activity-retained component, adds the key to the set that marks
 * the class as injectable.
 */
package com.garlazo.activities.geolocation.viewmodel;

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
    topLevelClass = MapsViewModel.class
)
public final class MapsViewModel_HiltModules {
  private MapsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map value is the existing MapsViewModel binding, seen as a ViewModel; no extra
     * construction happens here.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MapsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MapsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MapsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
