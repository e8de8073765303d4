/*
 * Registers AddBankAccountViewModel with Hilt's view model support through two modules keyed by
 * the same lazy class key. KeyModule, in the activity-retained component, adds the class to the
 * set of known Hilt view models; BindsModule, in the view model component, maps that key to the
 * instance typed as ViewModel.
 */
package com.garlazo.payments.addbank;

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
    topLevelClass = AddBankAccountViewModel.class
)
public final class AddBankAccountViewModel_HiltModules {
  /**
   * Serves only as a container for the nested modules and is never instantiated.
   */
  private AddBankAccountViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddBankAccountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddBankAccountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddBankAccountViewModel vm);
  }
}
