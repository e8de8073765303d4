/*
 * Turns the first captured photo into a Base64 JPEG data URI; photos must hold at least one entry.
 */
package id.lanvira.privypass_liveness.feature

import id.lanvira.privypass_liveness.core.utils.Utils

internal suspend fun firstImageDeferred(activity: CameraAutoCaptureActivity) : String {
    val base64Image = Utils.getEncoded64ImageHighQuality(activity.photos[0])
    return "data:image/jpeg;base64," + base64Image
}
