/*
 * Bottom sheet dialog that shows the change-language layout with the BottomSheetDialog style,
 * doing nothing beyond inflating that layout and setting it as the dialog's content.
 */
package id.lanvira.privypass_merchant_core.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import com.garlazo.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import id.lanvira.privypass_merchant_core.databinding.MerchantCoreViewBottomsheetChangeLanguageBinding

class BottomSheetChangeLanguage : BottomSheetDialogFragment() {
    private var binding: MerchantCoreViewBottomsheetChangeLanguageBinding? = null
    private lateinit var dialog: BottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated with no parent, so the root gets its place only when setContentView attaches it
        // to the dialog.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.merchant_core_view_bottomsheet_change_language, null, false, null
        )
        dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        binding?.root?.let { dialog.setContentView(it) }

        return dialog
    }
}
