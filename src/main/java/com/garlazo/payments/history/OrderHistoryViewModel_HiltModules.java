/*
 * Registers OrderHistoryViewModel in Hilt's view-model maps through two modules keyed by the view
 * model class: one adds it to the key set, and the other binds the instance as a ViewModel.
 */
package com.garlazo.payments.history;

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
    topLevelClass = OrderHistoryViewModel.class
)
public final class OrderHistoryViewModel_HiltModules {
  private OrderHistoryViewModel_HiltModules() {
  }

  /**
   * Lives in the activity-retained component and contributes a true entry for the class to the
   * key-set map.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OrderHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the injected view model under the ViewModel type in the view-model component's map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OrderHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OrderHistoryViewModel vm);
  }
}
