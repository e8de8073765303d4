/*
 * Registers ReminderPaidViewModel with Hilt's view-model lookup through two modules that share one
 * class key. KeyModule, in the activity-retained component, adds the class to the key set of known
 * view models. BindsModule, in the view-model component, binds that key to the injected instance.
 */
package com.garlazo.payments.ppob.reminders.viewmodel;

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
    topLevelClass = ReminderPaidViewModel.class
)
public final class ReminderPaidViewModel_HiltModules {
  private ReminderPaidViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ReminderPaidViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean only marks presence in the key set; the class key carries the meaning.
      return true;
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ReminderPaidViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReminderPaidViewModel vm);

    private BindsModule() {
    }
  }
}
