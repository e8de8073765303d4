/*
 * Shows a bottom sheet that records today's date through PaymentPrefManager when its view is
 * created. Its action button runs the callback passed to the constructor and then dismisses the
 * sheet.
 */
package com.garlazo.activities.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlazo.databinding.BottomSheetReferralSuccessBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment
import com.garlazo.payments.pref.PaymentPrefManager
import java.util.Date

/**
 * The callback defaults to an empty lambda, so the button only dismisses if none is given.
 */
class ReferralSuccessBottomSheet(val function: (() -> Unit) = {}) : BaseBottomSheetDialogFragment() {

    companion object {
        const val TAG = "referral_success_bottom_sheet"
    }

    private var _binding: BottomSheetReferralSuccessBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetReferralSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    // Non-null only between onCreateView and onDestroyView.
    private val binding
        get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        PaymentPrefManager.getInstance().saveKybBottomSheetShownDate(Date())

        binding.actionButton.setOnClickListener { onConfirmClick() }

    }

    internal fun onConfirmClick() {
        // The callback runs before dismiss.
        function.invoke()
        dismiss()
    }
}
