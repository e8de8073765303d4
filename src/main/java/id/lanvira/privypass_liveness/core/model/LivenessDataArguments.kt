package id.lanvira.privypass_liveness.core.model

import java.io.Serializable

/**
 * Options for the liveness flow.
 *
 * @param isCloseOnFailedVerification Defaults to <code>true</code>.
 * @param closeTextOnFailedVerificationID Indonesian close text, defaults to "Kembali".
 * @param closeTextOnFailedVerificationEN English close text, defaults to "Back".
 * @param autoCloseOnErrorVerification Defaults to <code>false</code>.
 * @param autoCloseTime Defaults to <code>3000</code>.
 * @param isEnableDebug Passed on to the help screen, defaults to <code>false</code>.
 */
data class LivenessDataArguments(
    var isCloseOnFailedVerification: Boolean = true,
    var closeTextOnFailedVerificationID: String = "Kembali",
    var closeTextOnFailedVerificationEN: String = "Back",
    var autoCloseOnErrorVerification: Boolean = false,
    var autoCloseTime: Long = 3000L,
    var isEnableDebug: Boolean = false
) : Serializable
