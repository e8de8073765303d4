/*
 * A bottom sheet that offers to reuse payout data filled in earlier. On view creation it asks
 * PaymentUtils for valid data. If there is none, the sheet dismisses at once. Otherwise it shows
 * the bank account, plus the amount when one exists, and wires the two buttons. Confirming passes
 * the data to the host's Callback and then dismisses, while the secondary button only dismisses.
 */
package com.garlazo.payments.core.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlazo.activities.edc.cardhistory.ui.BottomSheetOnShowListener
import com.garlazo.databinding.PaymentDataPrefillBottomSheetBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment
import com.garlazo.payments.data.model.PayOutFilledData
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.payments.widget.PaymentBankAccountView
import com.garlazo.utils.Utility
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible

class PaymentDataPrefillBS : BaseBottomSheetDialogFragment() {
    private var binding: PaymentDataPrefillBottomSheetBinding? = null
    /**
     * Assigned in onAttach from the host context; if the host does not implement Callback it stays
     * null, and confirming only dismisses.
     */
    var callback: Callback? = null

    companion object {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as? Callback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PaymentDataPrefillBottomSheetBinding.inflate(inflater, container, false)
        return binding!!.rootLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener(BottomSheetOnShowListener(12))

        // Get prefilled details
        PaymentUtils.getValidPayOutFilledData()?.let { data ->
            binding!!.run {

                // The empty action keeps the account row display-only in the selected state.
                bankAccountView.bindViewState(
                    PaymentBankAccountView.PaymentOutBankAccountViewState.SELECTED_BANK_ACCOUNT,
                    {
                        // Do nothing
                    },
                    data.bankAccountDetail
                )

                val amount = data.amount

                if (amount != null) {
                    // The amount is converted through toLong and back to Double before currency
                    // formatting.
                    val formattedAmount = Utility.formatCurrencyOrZero(amount.toLong().toDouble())
                    titleText.text = formattedAmount
                    group.setVisible()
                } else {
                    // With no amount, the whole amount group is hidden instead of showing a zero.
                    group.setGone()
                }

                // The host gets the data before the sheet dismisses, and the 500 ms guard keeps a
                // double tap from confirming twice.
                primaryButton.setSingleClickListener(500L) {
                    callback?.onPrefillConfirmed(data)
                    dismiss()
                }

                secondaryButton.setOnClickListener {
                    dismiss()
                }
            }
        } ?: dismiss()


    }

    interface Callback {
        fun onPrefillConfirmed(data: PayOutFilledData)
    }
}
