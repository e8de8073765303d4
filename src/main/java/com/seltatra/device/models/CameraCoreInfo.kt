package com.seltatra.device.models

/**
 * Represents core information about a single camera.
 *
 * @property cameraName_ The name of the camera.
 * @property cameraOrientation_ The orientation of the camera.
 * @property cameraType_ The type of camera.
 */
data class CameraCoreInfo(
    var cameraName_: String? = null,
    var cameraOrientation_: String? = null,
    var cameraType_: String? = null
)
