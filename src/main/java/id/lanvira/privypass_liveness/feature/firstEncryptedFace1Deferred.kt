package id.lanvira.privypass_liveness.feature

import androidx.activity.r_2

internal suspend fun firstEncryptedFace1Deferred(activity: CameraAutoCaptureActivity) : String {
    // A null face1 is passed as an empty string.
    return r_2.j(
        activity.instructionState.getFace1() ?: "", activity.getViewModel().encryptionKey
    )
}
