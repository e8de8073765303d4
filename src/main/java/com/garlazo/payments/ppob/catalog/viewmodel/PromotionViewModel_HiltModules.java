/*
 * Registers PromotionViewModel with Hilt's view-model lookup through two modules. BindsModule, in
 * the view-model component, puts the instance into the ViewModel map under the class key.
 * KeyModule, in the activity-retained component, adds that same key to a key set, which Hilt
 * consults to decide which view models it creates.
 */
package com.garlazo.payments.ppob.catalog.viewmodel;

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
    topLevelClass = PromotionViewModel.class
)
public final class PromotionViewModel_HiltModules {
  private PromotionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(
        PromotionViewModel.class
    )
    public abstract ViewModel binds(PromotionViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(
        PromotionViewModel.class
    )
    public static boolean provide() {
      // The value is constant, because the set only needs the key to be present.
      return true;
    }
  }
}
