/*
 * Registers CardTransactionHistoryViewModel with Hilt's ViewModel machinery through two modules
 * that share the same lazy class key. BindsModule, in ViewModelComponent, maps the key to the
 * injected view model instance. KeyModule, in ActivityRetainedComponent, adds the key to the key
 * set with a true marker, so the ViewModel factory knows the class is Hilt-managed.
 */
package com.garlazo.activities.edc.cardhistory.viewmodel;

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
    topLevelClass = CardTransactionHistoryViewModel.class
)
public final class CardTransactionHistoryViewModel_HiltModules {
  private CardTransactionHistoryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CardTransactionHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CardTransactionHistoryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CardTransactionHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the value true carries no further meaning.
      return true;
    }
  }
}
