/*
 * Builds ReminderPaidViewModel objects for dependency injection. create stores a ReminderUseCase
 * provider. Each get call takes a use case from that provider and passes it to newInstance, which
 * calls the view model constructor.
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
public final class ReminderPaidViewModel_Factory implements Factory<ReminderPaidViewModel> {
  private final Provider<ReminderUseCase> reminderUseCaseProvider;

  private ReminderPaidViewModel_Factory(Provider<ReminderUseCase> reminderUseCaseProvider) {
    this.reminderUseCaseProvider = reminderUseCaseProvider;
  }

  @Override
  public ReminderPaidViewModel get() {
    // Builds a new view model on every call; whether the use case is shared depends only on the
    // provider given to create.
    return newInstance(reminderUseCaseProvider.get());
  }

  public static ReminderPaidViewModel_Factory create(
      Provider<ReminderUseCase> reminderUseCaseProvider) {
    return new ReminderPaidViewModel_Factory(reminderUseCaseProvider);
  }

  public static ReminderPaidViewModel newInstance(ReminderUseCase reminderUseCase) {
    return new ReminderPaidViewModel(reminderUseCase);
  }
}
