/*
 * Holds one record's identifying numbers, mapped from JSON keys by Gson and passable between
 * Android components as a Parcelable.
 */
package com.garlazo.payments.data.model.ppob

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class Detail(
    @SerializedName("ACCOUNT_NUMBER")
    val accountNumber: String? = null,
    @SerializedName("zoneId")
    val zoneId: String? = null,
    @SerializedName("PHONE_NUMBER")
    val phoneNumber: String? = null,
    @SerializedName("REGION")
    val region: String? = null,
    @SerializedName("MACHINE_NUMBER")
    val machineNumber: String? = null,
    @SerializedName("POLICY_NUMBER")
    val policyNumber: String? = null,
    @SerializedName("NIK")
    val nik: String? = null,
) : Parcelable {
    /**
     * Prints Kotlin property names, not JSON keys; unset fields appear as null.
     */
    override fun toString(): String =
        "Detail(accountNumber=$accountNumber, zoneId=$zoneId, phoneNumber=$phoneNumber, " +
                "region=$region, machineNumber=$machineNumber, policyNumber=$policyNumber, nik=$nik)"

}
