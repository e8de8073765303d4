/*
 * Registers BulkTransactionViewModel with Hilt's view-model lookup through two nested modules.
 * BindsModule, installed in ViewModelComponent, maps the view model's class key to the injected
 * instance. KeyModule, installed in ActivityRetainedComponent, adds the same class key to the key
 * set.
 */
package com.garlazo.activities.bulktransaction.viewmodel;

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
    topLevelClass = BulkTransactionViewModel.class
)
public final class BulkTransactionViewModel_HiltModules {
  /**
   * Never instantiated; it only groups the two modules.
   */
  private BulkTransactionViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BulkTransactionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BulkTransactionViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BulkTransactionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters for the key set; the value is always true.
      return true;
    }
  }
}
