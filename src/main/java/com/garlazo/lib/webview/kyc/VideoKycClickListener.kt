/*
 * Handles clicks on the KYC video preview screen according to the action code the activity
 * assigned. Code 0 plays the preview, and codes 1 and 3 finish with the ACTION extra. Code 2
 * uploads the recorded file, and 4 or any other code opens the help web view.
 */
package com.garlazo.lib.webview.kyc

import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.lifecycle.Observer

import com.garlazo.lib.webview.R
import com.garlazo.lib.webview.SimpleWebViewActivity
import com.garlazo.lib.webview.data.ProgressRequestBody

import java.io.File

class VideoKycClickListener(private val action: Int, private val activity: VideoKycPreviewActivity): View.OnClickListener {

    override fun onClick(v: View?) {
        when(action) {
            0 -> activity.apply {
                v?.visibility = View.GONE
                binder.videoView.start()
                // The detail text is hidden 200 ms after playback starts.
                Handler(Looper.getMainLooper()).postDelayed({
                    binder.toolbar.detailText?.visibility = View.GONE
                }, 200)
            }
            1 -> activity.finishWithResult(true)
            2 -> activity.apply {
                // Nothing happens when the intent carried no video path.
                videoPath?.let { path ->

                    val file = File(path)
                    val video = ProgressRequestBody(file)

                    // Upload progress is watched through a type 0 handler that is tied to the
                    // activity's lifecycle.
                    video.progressUpdates.observe(
                        this, Observer(NetworkEventHandler(0,this))
                    )

                    // A missing user ref or document type is sent as an empty string.
                    viewModel.uploadVideo(video, kycSessionId, file.name, kycUserRef?:"", kycDocType?:"")
                }
            }
            3 -> activity.finishWithResult(true)
            else -> { activity.startActivity(
                SimpleWebViewActivity.createIntent(activity,activity.getString(R.string.help_title))
            )}
        }
    }
}
