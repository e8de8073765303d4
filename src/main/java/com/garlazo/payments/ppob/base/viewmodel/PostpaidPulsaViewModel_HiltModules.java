/*
 * Registers PostpaidPulsaViewModel with Hilt through two map entries under one class key.
 * BindsModule adds the instance, typed as ViewModel, to the view model map in ViewModelComponent.
 * KeyModule adds true to the key set in ActivityRetainedComponent. The matching lazy class keys
 * connect the two entries.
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
    topLevelClass = PostpaidPulsaViewModel.class
)
public final class PostpaidPulsaViewModel_HiltModules {
  /**
   * Private constructor; the class exists only to hold the modules.
   */
  private PostpaidPulsaViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PostpaidPulsaViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PostpaidPulsaViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PostpaidPulsaViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant value means only the presence of the key matters.
      return true;
    }
  }
}
