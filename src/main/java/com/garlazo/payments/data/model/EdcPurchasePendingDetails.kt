package com.garlazo.payments.data.model

import com.google.gson.annotations.SerializedName

/**
 * The "edc_config" remote setting for the home snackbar shown while an EDC purchase waits for
 * KYB or bank account checks.
 */
data class EdcPurchasePendingDetails(
    @SerializedName("show_snackbar")
    val showSnackbar: Boolean? = null,
    @SerializedName("snackbar_title")
    val snackbarTitle: String? = null,
    @SerializedName("snackbar_desc")
    val snackbarDesc: String? = null,
    @SerializedName("snackbar_desc_highlight")
    val snackbarDescHighlight: String? = null
)
