/*
 * Groups one optional UploadsValidation per upload kind, all null by default; unlike
 * UploadsValidation, this holder is not Parcelable.
 */
package com.garlazo.lib.webview.util

import androidx.annotation.Keep

@Keep
data class UploadsValidations(
    val KTP: UploadsValidation? = null,
    val SELFIE: UploadsValidation? = null,
    val VIDEO: UploadsValidation? = null,
    val MH_TICKET_IMAGE: UploadsValidation? = null,
    val MH_TICKET_PDF: UploadsValidation? = null,
    val OTHERS: UploadsValidation? = null
)
