/*
 * Builds ReminderViewModel objects for dependency injection. create keeps a ReminderUseCase
 * provider. Each get call draws a use case from it and hands it to newInstance, which calls the
 * view model constructor.
 */
package com.garlazo.payments.ppob.reminders.viewmodel;

import com.garlazo.domain.payments.ReminderUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReminderViewModel_Factory implements Factory<ReminderViewModel> {
  private final Provider<ReminderUseCase> reminderUseCaseProvider;

  private ReminderViewModel_Factory(Provider<ReminderUseCase> reminderUseCaseProvider) {
    this.reminderUseCaseProvider = reminderUseCaseProvider;
  }

  @Override
  public ReminderViewModel get() {
    // Builds a new view model on every call; whether the use case is shared depends only on the
    // provider given to create.
    return newInstance(reminderUseCaseProvider.get());
  }

  public static ReminderViewModel_Factory create(
      Provider<ReminderUseCase> reminderUseCaseProvider) {
    return new ReminderViewModel_Factory(reminderUseCaseProvider);
  }

  public static ReminderViewModel newInstance(ReminderUseCase reminderUseCase) {
    return new ReminderViewModel(reminderUseCase);
  }
}
