/*
 * Registers CashTransactionDetailViewModel with Hilt's view model lookup in two halves. KeyModule
 * adds the class key to the set of known keys in the activity-retained component. BindsModule maps
 * the same key to the instance in the view model component. The outer class only holds the two
 * modules and cannot be constructed.
 */
package com.garlazo.activities.expense.detail;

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
    topLevelClass = CashTransactionDetailViewModel.class
)
public final class CashTransactionDetailViewModel_HiltModules {
  private CashTransactionDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CashTransactionDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no meaning; only the presence of the map key matters.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CashTransactionDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CashTransactionDetailViewModel vm);
  }
}
