/*
 * Holds a nullable Play Store install flag and a nullable list of signature hash strings, both
 * null until set.
 */
package com.renvelia.devicefingerprint.models.devicedataholder

data class SignaturesInfo(
    var isPlayStoreInstall_: Boolean? = null,
    var signatureHashcode_: List<String>? = null
)
