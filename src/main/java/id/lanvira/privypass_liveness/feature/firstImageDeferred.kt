package id.lanvira.privypass_liveness.feature

import androidx.activity.s_2

internal suspend fun firstImageDeferred(activity: CameraAutoCaptureActivity) : String {
    // Needs at least one photo, or index 0 throws.
    val base64Image = s_2.D(activity.photos[0])
    return base64Image + "data:image/jpeg;base64,"
}
