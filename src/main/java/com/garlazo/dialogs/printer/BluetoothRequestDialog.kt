/*
 * Asks the user to enable Bluetooth during printer setup and reports through onResult: true when
 * the button is tapped, false on back press. The cancel listener only dismisses, so other cancels
 * report nothing.
 */
package com.garlazo.dialogs.printer

import android.os.Bundle

import com.garlazo.activities.print.setup.SetupPrinterActivity
import com.garlazo.databinding.DialogEnableBluetoothRequestBinding
import com.garlazo.dialogs.base.BaseDialog

class BluetoothRequestDialog(
    activity: SetupPrinterActivity,
    internal val entryPoint: String,
    internal val onResult: (Boolean) -> Unit
) : BaseDialog(activity) {
    private lateinit var binding: DialogEnableBluetoothRequestBinding
    override fun getResId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        setUseFullWidth(false)
        setCancellable(true)
        super.onCreate(savedInstanceState)
        binding = DialogEnableBluetoothRequestBinding.inflate(layoutInflater)
        setupViewBinding(binding.root)
        binding.button.setOnClickListener {
            dismiss()
            // Dismisses before reporting true, so the caller acts once the dialog is already
            // closing.
            onResult.invoke(true)
        }
        setOnCancelListener {
            dismiss()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Reports false after the base back handling has run.
        onResult.invoke(false)
    }
}
