/*
 * Gives ReminderViewModel's fully qualified name as the string form of BindsModule's lazy map key;
 * the typed static field keeps that class referenced.
 */
package com.garlazo.payments.ppob.reminders.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ReminderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ReminderViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garlazo.payments.ppob.reminders.viewmodel.ReminderViewModel";
}
