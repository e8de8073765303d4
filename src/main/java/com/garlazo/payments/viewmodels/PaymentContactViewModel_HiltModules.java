/*
 * Registers PaymentContactViewModel with Hilt's view-model lookup through two modules keyed by the
 * same class.
 */
package com.garlazo.payments.viewmodels;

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
    topLevelClass = PaymentContactViewModel.class
)
public final class PaymentContactViewModel_HiltModules {
  private PaymentContactViewModel_HiltModules() {
  }

  /**
   * Installed in ViewModelComponent; binds the view model into the ViewModel map under its class
   * key, so a lookup for that class yields a PaymentContactViewModel.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PaymentContactViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentContactViewModel vm);
  }

  /**
   * Installed in ActivityRetainedComponent; adds the class to the HiltViewModelMap.KeySet map,
   * where the key marks the class as Hilt-provided and the value is always true.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaymentContactViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
