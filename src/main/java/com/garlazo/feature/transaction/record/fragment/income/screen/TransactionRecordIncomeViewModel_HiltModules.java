/*
 * Registers the income view model with Hilt's view model map in two parts. BindsModule, installed
 * in the view model component, maps the view model's class key to its instance as a ViewModel.
 * KeyModule, installed in the activity-retained component, adds the same class key to the key set
 * so the class is listed there as well.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen;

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
    topLevelClass = TransactionRecordIncomeViewModel.class
)
public final class TransactionRecordIncomeViewModel_HiltModules {
  private TransactionRecordIncomeViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TransactionRecordIncomeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TransactionRecordIncomeViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TransactionRecordIncomeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters for the key set; the value is always true.
      return true;
    }
  }
}
