/*
 * Registers PrepaidListrikViewModel with Hilt twice, both times keyed by its class. The
 * ViewModelComponent binding supplies the instance itself, and the ActivityRetainedComponent entry
 * records only that the class is a Hilt ViewModel.
 */
package com.garlazo.payments.ppob.base.viewmodel;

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
    topLevelClass = PrepaidListrikViewModel.class
)
public final class PrepaidListrikViewModel_HiltModules {
  private PrepaidListrikViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding needs no body: Dagger wires the injected PrepaidListrikViewModel into the
     * ViewModel map as its supertype.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PrepaidListrikViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PrepaidListrikViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is a constant true; the set is read for its keys.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PrepaidListrikViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
