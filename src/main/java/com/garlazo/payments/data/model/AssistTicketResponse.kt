/*
 * Carries a server reply holding a list of ticket items with a message and status, and can be
 * passed between Android components as a Parcelable.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every field defaults to null, and the list's items may themselves be null.
 */
@Parcelize
data class AssistTicketResponse(

	@field:SerializedName("data")
	val data: List<TicketDataItem?>? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("status")
	val status: String? = null
) : Parcelable
