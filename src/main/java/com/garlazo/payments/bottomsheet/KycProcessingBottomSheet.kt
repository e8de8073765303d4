/*
 * Shows a status sheet whose title and message depend on the boolean argument "hasJustSubmit",
 * which is false when the arguments or the key are missing; tapping the status image dismisses it.
 */
package com.garlazo.payments.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlazo.R
import com.garlazo.databinding.KycProcessingBottomSheetBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment

class KycProcessingBottomSheet : BaseBottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView, so onViewCreated can read it; any access before onCreateView
     * throws.
     */
    lateinit var binding: KycProcessingBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = KycProcessingBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.statusImage.setOnClickListener {
            dismiss()
        }

        // The Elvis covers a null arguments bundle, and the default covers a missing key; either
        // way the sheet shows the paylater onboarding strings.
        val hasJustSubmit = (arguments?.getBoolean("hasJustSubmit", false) ?: false)
        if (hasJustSubmit) {
            val message = getString(R.string.message_kyc_just_submitted)
            binding.messageText.text = message
            val title = getString(R.string.message_kyc_processing_title)
            binding.titleText.text = title
        } else {
            val message = getString(R.string.paylater_onboarding_subtitle_3)
            binding.messageText.text = message
            val title = getString(R.string.paylater_onboarding_title_3)
            binding.titleText.text = title
        }
    }

    companion object {
    }
}
