package com.garlazo.payments.core.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * A notice the server attaches to a bank account (type "ERROR" for an unusable account), with an
 * optional call to action whose text is made clickable and whose redirect is opened.
 */
@Parcelize
data class Message(
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("cta")
    var cta: Cta? = null
) : Parcelable {

    @Parcelize
    data class Cta(
        @SerializedName("text")
        var text: String? = null,
        @SerializedName("redirect")
        var redirect: String? = null
    ) : Parcelable
}
