/*
 * Encrypts the instruction state's first face value with the view model's key, using an empty
 * string when it is null.
 */
package id.lanvira.privypass_liveness.feature

import id.lanvira.privypass_liveness.core.utils.SecurityUtils

internal suspend fun firstEncryptedFace1Deferred(activity: CameraAutoCaptureActivity) : String {
    return SecurityUtils.encryptDataWithAes(
        activity.instructionState.getFace1() ?: "", activity.viewModel.encryptionKey
    )
}
