/*
 * Registers CustomerTransactionDetailViewModel with Hilt's view model lookup through two modules.
 * BindsModule lives in the view model component and puts the instance into the view model map
 * under its class. KeyModule lives in the activity-retained component and adds the same class key,
 * with the value true, to the key set of view models Hilt may create.
 */
package com.garlazo.activities.customer.transactiondetail;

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
    topLevelClass = CustomerTransactionDetailViewModel.class
)
public final class CustomerTransactionDetailViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two modules.
   */
  private CustomerTransactionDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CustomerTransactionDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CustomerTransactionDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CustomerTransactionDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks presence; the class key is what is looked up.
      return true;
    }
  }
}
