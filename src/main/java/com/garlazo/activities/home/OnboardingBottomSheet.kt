/*
 * Shows an onboarding bottom sheet whose title greets the current business by name. The shown date
 * is saved to payment preferences as soon as the view is created, before the business lookup. So
 * it is saved even when the sheet closes itself because no business is found.
 */
package com.garlazo.activities.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.databinding.BottomSheetOnboardingBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment
import com.garlazo.payments.pref.PaymentPrefManager
import com.garlazo.session.User
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Date

class OnboardingBottomSheet : BaseBottomSheetDialogFragment() {
    private var _binding: BottomSheetOnboardingBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetOnboardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Save the date when onboarding bottom sheet was shown
        PaymentPrefManager.getInstance().saveKybBottomSheetShownDate(Date())
        updateContent()
    }

    private fun updateContent() {
        binding.apply {
            val businessEntity =
                BusinessRepository.getInstance(requireContext()).getBusinessByIdSync(User.getBusinessId())
            // If no business matches the current id, the failure is logged to Crashlytics with
            // that id and the sheet dismisses itself; the done button below is still wired.
            if (businessEntity == null) {
                FirebaseCrashlytics.getInstance().log("null business entity ${User.getBusinessId()}")
                dismiss()
            } else {
                // Replaces the [Store Name] placeholder in the layout's title text with the
                // business name; a title without the placeholder stays unchanged.
                val text = title.text.toString().replace("[Store Name]", businessEntity.businessName)
                title.text = text
            }

            btnDone.setOnClickListener {
                dismiss()
            }
        }
    }

    companion object {
        const val TAG = "onboarding_bottom_sheet"
    }
}
