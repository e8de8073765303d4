package com.garlazo.lib.webview.kyc

import android.media.MediaPlayer
import android.view.View
import com.garlazo.lib.webview.databinding.ActivityPreviewKycVideoBinding

/**
 * When the recorded video has played to its end, the play overlay and the detail text that
 * VideoKycClickListener hid on play are shown again, so the video can be replayed.
 */
class VideoCompletionListener(private val binder: ActivityPreviewKycVideoBinding) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mediaPlayer: MediaPlayer?) {
        binder.ivPreview.visibility = View.VISIBLE
        binder.toolbar.detailText?.visibility = View.VISIBLE
    }
}
