/*
 * Registers PaymentMethodViewModel with Hilt under one class key. BindsModule, installed in
 * ViewModelComponent, adds it to the view model map that Hilt's factory reads. KeyModule,
 * installed in ActivityRetainedComponent, adds the same key to the key set that marks the class as
 * Hilt-injected.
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
    topLevelClass = PaymentMethodViewModel.class
)
public final class PaymentMethodViewModel_HiltModules {
  /**
   * A container for the nested modules only, so it is never instantiated.
   */
  private PaymentMethodViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the concrete view model to ViewModel under its class key without writing any
     * construction code.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(PaymentMethodViewModel.class)
    public abstract ViewModel binds(PaymentMethodViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(PaymentMethodViewModel.class)
    public static boolean provide() {
      // Only a marker value; Hilt looks for the key, not the boolean.
      return true;
    }
  }
}
