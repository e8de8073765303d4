/*
 * Decides whether the reminders option is shown and stores that choice in both the preferences and
 * the observable showRemindersOption. A success response uses eligibleForReminder, and any other
 * response forces false.
 */
package com.garlazo.activities.payment

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.payments.data.model.ppob.ReminderEligibilityResponse

internal fun PaymentTabViewModel.applyReminderFlag(result: ApiResponse<ReminderEligibilityResponse>) {
    if (result is ApiSuccessResponse) {
        // A null eligibility is treated as not eligible.
        val showReminders = result.body.eligibleForReminder ?: false
        val editor = paymentPrefManager.editor
        editor.putBoolean("SHOW_REMINDERS_OPTION", showReminders)
        editor.apply()
        // The preference and the in-memory value always receive the same boolean.
        paymentPrefManager.showRemindersOption.value = showReminders
    } else {
        val editor = paymentPrefManager.editor
        editor.putBoolean("SHOW_REMINDERS_OPTION", false)
        editor.apply()
        paymentPrefManager.showRemindersOption.value = false
    }
}
