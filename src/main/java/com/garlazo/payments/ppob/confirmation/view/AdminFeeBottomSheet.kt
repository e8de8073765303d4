/*
 * Explains the admin fee in a bottom sheet. A flag from the arguments picks which pair of string
 * resources fills the two text views, and the button closes the sheet. The binding exists only
 * from onCreateView to onDestroyView.
 */
package com.garlazo.payments.ppob.confirmation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlazo.R
import com.garlazo.databinding.AdminFeeBottomSheetBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment
import com.garlazo.utils.setSingleClickListener

class AdminFeeBottomSheet: BaseBottomSheetDialogFragment() {
    private var binding: AdminFeeBottomSheetBinding? = null
    private val isAdminFeeEnabled: Boolean by lazy {
        // False when there are no arguments or the key was never put, so the ppob texts are the
        // default.
        arguments?.getBoolean("show_admin_fee_channel") ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AdminFeeBottomSheetBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the sheet does not hold the destroyed view hierarchy; the binding!! calls
        // rely on running only while the view exists.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.run {
            button.setSingleClickListener(500L) {
                dismiss()
            }

            firstTextView.text = getString(if(isAdminFeeEnabled) R.string.admin_fee_first_text else R.string.ppob_admin_fee)
            secondTextView.text = getString(if (isAdminFeeEnabled) R.string.admin_fee_second_text else R.string.ppob_admin_fee_container)
        }
    }

    companion object
}
