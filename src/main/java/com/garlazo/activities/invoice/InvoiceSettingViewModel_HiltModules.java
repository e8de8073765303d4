/*
 * Two Dagger modules register InvoiceSettingViewModel with Hilt's view model support, keyed by its
 * class. One binds the instance into the ViewModel map in the view model component; the other adds
 * the key to the key set in the activity-retained component.
 */
package com.garlazo.activities.invoice;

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
    topLevelClass = InvoiceSettingViewModel.class
)
public final class InvoiceSettingViewModel_HiltModules {
  /**
   * Private constructors here and in both modules keep them from being instantiated; Dagger reads
   * only their annotated methods.
   */
  private InvoiceSettingViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("deprecation")
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InvoiceSettingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InvoiceSettingViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings("deprecation")
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InvoiceSettingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no data; the entry's presence under the class key is what marks the
      // view model in the key set.
      return true;
    }
  }
}
