/*
 * Holds the two Hilt modules that register BankAccountListViewModel with Hilt's view model lookup.
 * BindsModule puts the view model into a class-keyed map in the view model component. KeyModule
 * adds the same class key to a key set in the activity-retained component, which marks the class
 * as a Hilt view model.
 */
package com.garlazo.payments.banklist;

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
    topLevelClass = BankAccountListViewModel.class
)
public final class BankAccountListViewModel_HiltModules {
  private BankAccountListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding the concrete class as ViewModel lets the class-keyed map hand out this instance.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BankAccountListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BankAccountListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key's presence matters; the value true carries no other meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BankAccountListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
