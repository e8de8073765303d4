/*
 * Registers CustomerListViewModel with Hilt through two Dagger modules keyed by its class.
 * BindsModule, installed in ViewModelComponent, puts the injected instance into the
 * HiltViewModelMap as a ViewModel; KeyModule, installed in ActivityRetainedComponent, adds the
 * same class key to the HiltViewModelMap key set.
 */
package com.garlazo.activities.customer;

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
    topLevelClass = CustomerListViewModel.class
)
public final class CustomerListViewModel_HiltModules {
  /**
   * Only holds the nested modules, so it is never instantiated.
   */
  private CustomerListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CustomerListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CustomerListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CustomerListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
