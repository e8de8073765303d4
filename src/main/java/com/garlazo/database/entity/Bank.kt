/*
 * Describes a bank as read from JSON, with optional transfer limits, a disabled flag and a
 * message, and passes it between components as a Parcelable. Its equality rests on the bank code
 * alone, and the companion holds a ready-made list of ten banks.
 */
package com.garlazo.database.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Bank(
    @SerializedName("bank_code")
    val bankCode: String,

    @SerializedName("name")
    val bankName: String,

    @SerializedName("logo")
    val logo: String? = null,

    @SerializedName("minimum_limit")
    val minimumLimit: Double? = null,

    @SerializedName("maximum_limit")
    val maximumLimit: Double? = null,

    @SerializedName("is_disabled")
    val isDisabled: Boolean? = null,

    @SerializedName("message")
    val message: String? = null
) : Parcelable {
    /**
     * Returns true only when the other object is a Bank whose code is not blank and equals this
     * one. For example, two Banks coded "BCA" with different names or limits are equal, while a
     * Bank with a blank code is never equal to another Bank.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Bank && !other.bankCode.isNullOrBlank()) {
            return other.bankCode == this.bankCode
        } else false
    }

    companion object {
        /**
         * Both the property and the list are mutable, so any caller can replace or edit this
         * shared list. Its entries set only code, name and logo, which leaves limits, the disabled
         * flag and message null.
         */
        var BANKS = arrayListOf(
            Bank("BCA", "Bank Central Asia (BCA)", "https://assets.example/payments/bank-logos/bank-bca.png"),
            Bank("MANDIRI", "Bank Mandiri", "https://assets.example/payments/bank-logos/bank-mandiri.png"),
            Bank("BNI", "Bank Negara Indonesia (BNI)", "https://assets.example/payments/bank-logos/bank-bni.png"),
            Bank("BRI", "Bank Rakyat Indonesia (BRI)", "https://assets.example/payments/bank-logos/bank-bri.png"),
            Bank("PERMATA", "Bank Permata", "https://assets.example/payments/bank-logos/bank-permata.png"),
            Bank("CIMB", "Bank CIMB Niaga", "https://assets.example/payments/bank-logos/bank-cimb.png"),
            Bank(
                "TABUNGAN_PENSIUNAN_NASIONAL",
                "Bank Tabungan Pensiunan Nasional",
                "https://assets.example/payments/bank-logos/bank-btpn.png"
            ),
            Bank("DANAMON", "Bank Danamon", "https://assets.example/payments/bank-logos/bank-danamon.png"),
            Bank("MEGA", "Bank Mega", "https://assets.example/payments/bank-logos/bank-mega.png"),
            Bank("BTN", "Bank Tabungan Negara (BTN)", "https://assets.example/payments/bank-logos/bank-btn.png"),
        )
    }
}
