/*
 * newInstance stores the payment type under "payment_type", and paymentType reads it lazily for
 * the first load in onViewCreated and for the connection retry. View-model events reach the views
 * only while they exist, since the observer is bound to viewLifecycleOwner and binding is cleared
 * in onDestroyView.
 */
package com.garlazo.payments.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.garlazo.activities.bulktransaction.view.SwitchDispatchFunction
import com.garlazo.databinding.BottomSheetLoyaltyDiscountBinding
import com.garlazo.payments.ppob.confirmation.viewmodel.LoyaltyTierDiscountsBSViewModel
import com.garlazo.ui_component.base.BaseErrorView
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the loyalty-tier discounts of one payment type ("PAYMENT_IN" or "PAYMENT_OUT"). The view
 * model loads them; SwitchDispatchFunction case 27 shows the info or the error view.
 */
@AndroidEntryPoint
class LoyaltyTierDiscountsBottomSheet : Hilt_LoyaltyTierDiscountsBottomSheet() {

    private val viewModel: LoyaltyTierDiscountsBSViewModel by viewModels()
    private var binding: BottomSheetLoyaltyDiscountBinding? = null

    /**
     * A missing argument becomes an empty string, which is still sent to
     * getPaymentLoyaltyDiscounts.
     */
    private val paymentType: String by lazy { arguments?.getString("payment_type") ?: "" }

    /**
     * A server error is not retried: its button closes the sheet.
     */
    val serverErrorCallback = object : BaseErrorView.Callback {
        override fun ctaClicked() {
            dismiss()
        }

        override fun messageClicked() {
        }
    }

    /**
     * A connection error asks the server again.
     */
    val connectionErrorCallback = object : BaseErrorView.Callback {
        override fun ctaClicked() {
            viewModel.getPaymentLoyaltyDiscounts(paymentType)
        }

        override fun messageClicked() {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetLoyaltyDiscountBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is non-null only between onCreateView and onDestroyView, so the assertion holds
        // here; the observer captures this local copy.
        val binding = binding!!
        binding.btnAdd.setOnClickListener { dismiss() }
        viewModel.observeEvent.observe(viewLifecycleOwner) {
            SwitchDispatchFunction(27, binding, this).invoke(it)
        }
        // Requested after the observer is registered, so the result goes through case 27.
        viewModel.getPaymentLoyaltyDiscounts(paymentType)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        fun newInstance(paymentType: String): LoyaltyTierDiscountsBottomSheet {
            return LoyaltyTierDiscountsBottomSheet().apply {
                // Kept in the arguments bundle, which the fragment framework restores when it
                // recreates the sheet, unlike a constructor parameter.
                arguments = Bundle().apply { putString("payment_type", paymentType) }
            }
        }
    }
}
