package com.garlazo.activities.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlazo.activities.referral.payment_referral.ReferralActivity
import com.garlazo.databinding.BottomSheetReferralErrorBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment
import com.garlazo.payments.pref.PaymentPrefManager
import java.util.Date

/**
 * Sheet shown for a referral error; its action button opens the referral screen.
 */
class ReferralErrorBottomSheet() : BaseBottomSheetDialogFragment() {

    companion object {
        const val TAG = "referral_error_bottom_sheet"
    }

    private var _binding: BottomSheetReferralErrorBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetReferralErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Valid only between onCreateView and onDestroyView; any other access throws on the null
     * check.
     */
    private val binding
        get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so a recreated sheet records a new shown date.
        PaymentPrefManager.getInstance().saveKybBottomSheetShownDate(Date())

        binding.actionButton.setOnClickListener { onOpenReferralClick() }

    }

    fun onOpenReferralClick() {
        // The referral screen is started before the sheet dismisses itself.
        startActivity(Intent(context, ReferralActivity::class.java))
        dismiss()
    }

}
