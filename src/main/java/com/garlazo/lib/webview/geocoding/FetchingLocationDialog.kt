/*
 * Shows a waiting dialog that cannot be cancelled, inflated through view binding, on a
 * transparent, centered window that is 90% of the screen width. The binding is kept only as a
 * local, so the layout's views are not reachable afterward.
 */
package com.garlazo.lib.webview.geocoding

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.garlazo.lib.webview.databinding.DialogFetchingLocationBinding

class FetchingLocationDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dialogBinding = DialogFetchingLocationBinding.inflate(layoutInflater)
        setContentView(dialogBinding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val displayMetrics = context.resources.displayMetrics
        val dialogWidth = (displayMetrics.widthPixels * 0.9).toInt()
        window?.setLayout(
            dialogWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setGravity(Gravity.CENTER)
        // The caller must dismiss it once the location work ends, since the user cannot.
        setCancelable(false)
    }

}
