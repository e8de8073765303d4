/*
 * Packs one reminder-date update into a Runnable: the date is fixed at construction, while the
 * customer id is read from activity.customerEntity only when run() executes, together with the
 * user and device ids.
 */
package com.garlazo.activities.transaction.customer.reminder;

import androidx.lifecycle.AnalyticsHelper;

import com.garlazo.Application;
import com.garlazo.activities.transaction.customer.CustomerTransactionActivity;
import com.garlazo.analytics.AppAnalytics;
import com.garlazo.database.repository.CustomerRepository;
import com.garlazo.session.User;

/**
 * Logs and stores the reminder date for the activity's customer. A null date is passed through
 * unchanged. Exceptions go to AnalyticsHelper.reportException, so none leave run().
 */
public final class UpdateCustomerPaymentReminderDate implements Runnable {
    final CustomerTransactionActivity activity;
    final String reminderDate;

    public UpdateCustomerPaymentReminderDate(CustomerTransactionActivity activity, String reminderDate) {
        this.activity = activity;
        this.reminderDate = reminderDate;
    }

    @Override
    public final void run() {
        try {
            // The analytics event is sent before the repository write, so it is recorded even when
            // the write then fails.
            AppAnalytics.trackEventWithProperty("customer_set_reminder_date", "date", reminderDate);
            // If customerEntity is null at run time, this lookup throws and lands in the catch.
            CustomerRepository.getInstance(Application.appContext).setCustomerReminderDate(
                    User.getUserId(),
                    User.getDeviceId(),
                    activity.customerEntity.customerId,
                    reminderDate
            );
        } catch (Exception e) {
            AnalyticsHelper.reportException(e, e);
        }
    }
}
