/*
 * Registers TransactionRecordExpenseViewModel with Hilt's view model lookup in two parts.
 * BindsModule, installed in ViewModelComponent, puts the view model into the view model map under
 * its class key. KeyModule, installed in ActivityRetainedComponent, adds the same class key to the
 * key set.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen;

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
    topLevelClass = TransactionRecordExpenseViewModel.class
)
public final class TransactionRecordExpenseViewModel_HiltModules {
  /**
   * The private constructor keeps this outer class from being instantiated, since it only groups
   * the two modules.
   */
  private TransactionRecordExpenseViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TransactionRecordExpenseViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TransactionRecordExpenseViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TransactionRecordExpenseViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Returns true on every call. The entry's key, TransactionRecordExpenseViewModel's class, is
      // what the binding adds.
      return true;
    }
  }
}
