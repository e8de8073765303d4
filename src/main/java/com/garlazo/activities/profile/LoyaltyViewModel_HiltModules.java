/*
 * Registers LoyaltyViewModel with Hilt's view model lookup through two Dagger modules. KeyModule
 * adds the class key to the key set in the activity-retained component, and BindsModule maps the
 * same key to the concrete view model in the view model component. Both use the same LazyClassKey,
 * so the key set and the map refer to one class.
 */
package com.garlazo.activities.profile;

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
    topLevelClass = LoyaltyViewModel.class
)
public final class LoyaltyViewModel_HiltModules {
  private LoyaltyViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; what the key set records is that this class key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LoyaltyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding with no body: Dagger supplies the LoyaltyViewModel wherever this map entry
     * is requested as a ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LoyaltyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LoyaltyViewModel vm);
  }
}
