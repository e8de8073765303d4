/*
 * One reminder entry, with snake_case JSON keys mapped to properties through Gson field
 * annotations.
 */
package com.garlazo.payments.data.model.ppob

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every property is nullable and defaults to null, so a missing key stays null and callers must
 * null-check it, including isOrderCreated, which is a Boolean? rather than false.
 */
@Parcelize
data class RemindersItem(

    @field:SerializedName("reminder_message")
    val reminderMessage: String? = null,

    @field:SerializedName("is_order_created")
    val isOrderCreated: Boolean? = null,

    @field:SerializedName("created_order_id")
    val createdOrderId: String? = null,

    @field:SerializedName("due_date")
    val dueDate: String? = null,

    @field:SerializedName("customer_profile")
    val cutomerProfile: CutomerProfile? = null,

    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("product")
    val product: Product? = null,

    @field:SerializedName("status")
    val status: String? = null

) : Parcelable
