/*
 * Bottom sheet dialog showing the permission layout, inflated through data binding in
 * onCreateDialog and styled with the BottomSheetDialog theme.
 */
package id.lanvira.privypass_merchant_core.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import com.garlazo.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import id.lanvira.privypass_merchant_core.databinding.MerchantCoreViewBottomsheetPermissionBinding

class BottomSheetPermission : BottomSheetDialogFragment() {
    private var binding: MerchantCoreViewBottomsheetPermissionBinding? = null
    private lateinit var dialog: BottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.merchant_core_view_bottomsheet_permission, null, false, null
        )
        // requireContext throws if the fragment is not attached when the dialog is built.
        dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        binding?.root?.let { dialog.setContentView(it) }
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding on destroy stops the fragment holding the inflated views after its
        // lifecycle ends.
        binding = null
    }
}
