/*
 * Offers to open printer setup: btnContinue runs onOpenSetup and then closes the dialog, while
 * btnSupportedPrinter only closes it.
 */
package com.garlazo.dialogs.printer

import android.content.Context
import android.os.Bundle

import com.garlazo.databinding.DialogOpenSetupPrinterBinding
import com.garlazo.dialogs.base.BaseDialog

class OpenSetupPrinterDialog(context: Context, val onOpenSetup: () -> Unit) : BaseDialog(context) {
    private lateinit var binding: DialogOpenSetupPrinterBinding
    override fun getResId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        setUseFullWidth(false)
        setCancellable(true)
        super.onCreate(savedInstanceState)
        binding = DialogOpenSetupPrinterBinding.inflate(layoutInflater)
        setupViewBinding(binding.root)
        binding.btnSupportedPrinter.setOnClickListener {
            dismiss()
        }
        binding.btnContinue.setOnClickListener {
            // The callback runs before dismiss, so it executes while the dialog is still showing
            // and an exception it throws leaves the dialog open.
            onOpenSetup()
            dismiss()
        }
    }
}
