/*
 * Wraps a nullable list of per-camera details, null by default.
 */
package com.seltatra.device.models

data class CameraInfo(
    var cameraCoreInfo_: List<CameraCoreInfo>? = null,
)
