/*
 * Parcelable ticket entry that Gson reads from camelCase JSON: a ticket id, its Status, and a flag
 * for whether a transaction id exists, all nullable.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TicketDataItem(
    @field:SerializedName("transactionIdExists")
    val transactionIdExists: Boolean? = null,
    @field:SerializedName("ticketId")
    val ticketId: String? = null,
    @field:SerializedName("ticketStatus")
    val ticketStatus: Status? = null
) : Parcelable
