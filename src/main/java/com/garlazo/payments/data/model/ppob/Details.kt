/*
 * Carries a customer name, phone number and account number read by Gson; it fills the details
 * field of FavouriteDetail and travels as a Parcelable.
 */
package com.garlazo.payments.data.model.ppob

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Details (
    @SerializedName("BILL_CUSTOMER_NAME")
    val billCustomerName: String? = null,
    @SerializedName("PHONE_NUMBER")
    val phoneNumber: String? = null,
    @SerializedName("ACCOUNT_NUMBER")
    val accountNumber: String? = null
    ): Parcelable {
    /**
     * The nested FavouriteDetail output shows this text inline.
     */
    override fun toString(): String =
        "Details(billCustomerName=$billCustomerName, phoneNumber=$phoneNumber, accountNumber=$accountNumber)"

}
