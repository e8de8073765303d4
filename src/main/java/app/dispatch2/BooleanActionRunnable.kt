package app.dispatch2

import androidx.camera.camera2.interop.Camera2CameraControl
import com.garlazo.lib.webview.R
import com.garlazo.lib.webview.dialog.CompressionDialog
import com.garlazo.lib.webview.kyc.VideoKycPreviewActivity
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.journeyapps.barcodescanner.camera.CameraInstance
import com.zoho.livechat.android.modules.conversations.ui.fragments.PrechatFormFragment

// Runnable that applies a boolean flag to the target selected by [kind].
class BooleanActionRunnable(
    val kind: Int,
    val target: Any?,
    val enabled: Boolean,
) : Runnable {
    /**
     * Fixes kind to 1, so this runnable always takes the compression-dialog branch.
     */
    constructor(enabled: Boolean, activity: VideoKycPreviewActivity) : this(1, activity, enabled)

    override fun run() {
        when (kind) {
            0 -> { // Camera2CameraControl active state
                // The library's setActive runs this same update (its state and steps are private)
                // on the control's executor.
                (target as Camera2CameraControl).setActive(enabled)
            }
            1 -> { // show or dismiss the compression dialog
                val activity = target as VideoKycPreviewActivity
                if (enabled) {
                    activity.compressionDialog = CompressionDialog(activity)
                    activity.compressionDialog?.show()
                    val dialog = activity.compressionDialog
                    if (dialog != null) {
                        val string = activity.getString(R.string.uploading)
                        // binding must be set once show() has returned; the !! throws otherwise.
                        val binding = dialog.binding!!
                        binding.tvMessage.setText(string)
                    }
                } else {
                    // If no dialog was ever created this does nothing; the reference is kept after
                    // dismissing.
                    activity.compressionDialog?.dismiss()
                }
            }
            2 -> {
                val dispatcher = target as AudioRendererEventListener.EventDispatcher
                dispatcher.skipSilenceEnabledChanged(enabled)
            }
            3 -> {
                val instance = target as CameraInstance
                // The library's setTorch runs this same step (its camera manager is private) on the
                // camera thread.
                instance.setTorch(enabled)
            }
            else -> {
                // Any kind other than 0 to 3 lands here, so the cast throws unless target is a
                // PrechatFormFragment.
                val fragment = target as PrechatFormFragment
                PrechatFormFragment.E(fragment, enabled)
            }
        }
    }
}
