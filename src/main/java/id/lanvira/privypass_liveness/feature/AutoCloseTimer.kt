package id.lanvira.privypass_liveness.feature

import android.os.CountDownTimer

/**
 * Closes the capture screen once the time given in LivenessDataArguments.autoCloseTime (ms) has
 * passed after a failed verification (written from CameraAutoCaptureActivity).
 */
internal class AutoCloseTimer(
    private val activity: CameraAutoCaptureActivity,
    time: Long
) : CountDownTimer(time, 1000L) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        activity.deleteCapturedPhotos()
        activity.finish()
    }
}
