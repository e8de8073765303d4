package id.lanvira.privypass_liveness.feature

import androidx.activity.s_2

internal suspend fun secondImageDeferred(activity: CameraAutoCaptureActivity) : String {
    // Needs at least two photos, or index 1 throws.
    val base64Image = s_2.D(activity.photos[1])
    return base64Image + "data:image/jpeg;base64,"
}
