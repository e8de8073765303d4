package com.garlazo.payments.ppob.reminders.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Marked so shrinkers keep this class-key name in step with class renames.
 */
@DaggerGenerated
@IdentifierNameString
public final class ReminderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int lazyMapKeyValue = 0;
}
