/*
 * Shows a cancellable popup whose view comes from DialogNeedKycBinding, inflated in onCreate,
 * because getResId returns 0. Its minimum width is set to 90% of the screen width before
 * super.onCreate runs.
 */
package com.garlazo.dialogs.payment

import android.content.Context
import android.os.Bundle
import com.garlazo.R
import com.garlazo.databinding.DialogNeedKycBinding
import com.garlazo.dialogs.base.BaseDialog

/**
 * Dialog shown to notify users to complete KYC
 * */
class NeedKycDialog(context: Context) : BaseDialog(context) {
    override fun getResId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setUseFullWidth(false)
        setCancellable(true)

        // A 1080-pixel-wide screen gives a minimum width of 972 pixels.
        val maxWidth = (context.resources.displayMetrics.widthPixels * 0.9).toInt()

        setMinWidth(maxWidth)

        super.onCreate(savedInstanceState)
        val binding = DialogNeedKycBinding.inflate(layoutInflater)
        setupViewBinding(binding.root)
        window?.setBackgroundDrawableResource(R.drawable.bg_popup_transparent)
    }
}
