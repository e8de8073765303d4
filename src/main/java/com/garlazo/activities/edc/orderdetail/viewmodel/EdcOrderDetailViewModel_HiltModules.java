/*
 * Registers EdcOrderDetailViewModel with Hilt's view-model lookup through two modules.
 * BindsModule, installed in the ViewModelComponent, puts the injected view model into a map keyed
 * lazily by its class. KeyModule, installed in the ActivityRetainedComponent, adds an entry under
 * the same class key to the key set.
 */
package com.garlazo.activities.edc.orderdetail.viewmodel;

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
    topLevelClass = EdcOrderDetailViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EdcOrderDetailViewModel_HiltModules {
  private EdcOrderDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EdcOrderDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EdcOrderDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks presence, and the class key is what the key set records.
     */
    @Provides
    @IntoMap
    @LazyClassKey(EdcOrderDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
