/*
 * Registers PacketDataViewModel with Hilt through two map entries keyed by its class. BindsModule
 * adds the instance, upcast to ViewModel, to the view model map in ViewModelComponent. KeyModule
 * adds a true entry to the key set in ActivityRetainedComponent. Both modules use the same lazy
 * class key, so the two entries line up on lookup.
 */
package com.garlazo.payments.ppob.base.viewmodel;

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
    topLevelClass = PacketDataViewModel.class
)
public final class PacketDataViewModel_HiltModules {
  /**
   * Never instantiated; the class only groups the two modules.
   */
  private PacketDataViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PacketDataViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PacketDataViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PacketDataViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant, so this map only records which keys are present.
      return true;
    }
  }
}
