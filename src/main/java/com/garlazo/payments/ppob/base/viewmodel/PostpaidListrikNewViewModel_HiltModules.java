/*
 * Registers PostpaidListrikNewViewModel with Hilt via two map entries keyed by the same class.
 * BindsModule contributes the instance, widened to ViewModel, to the view model map of
 * ViewModelComponent. KeyModule contributes true to the key set of ActivityRetainedComponent. The
 * shared lazy class key links the entry in one map to its counterpart in the other.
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
    topLevelClass = PostpaidListrikNewViewModel.class
)
public final class PostpaidListrikNewViewModel_HiltModules {
  /**
   * Cannot be instantiated; it only nests the two modules.
   */
  private PostpaidListrikNewViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PostpaidListrikNewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PostpaidListrikNewViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PostpaidListrikNewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant true, so the key-set map works as a plain set of class keys.
      return true;
    }
  }
}
