/*
 * Makes PdamViewModel available to Hilt with two entries under the same class key. BindsModule
 * puts the instance, as a ViewModel, into the view model map of ViewModelComponent. KeyModule puts
 * true into the key set of ActivityRetainedComponent. The matching keys tie the two entries
 * together.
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
    topLevelClass = PdamViewModel.class
)
public final class PdamViewModel_HiltModules {
  /**
   * Private, so the class serves only as a holder for the modules.
   */
  private PdamViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PdamViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PdamViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PdamViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true, so only the presence of the key carries meaning.
      return true;
    }
  }
}
