/*
 * Gson-decoded reminders payload holding a list of reminder items plus metadata, both null when
 * absent, and parcelable for passing between Android components.
 */
package com.garlazo.payments.data.model.ppob

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReminderResponse(

    @field:SerializedName("reminders")
    val reminders: List<RemindersItem>? = null,

    @SerializedName("metadata")
    val metadata: Metadata? = null

) : Parcelable
