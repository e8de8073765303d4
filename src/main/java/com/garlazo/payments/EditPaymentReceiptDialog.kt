/*
 * Lets the user edit a payment's amount and note in a dialog while a receipt and an invoice
 * preview update live. The view model is shared with the host activity and decides whether the
 * payment counts as incoming; that choice picks the title, the labels and the arithmetic. The note
 * and the "total_transaction" value come from the fragment arguments. Three watchers on the amount
 * field cap its value for incoming payments and route each edit through updateAmounts to the
 * labels, the receipt and the invoice. The binding must exist before onViewCreated runs, so
 * onCreateView has to fill it first.
 */
package com.garlazo.payments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.garlazo.activities.onboarding.TaggedClickListener
import com.garlazo.databinding.DialogEditPaymentReceiptBinding
import com.garlazo.payments.viewmodels.PaymentHistoryDetailViewModel
import com.garlazo.ui_component.R
import com.garlazo.utils.NotificationUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.setGone
import com.garlazo.utils.setHtmlText
import com.garlazo.utils.setVisible
import com.garlazo.utils.visibilityOf
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditPaymentReceiptDialog : Hilt_EditPaymentReceiptDialog() {
    /**
     * Set in onCreateView and cleared in onDestroyView; every "binding!!" in the listeners throws
     * if it runs after the view is destroyed.
     */
    var binding: DialogEditPaymentReceiptBinding? = null

    /**
     * Scoped to the activity, so the dialog sees the same instance and state as the screen that
     * opened it.
     */
    val viewModel: PaymentHistoryDetailViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogEditPaymentReceiptBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // This flag is required for the statusBarColor on the next line to take effect; applying
        // both in onResume sets them again each time the dialog comes back.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        dialog?.window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.blue_60)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the fragment itself as lifecycle owner, so state updates reach onStateChanged only
        // while the fragment is at least started.
        viewModel.viewState.observe(this, Observer(::onStateChanged))
        binding!!.apply {
            // header section
            titleLayout.apply {
                backButton.setGone()
                subtitleView.setGone()
                val backIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_close)
                toolbar.navigationIcon = backIcon

                toolbar.setNavigationOnClickListener {
                    dismiss()
                }
                // Evaluated once and captured by the listeners below, whereas isQrisPaymentIn() is
                // queried again at every use.
                val paymentIn = viewModel.isPaymentIn()
                // check if payment is in or out and display the corresponding string
                titleView.text = if (paymentIn || viewModel.isQrisPaymentIn()) {
                    secondLabel.setVisible()
                    getString(R.string.edit_transaction, getString(R.string.payment))
                } else {
                    firstLabel.setGone()
                    getString(R.string.edit_transaction, getString(R.string.refund))
                }

                // saves the fee and the note with the order (the payments service), then closes
                button.setOnClickListener(TaggedClickListener(22, this@EditPaymentReceiptDialog, binding))
                // obtalin transaction_note from bundle
                val note = arguments?.getString("transaction_note")
                // A missing note shows as "-", so the preview watcher below only reflects the note
                // after the user edits it.
                noteInput.setHtmlText(note ?: "-")
                noteInput.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(editable: Editable?) {
                        // Runs after every edit and rebuilds the whole preview string from the
                        // current text through the prefix_notes format.
                        binding!!.receipt.setNotePreview(getString(R.string.prefix_notes, noteInput.text.toString()))

                    }
                })

                // set cursor not visible while not focused
                amountInput.isCursorVisible = false
                // set cursor visible when the field gets focus
                amountInput.onFocusChangeListener =
                    View.OnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) {
                            amountInput.isCursorVisible = true
                            // move cursor to the end
                            amountInput.setSelection(amountInput.text.toString().length)
                        } else {
                            amountInput.isCursorVisible = false
                        }
                    }

                // Move cursor to end of text input field
                amountInput.setOnClickListener {
                    // move cursor to the end
                    amountInput.setSelection(amountInput.text.toString().length)
                }

                // This listener takes care of paid amount cannot exceed total amount
                amountInput.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
                    // The cap applies only to incoming payments, because there the bill amount is
                    // the total minus this amount and must not go below zero.
                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                        if (paymentIn || viewModel.isQrisPaymentIn()) {
                            val amountPaid =
                                Utility.parseCurrencyValue(text.toString())
                            // A missing arguments bundle or key gives 0.0, and then any positive
                            // amount counts as exceeding.
                            val totalAmount = arguments?.getDouble("total_transaction") ?: 0.0
                            if (amountPaid > totalAmount) {
                                NotificationUtils.showToast(getString(R.string.paid_amount_exceed_total))
                                // Drops the last typed character and reformats, e.g. with a total
                                // of 50000, typing "60000" becomes 6000; this setText fires the
                                // watchers again, and since 6000 is within the total the check
                                // stops there.
                                amountInput.setText(
                                    Utility.formatAmount(
                                        Utility.parseCurrencyValue(
                                            text.toString()
                                                .substring(
                                                    0,
                                                    text.toString().length - 1,
                                                ),
                                        ),
                                    ),
                                )
                                // setText puts the cursor at the start, so it is moved back to the
                                // end to keep typing natural.
                                amountInput.setSelection(amountInput.text.toString().length)
                            }
                        }
                    }

                    override fun afterTextChanged(editable: Editable?) { }
                })

                val totalTransaction = arguments?.getDouble("total_transaction") ?: 0.0
                // Fills the labels and previews once before any edit; the watcher below keeps them
                // in sync afterwards.
                updateAmounts(totalTransaction, paymentIn)

                // every time paid amount changes, update the receipt view
                amountInput.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(editable: Editable?) {
                        updateAmounts(totalTransaction, paymentIn)
                        // The receipt receives the raw numeric value, while updateAmounts has
                        // already set the formatted totals.
                        binding!!.receipt.setServiceFee(amountInput.numberValue.toDouble())
                    }
                })


            }
        }
    }

    /**
     * Builds a fresh handler for each emitted state and invokes it directly with that state.
     */
    private fun onStateChanged(state: Any?) {
        EditPaymentReceiptStateHandler(this, 0)(state)
    }

    /**
     * Recomputes every amount shown from the total and the field's current numeric value; callers
     * must pass the same paymentIn flag used for the title so labels and arithmetic match.
     */
    fun updateAmounts(
        totalTransaction: Double,
        paymentIn: Boolean,
    ) {
        binding!!.apply {
            // Invoice rows are found by tag, and each "?." skips a row the invoice layout does not
            // contain.
            val invoiceView = invoice.binding.root
            if (paymentIn || viewModel.isQrisPaymentIn()) {
                // For incoming payments the entered amount is subtracted, e.g. total 100000 and
                // amount 20000 give a bill of 80000, shown in thirdLabel with the total in
                // fourthLabel.
                val billAmount = totalTransaction - amountInput.numberValue
                thirdLabel.text = Utility.formatCurrencyOrZero(billAmount)
                fourthLabel.text = Utility.formatCurrencyOrZero(totalTransaction)
                receipt.setNominalAmount(Utility.formatAmount(billAmount))
                val serviceFee = amountInput.numberValue.toDouble()
                invoiceView.findViewWithTag<TextView>("bill_amount")?.text = Utility.formatCurrencyOrZero(billAmount)
                invoiceView.findViewWithTag<TextView>("service_fee")?.text = Utility.formatCurrencyOrZero(serviceFee)
                // The bill, fee and divider rows show only while the fee is non-zero, so with 0
                // the invoice shows just the remaining rows.
                invoiceView.findViewWithTag<View>("bill_amount_parent")?.visibility = visibilityOf(serviceFee != 0.0)
                invoiceView.findViewWithTag<View>("service_fee_parent")?.visibility = visibilityOf(serviceFee != 0.0)
                invoiceView.findViewWithTag<View>("service_fee_divider")?.visibility = visibilityOf(serviceFee != 0.0)
            } else {
                // For outgoing payments the amount is added instead, e.g. total 100000 and amount
                // 20000 give 120000; here thirdLabel holds the total and fourthLabel the sum, the
                // reverse of the branch above.
                val paymentAmount = totalTransaction + amountInput.numberValue
                thirdLabel.text = Utility.formatCurrencyOrZero(totalTransaction)
                fourthLabel.text = Utility.formatCurrencyOrZero(paymentAmount)
                receipt.setNominalAmount(Utility.formatAmount(paymentAmount))
                val serviceFee = amountInput.numberValue.toDouble()
                invoiceView.findViewWithTag<TextView>("service_fee")?.text = Utility.formatCurrencyOrZero(serviceFee)
                invoiceView.findViewWithTag<TextView>("total_payment")?.text = Utility.formatCurrencyOrZero(paymentAmount)
                // The payment row replaces the bill row from the incoming branch but follows the
                // same rule of appearing only for a non-zero fee.
                invoiceView.findViewWithTag<View>("payment_amount_parent")?.visibility = visibilityOf(serviceFee != 0.0)
                invoiceView.findViewWithTag<View>("service_fee_parent")?.visibility = visibilityOf(serviceFee != 0.0)
                invoiceView.findViewWithTag<View>("service_fee_divider")?.visibility = visibilityOf(serviceFee != 0.0)
            }
        }
    }

    companion object
}
