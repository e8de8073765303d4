/*
 * Registers BusinessCardViewModel with Hilt's view-model lookup in two halves that use the same
 * class key. BindsModule is installed in the view-model component and maps the key to the view
 * model itself. KeyModule is installed in the activity-retained component and only adds the key to
 * the key set, using a constant value to mark it present.
 */
package com.garlazo.activities.card.newcard;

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
    topLevelClass = BusinessCardViewModel.class
)
public final class BusinessCardViewModel_HiltModules {
  private BusinessCardViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model into the map as a ViewModel, so the map entry yields whatever
     * instance the container builds for BusinessCardViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BusinessCardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BusinessCardViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BusinessCardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value has no meaning of its own; only the key's presence in the key set matters.
      return true;
    }
  }
}
