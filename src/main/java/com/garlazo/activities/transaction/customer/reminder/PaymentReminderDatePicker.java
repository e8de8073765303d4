/*
 * Handles a date chosen in the payment-reminder dialog. It builds the date, writes it into
 * activity.paymentReminderDate, then either clears or sets the reminder through
 * activity.setReminderDate and logs the matching analytics events. Afterwards it replaces
 * activity.reminderDatePicker with one set to the chosen date, and shows a toast when the
 * customer's phone is blank.
 */
package com.garlazo.activities.transaction.customer.reminder;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.garlazo.R;
import com.garlazo.activities.transaction.customer.CustomerTransactionActivity;
import com.garlazo.analytics.AppAnalytics;
import com.garlazo.analytics.TalsanoAnalytics;
import com.garlazo.utils.NotificationUtils;
import com.garlazo.utils.Utility;

import java.util.Calendar;

public class PaymentReminderDatePicker implements DatePickerDialog.OnDateSetListener {
    final CustomerTransactionActivity activity;

    public PaymentReminderDatePicker(CustomerTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // month arrives zero-based from DatePickerDialog, so 0 means January; the time of day
        // stays the current one.
        calendar.set(year, month, day);
        String date = Utility.formatIsoDate(calendar.getTime());

        activity.paymentReminderDate.setText(
                activity.getString(R.string.remind_payment_date,Utility.formatDateDisplay(date))
        );
        // Clearing versus setting is decided by comparing the label text just written with the
        // default reminder text; equal text clears the reminder by passing null.
        if (Utility.areStringsEqual(
                activity.paymentReminderDate.getText().toString(),
                activity.getString(R.string.set_reminder_date_default_text))
        ) {
            activity.setReminderDate(null);
            AppAnalytics.trackConditionalEvent(true, true, true,
                    "collecting_delete_collecting_date");
            AppAnalytics.trackConditionalEvent(true, true, true,
                    "customer_detail_reminder_unset");

        } else {
            activity.setReminderDate(date);
            AppAnalytics.trackConditionalEvent(true, true, true,
                    "customer_detail_reminder_set");
            AppAnalytics.PropBuilder builder = new AppAnalytics.PropBuilder();
            builder.putValue("date", date);
            builder.putValue("entryPoint", "customer");
            AppAnalytics.logEventWithProps("collecting_date_set_new_collecting_date", builder, true, true);
            // The survey is triggered under the same event name as the log call above it.
            TalsanoAnalytics.Companion.triggerSurvey(activity, "collecting_date_set_new_collecting_date");
        }

        // reset date picker
        activity.reminderDatePicker = new DatePicker(activity);
        // The fresh picker starts at the chosen year, month and day, with no change listener
        // attached.
        activity.reminderDatePicker.init(year, month, day, null);

        // add notification
        try {
            // activity.customerEntity is set by the LiveData observer; if it is still null here,
            // the NullPointerException is caught below and only printed.
            if (Utility.isBlank(activity.customerEntity.phone)) {
                NotificationUtils.showToast(activity.getString(R.string.remind_date_notification));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
