/*
 * Registers BusinessViewModel with Hilt's view model lookup through two modules. BindsModule,
 * installed in the view model component, puts the view model into a ViewModel map keyed lazily by
 * its class. KeyModule, installed in the activity-retained component, adds the same class key to a
 * key set. This lets the default factory tell that the class is injectable.
 */
package com.garlazo.activities.navigation.viewmodel;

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
    topLevelClass = BusinessViewModel.class
)
public final class BusinessViewModel_HiltModules {
  private BusinessViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BusinessViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BusinessViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BusinessViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true only marks membership of the key set.
      return true;
    }
  }
}
