/*
 * Shows a progress dialog that cannot be cancelled, with content from a view binding, on a
 * transparent window that is centered and 90% of the screen width.
 */
package com.garlazo.lib.webview.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.garlazo.lib.webview.databinding.DialogCompressionProgressBinding

class CompressionDialog(context: Context) : Dialog(context) {

    /**
     * Set only in onCreate, so reading it before the dialog is first shown throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogCompressionProgressBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogCompressionProgressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val displayMetrics = context.resources.displayMetrics
        // On a screen 1080 pixels wide this gives 972; toInt drops any fraction.
        val dialogWidth = (displayMetrics.widthPixels * 0.9).toInt()
        window?.setLayout(
            dialogWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setGravity(Gravity.CENTER)
        // Back press and outside touches cannot close it, so the caller must dismiss it.
        setCancelable(false)
    }

}
