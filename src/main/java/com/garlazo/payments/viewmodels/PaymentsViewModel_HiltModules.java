/*
 * Registers PaymentsViewModel with Hilt's ViewModel lookup through two map contributions that
 * share the same class key. One puts a key-set entry in the activity-retained component, which
 * marks the class as injectable. The other binds the PaymentsViewModel instance as a ViewModel in
 * the ViewModel component.
 */
package com.garlazo.payments.viewmodels;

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

@OriginatingElement(topLevelClass = PaymentsViewModel.class)
public final class PaymentsViewModel_HiltModules {
  /**
   * Private so the outer class only groups the two modules and is never instantiated.
   */
  private PaymentsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @LazyClassKey(PaymentsViewModel.class)
    @IntoMap
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no information; only the presence of the class key in the key set
      // counts.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @LazyClassKey(PaymentsViewModel.class)
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentsViewModel vm);
  }
}
