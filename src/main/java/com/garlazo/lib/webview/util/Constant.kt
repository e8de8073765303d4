package com.garlazo.lib.webview.util

object Constant {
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
