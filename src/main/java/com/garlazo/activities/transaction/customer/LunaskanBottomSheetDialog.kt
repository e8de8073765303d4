/*
 * Shows a confirmation sheet for settling a customer's outstanding amount, then hands off to the
 * success screen. newInstance packs the amount, customer id and name into the fragment arguments,
 * and the lazy properties read them back; the listener is kept only as a field. On confirm, the
 * sheet logs an analytics event and triggers a survey. It then starts
 * LunaskanSuccessMessageActivity with the same values plus a direction code, dismisses itself and
 * tells the listener whether the SMS-proof checkbox was ticked. The sign of the amount picks the
 * label text and its colour.
 */
package com.garlazo.activities.transaction.customer

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.garlazo.R
import com.garlazo.analytics.AppAnalytics
import com.garlazo.analytics.TalsanoAnalytics
import com.garlazo.databinding.LunaskanBottomSheetBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.dpToPx

class LunaskanBottomSheetDialog : BaseBottomSheetDialogFragment() {

    private var _binding: LunaskanBottomSheetBinding? = null
    private val binding get() = _binding!!

    /**
     * Missing arguments fall back to 0.0, which the rest of the sheet treats as the non-positive
     * case.
     */
    private val amount: Double by lazy {
        arguments?.getDouble("amount") ?: 0.0
    }
    private val customerId: String by lazy {
        arguments?.getString("customerId") ?: ""
    }
    private val customerName: String by lazy {
        arguments?.getString("customerName") ?: ""
    }

    private var listener: LunaskanSheetListener? = null

    private var sendSmsProof = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LunaskanBottomSheetBinding.inflate(inflater, container, false)
        val view = binding.root
        TalsanoAnalytics.triggerSurvey(requireActivity(), "settle_open")

        // The SMS-proof checkbox is visible only when the remote config flag is on; when it is
        // hidden, sendSmsProof stays false.
        binding.checkBox.isVisible = RemoteConfigUtils.getRemoteConfig()
            .getBoolean("show_lunaskan_sms_checkout")

        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            val params = binding.checkBox.layoutParams as ConstraintLayout.LayoutParams
            if (isChecked) {
                sendSmsProof = true
                // The checked state uses a 1dp start margin and the unchecked state 4dp, each
                // paired with its drawable. The layoutParams are reassigned so the new margin
                // takes effect.
                params.marginStart = dpToPx(1)
                binding.checkBox.layoutParams = params
                binding.checkBox.setButtonDrawable(R.drawable.oval_selected)
            } else {
                sendSmsProof = false
                params.marginStart = dpToPx(4)
                binding.checkBox.layoutParams = params
                binding.checkBox.setButtonDrawable(R.drawable.oval_checkbox)
            }
        }

        binding.button.setOnClickListener {
            val analyticsProps = AppAnalytics.PropBuilder()
            val oldUIContext = RemoteConfigUtils.shouldShowOldUtangUi()
            analyticsProps.putValue("remaining_utang", amount)
            analyticsProps.putValue("customer_id", customerId)
            analyticsProps.putValue("entry_point", "customer_details")
            if(oldUIContext)
                analyticsProps.putValue("utang_ui_variation", "pre_june_2021")
            else
                analyticsProps.putValue("utang_ui_variation", "updated_june_2021")

            analyticsProps.putValue("SMS_checkbox_enabled", RemoteConfigUtils.isSmsCheckboxEnabled())

            AppAnalytics.logEventWithProps(
                "settle_confirm",
                analyticsProps, true, true
            )
            TalsanoAnalytics.triggerSurvey(requireActivity(), "settle_confirm")
            val lunaskanSuccessIntent =
                Intent(
                    context,
                    LunaskanSuccessMessageActivity::class.java
                )
            lunaskanSuccessIntent.putExtra("customerName", customerName)
            lunaskanSuccessIntent.putExtra("amount", amount)
            lunaskanSuccessIntent.putExtra("customerId", customerId)
            // Direction code for the success screen: 0 when the amount is positive (50000.0 gives
            // 0) and 1 otherwise (0.0 or -20000.0 gives 1).
            lunaskanSuccessIntent.putExtra("type", if (amount > 0) 0 else 1)
            startActivity(lunaskanSuccessIntent)
            dialog?.dismiss()

            // Runs after the activity start and the dismissal. It is skipped when newInstance
            // received no listener.
            listener?.saveTransactionAfterLunaskanClick(sendSmsProof)
        }
        binding.image.setOnClickListener {
            dialog?.dismiss()
        }
        binding.firstText.text = Utility.formatCurrencyOrZero(amount)
        // Uses the same positive versus non-positive split as the direction code: a positive
        // amount shows the lunaskan_payment label in green, and zero or negative shows the
        // settle_payment label in red.
        if (amount > 0) {
            binding.lastText.setText(R.string.lunaskan_payment)
            binding.firstText.setTextColor(resources.getColor(R.color.green))
        } else {
            binding.lastText.setText(R.string.settle_payment)
            binding.firstText.setTextColor(resources.getColor(R.color.red_1))
        }
        return view
    }


    interface LunaskanSheetListener {
        fun saveTransactionAfterLunaskanClick(sendSmsProof: Boolean)
    }

    companion object {
        fun newInstance(
            amount: Double, customerId: String, customerName: String,
            listener: LunaskanSheetListener? = null
        ): LunaskanBottomSheetDialog {
            val fragment = LunaskanBottomSheetDialog()
            // Stored directly on the instance rather than in the arguments bundle, so only this
            // instance carries it.
            fragment.listener = listener
            val args = Bundle()
            args.putDouble("amount", amount)
            args.putString("customerId", customerId)
            args.putString("customerName", customerName)
            fragment.arguments = args
            return fragment
        }
    }

}
