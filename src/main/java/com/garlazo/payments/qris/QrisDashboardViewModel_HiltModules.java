/*
 * Registers QrisDashboardViewModel with Hilt's view-model lookup in two parts. KeyModule adds its
 * lazy class key to the key set in the activity-retained scope. BindsModule maps the same key to
 * the instance in the view-model scope, so the two keys must match.
 */
package com.garlazo.payments.qris;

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
    topLevelClass = QrisDashboardViewModel.class
)
public final class QrisDashboardViewModel_HiltModules {
  private QrisDashboardViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QrisDashboardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the value returned is always true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(QrisDashboardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(QrisDashboardViewModel vm);
  }
}
