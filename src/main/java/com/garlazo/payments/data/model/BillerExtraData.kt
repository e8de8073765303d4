/*
 * Carries a biller's display content, read from the "extra_data" key inside BillerMetaData: FAQ
 * link, banner text, image and title, info-box text and call-to-action, and layout type.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * No property has a default value, so Kotlin callers must pass all seven, while Gson leaves any
 * missing key null.
 */
@Parcelize
data class BillerExtraData(
    @SerializedName("faq_link") val faqLink: String?,
    @SerializedName("banner_text") val bannerText: String?,
    @SerializedName("banner_image") val bannerImage: String?,
    @SerializedName("banner_title") val bannerTitle: String?,
    @SerializedName("info_box_text") val infoBoxText: String?,
    @SerializedName("info_box_cta") val infoBoxCta: String?,
    @SerializedName("layout_type") val layoutType: String?,
) : Parcelable
