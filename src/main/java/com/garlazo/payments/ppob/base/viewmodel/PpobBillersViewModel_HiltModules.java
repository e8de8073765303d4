/*
 * Registers PpobBillersViewModel with Hilt through two map entries that share its class key.
 * BindsModule puts the instance, as a ViewModel, into the view model map of ViewModelComponent.
 * KeyModule puts true into the key set of ActivityRetainedComponent. The common lazy class key
 * lets the two entries be matched.
 */
package com.garlazo.payments.ppob.base.viewmodel;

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
    topLevelClass = PpobBillersViewModel.class
)
public final class PpobBillersViewModel_HiltModules {
  /**
   * Never instantiated; the class only groups the modules.
   */
  private PpobBillersViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PpobBillersViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PpobBillersViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PpobBillersViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true, so the entry only marks that the key is present.
      return true;
    }
  }
}
