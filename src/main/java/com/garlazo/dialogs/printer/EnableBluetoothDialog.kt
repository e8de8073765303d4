/*
 * Shows the Bluetooth request layout as a plain notice with no result callback: the button and the
 * cancel listener only dismiss it, and back press is left to the base class.
 */
package com.garlazo.dialogs.printer

import android.content.Context
import android.os.Bundle

import com.garlazo.databinding.DialogEnableBluetoothRequestBinding
import com.garlazo.dialogs.base.BaseDialog

class EnableBluetoothDialog(
    context: Context
) : BaseDialog(context) {
    private lateinit var binding: DialogEnableBluetoothRequestBinding
    override fun getResId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        setUseFullWidth(false)
        setCancellable(true)
        // Minimum width is 90% of the screen width, truncated to whole pixels; a 1080 px wide
        // display gives 972.
        setMinWidth((context.resources.displayMetrics.widthPixels * 0.9).toInt())
        super.onCreate(savedInstanceState)
        binding = DialogEnableBluetoothRequestBinding.inflate(layoutInflater)
        setupViewBinding(binding.root)
        binding.button.setOnClickListener {
            dismiss()
        }
        setOnCancelListener {
            dismiss()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
