package com.garlazo.payments.ppob.reminders.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReminderPaidViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Object> {
  /**
   * Always returns true from KeyModule.provide(). Consumers use only the map key, not this value.
   */
  @Override
  public Object get() {
    return ReminderPaidViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
  }
}
