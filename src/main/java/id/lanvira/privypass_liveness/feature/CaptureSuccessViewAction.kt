/*
 * Reports the capture outcome and closes the screen: it serializes the state holder to JSON, hands
 * it to the shared listener, then cleans up.
 */
package id.lanvira.privypass_liveness.feature

import com.google.gson.Gson

internal class CaptureSuccessViewAction(
    private val activity: CameraAutoCaptureActivity
) : () -> Unit {
    override fun invoke() {
        val gson = Gson()
        val statusCapture = gson.toJson(activity.stateHolder)
        // A null isSuccess is reported as false; if no listener is set, nothing is reported but
        // cleanup still runs.
        CameraAutoCaptureActivity.resultListener?.invoke(activity.stateHolder.isSuccess ?: false, statusCapture)

        // Photos are deleted only after the listener has received the JSON.
        activity.deleteCapturedPhotos()
        activity.finish()
    }
}
