/*
 * Holds one Long limit per category, each with a default; KTP and MH_TICKET_PDF share 2_097_152.
 */
package com.garlazo.lib.webview.util

import androidx.annotation.Keep

@Keep
data class FileSizeLimits(
    val KTP: Long = 2_097_152,
    val SELFIE: Long = 5_242_880,
    val VIDEO: Long = 10_485_760,
    val MH_TICKET_IMAGE: Long = 921_600,
    val MH_TICKET_PDF: Long = 2_097_152,
    val OTHERS: Long = 1_572_864
)
