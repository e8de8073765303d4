/*
 * Wraps pending purchase details read from JSON; unlike its siblings, it is not Parcelable.
 */
package com.garlazo.payments.data.model

import com.google.gson.annotations.SerializedName

data class EdcConfig (
    @SerializedName("edc_purchase_pending_details")
    val edcPurchasePendingDetails: EdcPurchasePendingDetails? = null
)
