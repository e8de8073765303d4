/*
 * Holds optional biller and transaction details for a PPOB payment as one value. Gson fills each
 * field from the snake_case JSON key named in its SerializedName, and Parcelize generates the
 * Parcel writing and reading. Every field is nullable with a null default, so a key missing from
 * the JSON leaves that field null.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Keep stops code shrinking from removing or renaming the class. Kotlin names such as logo and
 * faq_link differ from their JSON keys, so renaming a property leaves parsing unchanged, but
 * editing a SerializedName string changes which key is read.
 */
@Keep
@Parcelize
data class PpobMetaData(
    @SerializedName("biller_type") val billerType: String? = null,
    @SerializedName("biller_name") val billerName: String? = null,
    @SerializedName("infobox_text") val infoboxText: String? = null,
    @SerializedName("id_field_name") val idFieldName: String? = null,
    @SerializedName("warning_message") val warningMessage: String? = null,
    @SerializedName("id_field_value") val idFieldValue: String? = null,
    @SerializedName("redeem_faq_link") val redeemFaqLink: String? = null,
    @SerializedName("faq_link") val faq_link: String? = null,
    @SerializedName("faq_cta") val faq_cta: String? = null,
    @SerializedName("fine_amount") val fineAmount: Double? = null,
    @SerializedName("biller_icon") val logo: String? = null,
    @SerializedName("category_display_name") val categoryDisplayName: String? = null,
    @SerializedName("expiry_date") val expiryDate: String? = null,
    @SerializedName("expected_date") val expectedDate: String? = null,
    @SerializedName("transaction_code") val transactionCode: String? = null,
    @SerializedName("aggregation_data") val aggregationData: AggregationData? = null,
    @SerializedName("buku_origin") val bukuOrigin: String? = null,
): Parcelable
