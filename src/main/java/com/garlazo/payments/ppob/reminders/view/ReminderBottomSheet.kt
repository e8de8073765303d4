/*
 * Previews a bill from a CheckBillResponse in a bottom sheet and lets the user set a selling price
 * before saving a reminder, optionally followed by paying. onViewCreated reads the source and bill
 * from the fragment arguments, shows one category-specific detail block picked through the
 * activity-shared ReminderViewModel, then fills the price, fee and discount rows. Both buttons and
 * every edit of the price field go through validateAmount, which hands the view model the entered
 * price with the bill's item price and discounted amount. Outcomes arrive through observeEvent at
 * a ReminderEventHandler, which may call back into setLoading and updateProfit.
 */
package com.garlazo.payments.ppob.reminders.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.garlazo.R
import com.garlazo.databinding.BottomSheetReminderBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment
import com.garlazo.payments.PaymentDownBottomSheet
import com.garlazo.payments.data.model.ppob.CheckBillResponse
import com.garlazo.payments.ppob.reminders.viewmodel.ReminderViewModel
import com.garlazo.utils.Utility
import com.garlazo.utils.orZero
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.garlazo.utils.visibilityOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ReminderBottomSheet : BaseBottomSheetDialogFragment(),
    PaymentDownBottomSheet.PaymentDownBsListener {

    /**
     * Scoped to the host activity, so this sheet shares validation state and events with anything
     * else in that activity using ReminderViewModel.
     */
    private val viewModel: ReminderViewModel by activityViewModels()

    /**
     * Filled from ARG_SOURCE in onViewCreated; it only changes the button setup when it equals
     * SOURCE_CARD.
     */
    var source: Int? = null

    var checkBillResponse: CheckBillResponse? = null

    var binding: BottomSheetReminderBinding? = null
    /**
     * Selling price preset from the product, 0 when the product has none; it decides whether the
     * price field is prefilled.
     */
    private var amount: Long = 0

    // Set when the user chooses to pay right after saving the reminder
    var isSelected: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is nullable and is set here, so methods that use binding!! must only run
        // between this call and onDestroyView.
        binding = BottomSheetReminderBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy while
        // the fragment instance lives on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fully expands the sheet as soon as the dialog shows, so the whole form is visible
        // without dragging.
        dialog?.setOnShowListener { dialogInterface ->
            (dialogInterface as? BottomSheetDialog)?.behavior?.state =
                BottomSheetBehavior.STATE_EXPANDED
        }

        // Bundle.getInt yields 0 for a missing key, so source is null only when there are no
        // arguments at all.
        source = arguments?.getInt(ARG_SOURCE)
        checkBillResponse = arguments?.getParcelable<CheckBillResponse>(ARG_CHECK_BILL_RESPONSE)

        // Only the first matching category check shows a detail block; a category matching none of
        // them, or a missing category, leaves every detail block as inflated.
        checkBillResponse?.product?.category?.let { category ->
            when {
                viewModel.isListrik(category) -> {
                    binding?.apply {
                        totalText.text = getString(R.string.postpaid_label)
                        listrikDetail.apply {
                            root.setVisible()
                            flexibleLabelPrimary.setGone()
                            trxTotalAmount.setGone()
                            trxTotalAmountValue.text = checkBillResponse?.billDetail?.customerName
                            serialNumberValue.text =
                                checkBillResponse?.billDetail?.meterNumber
                            trxInvoice.text = checkBillResponse?.billDetail?.periode
                            trxTotalAmountLabel.text =
                                checkBillResponse?.billDetail?.totalLembarTagihan
                            serverDateLabel.text = checkBillResponse?.billDetail?.tarif
                            sellingPriceText.setGone()
                            sellingPrice.setGone()
                            primaryLabelText.setGone()
                            primaryLabel.setGone()
                        }
                    }
                }
                viewModel.isPulsaPostpaid(category) -> {
                    binding?.apply {
                        totalText.text =
                            getString(R.string.ppob_confirmation_label_tagihan_pulsaPostpaid)
                        pulsaPostpaidDetail.apply {
                            root.setVisible()
                            trxInvoice.setGone()
                            serialNumberValue.setGone()
                            trxTotalAmountValue.text =
                                checkBillResponse?.billDetail?.phoneNumber
                            customerNameValue.text = checkBillResponse?.billDetail?.customerName
                            trxTotalAmountLabel.text =
                                checkBillResponse?.billDetail?.productName
                        }
                    }
                }
                viewModel.isPdam(category) -> {
                    binding?.apply {
                        totalText.text = getString(R.string.label_pdam)
                        pdamDetail.apply {
                            root.setVisible()
                            sellingPriceText.setGone()
                            sellingPrice.setGone()
                            primaryLabelText.setGone()
                            trxInvoice.text = checkBillResponse?.billDetail?.customerNumber
                            trxTotalAmountValue.text = checkBillResponse?.billDetail?.customerName
                            trxTotalAmountLabel.text =
                                checkBillResponse?.product?.name
                            serverDateLabel.text = checkBillResponse?.billDetail?.period
                        }
                    }
                }
            }
        }

        binding?.apply {
            dueDateText.text =
                Utility.formatCurrencyOrZero(checkBillResponse?.billDetail?.cost.orZero())

            // A null product or selling price gives amount 0, which skips the prefill and the
            // initial profit row.
            var sellingPrice = checkBillResponse?.product?.sellingPrice?.toLong()
            amount = sellingPrice.orZero()
            if (amount.orZero() != 0L) {
                currencyInput.setAmountInEditText(amount)
                // The initial profit is the preset price minus the discounted amount, shown
                // visibly; for example a price of 52000 and a discounted amount of 50000 show 2000
                // with the profit label.
                checkBillResponse?.billDetail?.discountedAmount?.let { cost ->
                    val price = amount - cost
                    updateProfit(profit = price, isVisible = true)
                }
            }

            val secondaryButton = this.negativeButton
            val primaryButton = this.positiveButton

            // For SOURCE_CARD the primary button becomes save-only without an icon and the
            // secondary becomes save-and-pay with the bag icon; other sources keep the layout's
            // texts.
            if (source == SOURCE_CARD) {
                val label = getString(R.string.save_as_reminder_label)
                primaryButton.text = label

                primaryButton.icon = null

                val saveAndPayLabel = getString(R.string.save_as_reminder_and_pay)
                secondaryButton.text = saveAndPayLabel
                secondaryButton.icon = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_check_case_bag_black
                )
            }

            primaryButton.setOnClickListener {
                // Primary click validates for saving the reminder only and, by default, does not
                // ask to keep the sheet open on error.
                validateAmount(currencyInput.numberValue.toDouble(), true)
            }

            secondaryButton.setOnClickListener {
                // Must be set before validating, so that the order form a later Checkout opens
                // counts as a reminder.
                isSelected = true
                validateAmount(
                    currencyInput.numberValue.toDouble(),
                    createReminderOnly = false
                )
            }

            // Runs on each change of the price field: it validates while keeping the sheet open on
            // error, then calls updateProfit with its default, which hides the profit row.
            currencyInput.setNumberChangedAction({ parsedNumber, _ ->
                val amount = parsedNumber.orZero().toDouble()
                validateAmount(amount, true, true)
                updateProfit(amount - checkBillResponse?.billDetail?.cost.orZero())
            })

            val adminFee = checkBillResponse?.billDetail?.adminFee
            val discountFee = checkBillResponse?.billDetail?.discountedFee
            // Only the first campaign typed "ADMINFEE" counts; with none, or a null amount, the
            // value becomes 0.0 and both campaign rows are hidden.
            val campaignAmount = checkBillResponse?.campaigns?.firstOrNull { it.type == "ADMINFEE" }?.amount
            val campaignAmountDouble = campaignAmount.orZero()
            customerNameText.apply {
                if (campaignAmountDouble == 0.0) {
                    setGone()
                    billerText.setGone()
                } else {
                    setVisible()
                    billerText.setVisible()
                    billerText.text =
                        Utility.formatCurrencyOrZero(campaignAmountDouble)
                }
            }

            statusText.text =
                Utility.formatCurrencyOrZero(checkBillResponse?.billDetail?.discountedAmount)

            // With adminFee 2500 and discountFee 1000 both amounts show, the original beside the
            // discounted one; equal fees hide amountText and show a single value; a fee of 0.0
            // shows the zero-admin label instead.
            amountText.apply {
                when {
                    adminFee == 0.0 -> {
                        setGone()
                        periodText.text = getString(R.string.ppob_zero_admin_price)
                    }
                    // Also taken when both fees are null, so periodText then shows the
                    // formatCurrencyOrZero result for null.
                    adminFee == discountFee -> {
                        setGone()
                        periodText.text =
                            Utility.formatCurrencyOrZero(adminFee)
                    }
                    else -> {
                        text = Utility.formatCurrencyOrZero(adminFee)
                        periodText.text =
                            Utility.formatCurrencyOrZero(discountFee)
                    }
                }
            }

            // Registered against the fragment itself, not its view lifecycle, so the observer
            // lasts until the fragment is destroyed.
            viewModel.observeEvent.observe(
                this@ReminderBottomSheet,
                ReminderEventHandler(this@ReminderBottomSheet, 1)
            )
        }
    }

    /**
     * Disables the two buttons and the price field while the progress bar shows; binding!! makes
     * this valid only while the view exists.
     */
    fun setLoading(value: Boolean) {
        binding!!.apply {
            progressBar.visibility = visibilityOf(value)
            positiveButton.isClickable = !value
            negativeButton.isClickable = !value
            currencyInput.isClickable = !value
        }
    }

    /**
     * Reads the item price and discounted amount from the bill, each 0 when missing, and passes
     * the two localized messages so the view model can report a too-low or too-high price.
     */
    private fun validateAmount(
        sellingPrice: Double,
        createReminderOnly: Boolean?,
        keepBottomSheetOnError: Boolean? = false
    ) {
        viewModel.validateDiscountAmount(
            sellingPrice,
            checkBillResponse?.product?.itemPrice?.toDouble().orZero(),
            checkBillResponse?.billDetail?.discountedAmount?.toDouble().orZero(),
            getString(R.string.validation_minimum_price),
            getString(R.string.ppob_confirmation_price_up_to),
            createReminderOnly,
            keepBottomSheetOnError
        )
    }

    /**
     * The label is chosen by sign: a profit of 0 or more uses the your-profit text and a negative
     * one the deduction text, even when the rows end up hidden.
     */
    fun updateProfit(profit: Double, isVisible: Boolean = false) {
        binding!!.apply {
            val label =
                if (profit >= 0) R.string.ppob_confirmation_label_your_profit else R.string.ppob_confirmation_label_profit_deduction
            val msg = getString(label)
            tvProfitText.text = msg
            tvProfit.apply {
                if (!isVisible) {
                    setGone()
                    tvProfitText.setGone()
                } else {
                    setVisible()
                    tvProfitText.setVisible()
                    text = Utility.formatCurrencyOrZero(profit)
                }
            }
        }
    }

    /**
     * Required by PaymentDownBsListener; this sheet does nothing on that click.
     */
    override fun onButtonClicked() {
    }

    companion object {
        /**
         * Argument keys read in onViewCreated; the check-bill response must be stored as a
         * Parcelable under its key.
         */
        const val ARG_SOURCE = "arg_source"
        const val ARG_CHECK_BILL_RESPONSE = "arg_check_bill_response"
        const val SOURCE_CARD = 1
    }
}
