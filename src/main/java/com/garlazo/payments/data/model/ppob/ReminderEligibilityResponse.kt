/*
 * Gson model for the crm_reminders flag: a missing key keeps false, but a JSON null yields null.
 */
package com.garlazo.payments.data.model.ppob

import com.google.gson.annotations.SerializedName

data class ReminderEligibilityResponse(
    @SerializedName("crm_reminders")
    val eligibleForReminder: Boolean? = false
)
