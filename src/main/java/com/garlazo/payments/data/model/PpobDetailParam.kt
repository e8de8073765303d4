/*
 * Holds the details of one bill payment or purchase as a single flat record, filled from a JSON
 * response. Gson matches each snake_case JSON key to a property through its SerializedName, so a
 * key that is missing leaves its property null. The same record can also be passed between Android
 * components, as a Parcelable or through Java serialization. No code here checks the values, so
 * every reader has to handle null.
 */
package com.garlazo.payments.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable
import java.io.Serializable

/**
 * Parcelize generates the parcel writing and reading code from the constructor properties, so a
 * new property is carried automatically, but TrainPassenger has to be a type that Parcelize can
 * write. Only the first eighteen parameters, through eTicket, have no default, so Kotlin callers
 * must pass them, while the rest default to null. Gson does not use these defaults when the class
 * has no no-argument constructor. Only amount, adminFee and bnplAdminFee are typed as Double.
 * Money-like values such as fine, productPrice and lateFee stay as the raw strings from the JSON.
 */
@Parcelize
data class PpobDetailParam(
    @SerializedName("serial_number") val serialNumber: String?,
    @SerializedName("paid_at") val paidAt: String?,
    @SerializedName("tarif") val tarif: String?,
    @SerializedName("amount") val amount: Double?,
    @SerializedName("admin_fee") val adminFee: Double?,
    @SerializedName("no_meter") val noMeter: String?,
    @SerializedName("customer_name") val customerName: String?,
    @SerializedName("total_kwh") val totalKwh: String?,
    @SerializedName("reference_number") val referenceNumber: String?,
    @SerializedName("token") val token: String?,
    @SerializedName("total_lembar_tagihan") val totalLembarTagihan: String?,
    @SerializedName("periode") val periode: String?,
    @SerializedName("product_name") val productName: String?,
    @SerializedName("response_code") val responseCode: String?,
    @SerializedName("customer_number") val customerNumber: String?,
    @SerializedName("installment_number") val installmentNumber: String?,
    @SerializedName("fine") val fine: String?,
    @SerializedName("e_ticket") val eTicket: String?,
    @SerializedName("voucher_code") val voucherCode: String? = null,
    @SerializedName("member_count") val memberCount: String? = null,
    @SerializedName("period") val period: String? = null,
    @SerializedName("policy_number") val policyNumber: String? = null,
    @SerializedName("vehicle_name") val vehicleName: String? = null,
    @SerializedName("vehicle_type") val vehicleType: String? = null,
    @SerializedName("vehicle_brand") val vehicleBrand: String? = null,
    @SerializedName("vehicle_color") val vehicleColor: String? = null,
    @SerializedName("build_year") val buildYear: String? = null,
    @SerializedName("expiration_date") val expirationDate: String? = null,
    @SerializedName("machine_number") val machineNumber: String? = null,
    @SerializedName("frame_number") val frameNumber: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("product_price") val productPrice: String? = null,
    @SerializedName("pkb") val pkb: String? = null,
    @SerializedName("late_fee") val lateFee: String? = null,
    @SerializedName("customer_email") val customerEmail: String? = null,
    @SerializedName("train_origin_station_code") val trainOriginStationCode: String? = null,
    @SerializedName("train_destination_station_code") val trainDestinationStationCode: String? = null,
    @SerializedName("train_origin_station_name") val trainOriginStationName: String? = null,
    @SerializedName("train_destination_station_name") val trainDestinationStationName: String? = null,
    @SerializedName("train_arrival_time") val trainArrivalTime: String? = null,
    @SerializedName("train_departure_time") val trainDepartureTime: String? = null,
    @SerializedName("train_name") val trainName: String? = null,
    @SerializedName("train_wagon_name") val trainWagonName: String? = null,
    @SerializedName("train_passengers") val trainPassenger: List<TrainPassenger>? = null,
    @SerializedName("bnpl_admin_fee") val bnplAdminFee: Double? = null,
    @SerializedName("payment_expiration_timestamp") val paymentExpirationTimestamp: String? = null,
    @SerializedName("nik") val nik: String? = null,
    @SerializedName("phone_number") val phoneNumber: String? = null,
    @SerializedName("biller_name") val billerName: String? = null
) : Parcelable, Serializable
