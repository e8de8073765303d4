/*
 * Builds ReminderFilterViewModel objects for dependency injection. create wraps a ReminderUseCase
 * provider once. Each later get call pulls a use case from that provider and hands it to
 * newInstance, which runs the view model constructor.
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
public final class ReminderFilterViewModel_Factory implements Factory<ReminderFilterViewModel> {
  private final Provider<ReminderUseCase> reminderUseCaseProvider;

  private ReminderFilterViewModel_Factory(Provider<ReminderUseCase> reminderUseCaseProvider) {
    this.reminderUseCaseProvider = reminderUseCaseProvider;
  }

  @Override
  public ReminderFilterViewModel get() {
    // A new view model is built on every call; whether the use case instance is shared depends
    // only on the provider given to create.
    return newInstance(reminderUseCaseProvider.get());
  }

  public static ReminderFilterViewModel_Factory create(
      Provider<ReminderUseCase> reminderUseCaseProvider) {
    return new ReminderFilterViewModel_Factory(reminderUseCaseProvider);
  }

  public static ReminderFilterViewModel newInstance(ReminderUseCase reminderUseCase) {
    return new ReminderFilterViewModel(reminderUseCase);
  }
}
