/*
 * Registers GeoLocationViewModel with Hilt's view-model lookup through two map entries, both keyed
 * by the view-model class. BindsModule lives in the view-model component and maps that key to the
 * binding that builds the view model. KeyModule lives in the activity-retained component and puts
 * the same key into the key set that marks the class as injectable.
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
    topLevelClass = GeoLocationViewModel.class
)
public final class GeoLocationViewModel_HiltModules {
  private GeoLocationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds no construction step of its own: the map value is whatever binding supplies
     * GeoLocationViewModel, seen as a ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GeoLocationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GeoLocationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GeoLocationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
