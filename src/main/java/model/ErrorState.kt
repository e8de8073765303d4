package model

/**
 * Outcome of a liveness run that the capture screen hands back as JSON (written from
 * CameraAutoCaptureActivity and CaptureSuccessViewAction).
 */
data class ErrorState(
    var code: Int = 0,
    var errorMessage: String? = null,
    var isSuccess: Boolean? = null
)
