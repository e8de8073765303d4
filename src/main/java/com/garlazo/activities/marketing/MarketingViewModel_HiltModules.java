/*
 * Registers MarketingViewModel with Hilt's view-model lookup. BindsModule, in the view-model
 * component, maps its class key to the instance, and KeyModule, in the activity-retained
 * component, adds the same key to the key set.
 */
package com.garlazo.activities.marketing;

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
    topLevelClass = MarketingViewModel.class
)
public final class MarketingViewModel_HiltModules {
  private MarketingViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MarketingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MarketingViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, because only the map key matters here: it marks the class in the Hilt
     * view-model key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MarketingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
