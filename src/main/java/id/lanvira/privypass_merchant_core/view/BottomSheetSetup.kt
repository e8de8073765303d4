/*
 * Bottom sheet dialog for the setup layout, built from a data-binding inflate like the other
 * sheets, with the window set to resize when the soft keyboard opens.
 */
package id.lanvira.privypass_merchant_core.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import com.garlazo.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import id.lanvira.privypass_merchant_core.databinding.MerchantCoreViewBottomsheetSetupBinding

class BottomSheetSetup : BottomSheetDialogFragment() {
    private var binding: MerchantCoreViewBottomsheetSetupBinding? = null
    private lateinit var dialog: BottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.merchant_core_view_bottomsheet_setup, null, false, null
        )
        dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        // With ADJUST_RESIZE the window shrinks when the keyboard opens, so the sheet's content is
        // pushed above it rather than covered.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding?.root?.let { dialog.setContentView(it) }

        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing the binding here keeps the inflated views from outliving the fragment.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
