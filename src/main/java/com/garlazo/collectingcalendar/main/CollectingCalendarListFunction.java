/*
 * Adapts two CollectingCalendarViewModel list callbacks to one Kotlin one-argument function type,
 * with caseId choosing which callback receives the view model and the list.
 */
package com.garlazo.collectingcalendar.main;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CollectingCalendarListFunction implements Function1 {
  // Selects which of the view model's list callbacks this instance runs.
  public final int caseId;
  public final CollectingCalendarViewModel viewModel;

  public CollectingCalendarListFunction(CollectingCalendarViewModel collectingCalendarViewModel, int caseId) {
    this.caseId = caseId;
    this.viewModel = collectingCalendarViewModel;
  }

  @Override
  public final Object invoke(Object obj) {
    // Case 0 runs the customers callback; any other caseId, not only 1, runs the reminders
    // callback, and the argument is always cast to List.
    switch (this.caseId) {
      case 0:
        return CollectingCalendarViewModel.fetchCustomers$lambda$30(this.viewModel, (List) obj);
      default:
        return CollectingCalendarViewModel.fetchReminders$lambda$26(this.viewModel, (List) obj);
    }
  }
}
