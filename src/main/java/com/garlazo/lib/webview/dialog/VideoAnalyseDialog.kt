/*
 * Shows the video analysis layout on a transparent, centered window that is 90% of the screen
 * width. Unlike CompressionDialog and FetchingLocationDialog, it does not call
 * setCancelable(false), so the default cancel behavior stays.
 */
package com.garlazo.lib.webview.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.garlazo.lib.webview.R

class VideoAnalyseDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_video_analyse)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val displayMetrics = context.resources.displayMetrics
        val dialogWidth = (displayMetrics.widthPixels * 0.9).toInt()
        window?.setLayout(
            dialogWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setGravity(Gravity.CENTER)
    }

}
