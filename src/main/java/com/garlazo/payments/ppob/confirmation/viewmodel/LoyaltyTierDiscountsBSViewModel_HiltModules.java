/*
 * Registers LoyaltyTierDiscountsBSViewModel with Hilt in two halves under one class key.
 * BindsModule, installed in ViewModelComponent, puts the view model into the map that Hilt's view
 * model factory reads. KeyModule, installed in ActivityRetainedComponent, adds the same key to a
 * key set that marks the class as a Hilt view model.
 */
package com.garlazo.payments.ppob.confirmation.viewmodel;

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
    topLevelClass = LoyaltyTierDiscountsBSViewModel.class
)
public final class LoyaltyTierDiscountsBSViewModel_HiltModules {
  /**
   * Only a holder for the nested modules, so it cannot be instantiated.
   */
  private LoyaltyTierDiscountsBSViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the concrete view model to the ViewModel type under its class key without writing any
     * construction code.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(LoyaltyTierDiscountsBSViewModel.class)
    public abstract ViewModel binds(LoyaltyTierDiscountsBSViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(LoyaltyTierDiscountsBSViewModel.class)
    public static boolean provide() {
      // The value is only a marker; the presence of the key in the set is what Hilt checks.
      return true;
    }
  }
}
