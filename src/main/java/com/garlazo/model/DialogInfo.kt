/*
 * Carries a dialog's title, body and yes/no button texts, all nullable.
 */
package com.garlazo.model

data class DialogInfo(
    val titleText: String?,
    val bodyText: String?,
    val yesButtonText: String?,
    val noButtonText: String?
)
