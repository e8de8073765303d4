/*
 * Registers PaymentTabViewModel with Hilt's view model lookup through two modules. KeyModule, in
 * the activity-retained component, adds the class to the key set; BindsModule, in the view model
 * component, maps the same class key to the instance as a ViewModel. The outer class only groups
 * them and cannot be instantiated.
 */
package com.garlazo.activities.payment;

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
    topLevelClass = PaymentTabViewModel.class
)
public final class PaymentTabViewModel_HiltModules {
  private PaymentTabViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PaymentTabViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the map key carries meaning.
      return true;
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Needs no body: the PaymentTabViewModel binding itself becomes the map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PaymentTabViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentTabViewModel viewModel);

    private BindsModule() {
    }
  }
}
