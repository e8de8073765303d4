package com.garlazo.activities.profile.update;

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

/**
 * Registers BusinessProfileFormViewModel with Hilt's view model lookup in two halves. BindsModule
 * puts the instance into the view model map. KeyModule adds its class key to the key set that
 * marks which classes are Hilt view models.
 */
@OriginatingElement(
    topLevelClass = BusinessProfileFormViewModel.class
)
public final class BusinessProfileFormViewModel_HiltModules {
  private BusinessProfileFormViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses Binds rather than Provides: the instance comes from the view model's own factory, and
     * this only exposes it as a ViewModel keyed by class.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(BusinessProfileFormViewModel.class)
    public abstract ViewModel binds(BusinessProfileFormViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(BusinessProfileFormViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
