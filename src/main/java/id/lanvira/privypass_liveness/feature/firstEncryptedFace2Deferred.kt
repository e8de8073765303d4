package id.lanvira.privypass_liveness.feature

import androidx.activity.r_2

internal suspend fun firstEncryptedFace2Deferred(activity: CameraAutoCaptureActivity) : String {
    // A null face2 is passed as an empty string.
    return r_2.j(
        activity.instructionState.getFace2() ?: "", activity.getViewModel().encryptionKey
    )
}
