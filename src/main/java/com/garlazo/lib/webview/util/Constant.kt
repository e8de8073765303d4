package com.garlazo.lib.webview.util

import java.time.format.DateTimeFormatter

object Constant {
    // Name and extension of a captured photo file.
    const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
    const val PHOTO_EXTENSION = ".jpg"

    // Western Indonesian Time (WIB) and the format of the timestamp sent with a geocode result.
    const val WIB_TIME_ZONE = "Asia/Jakarta"
    val WIB_DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    val kycDocumentTypes = arrayListOf(
        "BASIC_KYC",
        "BMU_RE_KYC",
        "KYC_EDC_ORDER_DETAIL",
        "BASIC_QRIS",
        "KYC_W_DOCS",
        "QRIS_W_DOCS",
        "IS_LENDING",
        "IS_BNPL_REGISTRATION_COMMERCE",
        "IS_BNPL_REGISTRATION_PPOB",
        "IS_BNPL"
    )

    val storeChannelTypes = arrayListOf(
        "STORE_FRONT",
        "IN_STORE"
    )

    /**
     * Adding a vendor makes every exhaustive when over this enum fail to compile until it handles
     * the new vendor.
     */
    enum class LivenessVendor {
        VIDA,
        LANVIRA
    }
}
