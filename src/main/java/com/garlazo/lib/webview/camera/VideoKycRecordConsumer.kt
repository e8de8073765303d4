/*
 * Reacts to CameraX video recording events for the KYC activity by changing that activity's screen
 * and handing off the recorded file. On Start it turns the status button red, blackens the camera
 * container, hides the toolbar, fills the title with an HTML read-aloud prompt that includes
 * ktpName, and adds a warning icon to the hint. On Finalize without error, the output URI goes to
 * compressVideo, or straight to handleRecordedVideo if that throws. On error it closes and clears
 * the activity's active recording and shows a toast. Both Finalize outcomes then reset the status
 * button.
 */
package com.garlazo.lib.webview.camera

import android.os.Build
import android.text.Html
import android.view.View
import android.widget.Toast

import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer

import com.garlazo.lib.webview.R
import com.garlazo.lib.webview.util.Utils

class VideoKycRecordConsumer(  private val activity: VideoKycActivity) : Consumer<VideoRecordEvent> {
    override fun accept(it: VideoRecordEvent) {
        // The when has no else branch, so every other event type, such as Status, Pause or Resume,
        // is ignored.
        when (it) {
            is VideoRecordEvent.Start -> {
                activity.binding.statusIcon.apply {
                    setBackgroundResource(R.drawable.red_button)
                    isEnabled = true
                }
                val color = ContextCompat.getColor(activity, R.color.black)
                activity.binding.cameraContainer.setBackgroundColor(color)
                activity.binding.toolbar.visibility = View.GONE
                val regex =  Utils.knownApiBaseUrls
                activity.binding.titleText.text =
                    activity.getString(R.string.read_aloud, activity.ktpName).let { html ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
                        } else {
                            @Suppress("DEPRECATION")
                            Html.fromHtml(html)
                        }
                    }

                // Only the start (left) drawable is set, and each zero clears the drawable on that
                // side.
                activity.binding.hintText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.baseline_warning_24,
                    0,
                    0,
                    0
                )
            }
            is VideoRecordEvent.Finalize -> {
                if (!it.hasError()) {
                    try {
                        val uri = it.outputResults.outputUri
                        activity.compressVideo(uri)
                    } catch (e: Exception) {
                        val uri = it.outputResults.outputUri
                        activity.handleRecordedVideo(uri, null, false)
                    }
                } else {
                    // The safe call skips close when no recording is held, and the reference is
                    // then nulled.
                    activity.activeRecording?.close()
                    activity.activeRecording = null
                    Toast.makeText(activity,"Error: ${it.cause}",Toast.LENGTH_SHORT).show()
                }
                // This runs after both Finalize branches, so the button is re-enabled with its
                // idle background whether or not recording failed.
                activity.binding.statusIcon.apply {
                    setBackgroundResource(R.drawable.corner_circle)
                    isEnabled = true
                }
            }
        }
    }
}
