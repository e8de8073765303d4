/*
 * Shows the no-internet layout inside an AlertDialog with a transparent window background. Hilt
 * injects the fragment through its generated base class. The retry button only closes the dialog,
 * with no other action here.
 */
package com.garlazo.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AlertDialog
import com.garlazo.base.udf.api.screen.ViewBindingDialogFragmentDelegate
import com.garlazo.databinding.FragmentNoInternetBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NoInternetDialogFragment : Hilt_NoInternetDialogFragment() {

    /**
     * The delegate supplies the binding for the FragmentNoInternetBinding layout, with this
     * fragment passed in.
     */
    private val viewBinding by ViewBindingDialogFragmentDelegate(FragmentNoInternetBinding::class.java, this)
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        viewBinding.retryButton.setOnClickListener {
            dismiss()
        }
        return AlertDialog.Builder(requireContext())
            .setView(viewBinding.root)
            .create().apply {
                // A transparent window background leaves only the inflated layout's own background
                // visible.
                window?.setBackgroundDrawable(
                    ColorDrawable(
                        Color.TRANSPARENT
                    )
                )
                window?.requestFeature(Window.FEATURE_NO_TITLE)
            }
    }
}
