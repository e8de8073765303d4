/*
 * Shows a read-only sheet of saldo limits taken from a SaldoResponse stored in the fragment
 * arguments under ARG_SALDO_RESPONSE. onViewCreated works out the remaining daily and monthly
 * debit allowance, formats it as currency and bolds that amount inside a localized sentence. It
 * then fills in the advanced and supreme tier limits in short amount form. When the argument is
 * absent, only the close button is wired and the text views keep their layout content.
 */
package com.garlazo.payments.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlazo.R
import com.garlazo.databinding.BottomSheetSaldoLimitsBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment
import com.garlazo.payments.data.model.SaldoResponse
import com.garlazo.utils.TextUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.orZero
import com.garlazo.utils.formatShortAmount
import com.garlazo.utils.setSingleClickListener

/**
 * A bottom sheet dialog that displays the user's saldo (balance) limits information.
 *
 * This sheet shows the remaining daily and monthly debit limits, and the daily debit,
 * monthly debit and hold limits of the advanced and supreme tiers.
 */
class SaldoLimitsBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, and the !! accesses below depend on
     * that.
     */
    private var binding: BottomSheetSaldoLimitsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetSaldoLimitsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val response: SaldoResponse? =
            arguments?.getParcelable(ARG_SALDO_RESPONSE)
        response?.let { saldo ->
            // Remaining limit = limit - amount already debited
            val dailySpendableLimit = Utility.formatCurrencyOrZero(
                saldo.debitDailyLimit.orZero() - saldo.debitDaily.orZero()
            )
            // Missing fields count as zero through orZero, and the result is not clamped. For
            // example, a limit of 10,000,000 with 4,500,000 debited gives 6,000,000, but with
            // 12,000,000 debited it gives -2,000,000.
            val monthlySpendableLimit = Utility.formatCurrencyOrZero(
                saldo.debitMonthlyLimit.orZero() - saldo.debitMonthly.orZero()
            )
            // Update UI with the responses.
            binding!!.apply {
                // The same formatted string goes into the template and serves as the key of the
                // decoration map, which pairs the amount inside the sentence with the bold style.
                val valueFormat = getString(R.string.saldo_in_limit, dailySpendableLimit)
                val boldedPart = TextUtils.TextDecorations(bold = true)

                fourthText.text =
                    TextUtils.decorateText(
                        valueFormat,
                        hashMapOf(dailySpendableLimit to boldedPart)
                    )
                val monthlyValueFormat =
                    getString(R.string.saldo_in_limit_per_month, monthlySpendableLimit)
                fifthText.text =
                    TextUtils.decorateText(
                        monthlyValueFormat,
                        hashMapOf(monthlySpendableLimit to TextUtils.TextDecorations(bold = true))
                    )

                // Advanced limits
                firstText.text = saldo.advancedLimit?.dailyDebit?.let { it.formatShortAmount(requireContext()) }
                // View names do not follow the field order: thirdText gets the monthly debit and
                // secondText gets the hold. A null tier or field sets the text to null, which a
                // TextView shows as empty.
                thirdText.text = saldo.advancedLimit?.monthlyDebit?.let { it.formatShortAmount(requireContext()) }
                secondText.text = saldo.advancedLimit?.hold?.let { it.formatShortAmount(requireContext()) }

                // Supreme limits
                sixthText.text = saldo.supremeLimit?.dailyDebit?.let { it.formatShortAmount(requireContext()) }
                // Uses the same mapping as the advanced tier, with eighthText for the monthly
                // debit and seventhText for the hold.
                eighthText.text = saldo.supremeLimit?.monthlyDebit?.let { it.formatShortAmount(requireContext()) }
                seventhText.text = saldo.supremeLimit?.hold?.let { it.formatShortAmount(requireContext()) }
            }
        }

        // Wired outside the response block so the sheet can still be closed when no saldo data was
        // passed.
        binding!!.button.setSingleClickListener(500L) {
            dismiss()
        }
    }

    companion object {
        private const val ARG_SALDO_RESPONSE = "saldo_response"
    }
}
