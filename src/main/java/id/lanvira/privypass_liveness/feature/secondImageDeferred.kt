/*
 * Turns the second captured photo into a Base64 JPEG data URI; photos must hold at least two
 * entries.
 */
package id.lanvira.privypass_liveness.feature

import id.lanvira.privypass_liveness.core.utils.Utils

internal suspend fun secondImageDeferred(activity: CameraAutoCaptureActivity) : String {
    val base64Image = Utils.getEncoded64ImageHighQuality(activity.photos[1])
    return "data:image/jpeg;base64," + base64Image
}
