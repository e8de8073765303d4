/*
 * Runs the cash payment step of the point-of-sale flow, using the activity-scoped PosViewModel
 * that also holds the selected products. The totals are read from that view model when the view is
 * set up. The typed cash then drives the change display and whether saving is enabled. Either the
 * exact-amount button or the keyboard's submit sends OnTransactionSave to the view model. When
 * OnTransactionSaved comes back, the screen plays an animation, logs analytics, opens the cash
 * transaction detail screen with the change, and finishes the activity.
 */
package com.garlazo.activities.pos

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.garlazo.R
import com.garlazo.activities.expense.detail.CashTransactionDetailActivity
import com.garlazo.activities.pos.viewmodel.PosViewModel
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.databinding.FragmentPosPaymentBinding
import com.garlazo.utils.InputUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.isAnimationEnabled
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.utils.showForOnce
import com.garlazo.utils.visibilityOf
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PosPaymentFragment: Hilt_PosPaymentFragment() {

    private lateinit var binding: FragmentPosPaymentBinding
    /**
     * Recomputed on every edit of amountText as typed cash minus total, and negative while the
     * cash falls short. The exact-amount path does not touch it, so the detail screen gets
     * whatever value was last computed.
     */
    var change = 0.0

    private var totalAmountToPay = 0.0
    private var inputtedAmount = 0.0
    private var totalBuyingPrice = 0.0
    private val viewModel: PosViewModel by activityViewModels()

    /**
     * Set by whichever save path ran, then read by trackPosPaymentCompleteEvent once the save
     * result arrives.
     */
    private var entryPoint = ""
    private var trxType = ""

    companion object {
        const val EXACT_AMOUNT = "exact_amount"
        const val CUSTOM_AMOUNT = "custom_amount"

        /**
         * The getter builds a new fragment on every access; it is not a shared instance.
         */
        val instance: PosPaymentFragment
            get() = PosPaymentFragment()

    }

    /**
     * Uses an exact double comparison, so -5000 gives "less", 0.0 gives EXACT_AMOUNT and 20000
     * gives "more".
     */
    private fun calculateExactAmountType(changeAmount: Double) : String {
        return when {
            changeAmount < 0 -> "less"
            changeAmount == 0.0 -> EXACT_AMOUNT
            else -> "more"
        }
    }

    /**
     * Runs before either save path. It hides the calculator and parks its cursor on separatorView.
     */
    private fun closeCalculatorKeyboard() {
        val context = this.requireActivity()

        if (context.isAnimationEnabled()) {
            binding.keyboardView.clearAnimation()
        }
        binding.keyboardView.visibility = View.GONE
        binding.keyboardView.setCursor(binding.separatorView)
        binding.keyboardView.hideCursor()
    }

    /**
     * Binds the calculator to this layout's views: amountText receives the result, titleText the
     * currency and feeText the expression. It touches binding, so it must run after inflation in
     * onCreateView.
     */
    private fun initKeyboard() {
        binding.keyboardView.visibility = View.VISIBLE
        binding.keyboardView.setResultTv(binding.amountText)
        binding.keyboardView.backgroundLocked = true
        binding.keyboardView.setCursor(binding.separatorView)
        binding.keyboardView.setCurrency(binding.titleText)
        binding.keyboardView.setExprTv(binding.feeText)
        binding.keyboardView.setResultLayout(binding.rightLayout)
        binding.keyboardView.showCursor()
        binding.keyboardView.setOnSubmitListener {
            onSaveButtonClick()
        }
    }

    /**
     * The custom-amount path passes the typed cash as the inputted amount. trxType and entryPoint
     * are recorded first so the later analytics event describes this path.
     */
    private fun onSaveButtonClick() {
        trxType = CUSTOM_AMOUNT
        closeCalculatorKeyboard()
        entryPoint = "save_transaction_button"
        val successMessage = RemoteConfigUtils.getString("trx_success_message")
        binding.noteText.text = successMessage
        InputUtils.hideSoftKeyboard(activity)
        viewModel.onEventReceived(PosViewModel.Event.OnTransactionSave(totalAmountToPay, inputtedAmount, totalBuyingPrice))
    }

    /**
     * When true, the keyboard's background view becomes clickable with the kb_number colour. When
     * false, it becomes unclickable with kb_gray.
     */
    private fun setKeyboardSimpan(isSet: Boolean) {
        if (isSet) {
            binding.keyboardView.backgroundView.isClickable = true
            binding.keyboardView.backgroundView.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.kb_number
                )
            )
        } else {
            binding.keyboardView.backgroundView.isClickable = false
            binding.keyboardView.backgroundView.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.kb_gray
                )
            )
        }
    }

    /**
     * The exact-amount path sends 0.0 as the inputted amount instead of the total, and marks
     * trxType so the analytics report zero change.
     */
    private fun onExactAmountClick(view: View) {
        trxType = EXACT_AMOUNT
        closeCalculatorKeyboard()
        entryPoint = "pay_exact_amount_button"
        val successMessage = RemoteConfigUtils.getString("trx_success_message")
        binding.noteText.text = successMessage
        InputUtils.hideSoftKeyboard(activity)
        viewModel.onEventReceived(PosViewModel.Event.OnTransactionSave(totalAmountToPay, 0.0,
            totalBuyingPrice))
    }

    private fun onBackClick(view: View) {
        activity?.onBackPressed()
    }

    /**
     * Called only after the transaction is saved, with the saved id and the product counts that
     * the view model reports.
     */
    fun trackPosPaymentCompleteEvent(trxId: String, uniqueProductCount: Int, totalProductQty: Double) {
        // The sign here matches change: 70000 entered against 50000 gives 20000, which
        // is reported as "more".
        var changeAmount = inputtedAmount - totalAmountToPay
        var exactAmountType = calculateExactAmountType(changeAmount)
        // In exact mode the typed text is ignored, and the inputtedAmount field itself is reset to
        // 0.0, not just the reported value.
        if (trxType == EXACT_AMOUNT) {
            inputtedAmount = 0.0
            changeAmount = 0.0
            exactAmountType = EXACT_AMOUNT
        }
        val propertyMap = AppAnalytics.PropBuilder()
        propertyMap.putValue("mode_of_payment", "cash")
        propertyMap.putValue(EXACT_AMOUNT, exactAmountType)
        propertyMap.putValue("transaction_id", trxId)
        propertyMap.putValue("total_amount",totalAmountToPay)
        propertyMap.putValue(CUSTOM_AMOUNT,inputtedAmount)
        propertyMap.putValue("change_amount",changeAmount)
        propertyMap.putValue("unique_product_count",uniqueProductCount)
        propertyMap.putValue("total_product_qty",totalProductQty)
        propertyMap.putValue("entry_point",entryPoint)
        propertyMap.putValue("sum_product_buying_price", viewModel.getSelectedProductTotalBuyingPrice())
        propertyMap.putValue("nota_standard_enabled", RemoteConfigUtils.isNotaStandardEnabled())
        // Puts "entry_point" a second time, with "homepage", when PosActivity.from holds a value,
        // after the save path's value was already put.
        if (PosActivity.from.isNotNullOrEmpty()) {
            propertyMap.putValue("entry_point", "homepage")
        }
        AppAnalytics.logEventWithProps("pos_payment_complete",propertyMap, true, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before initKeyboard and setupView use it.
        binding = FragmentPosPaymentBinding.inflate(inflater, container, false)
        initKeyboard()
        return binding.root
    }

    override fun setupView(view: View) {
        // Both totals are read once here, so later changes to the selection are not reflected on
        // this screen.
        totalAmountToPay = viewModel.getSelectedProductTotalPrice()
        totalBuyingPrice = viewModel.getSelectedProductTotalBuyingPrice()
        binding.button.setOnClickListener { onExactAmountClick(it) }
        binding.iconImage.setOnClickListener { onBackClick(it) }
        binding.amountText.requestFocus()
        // Saving starts disabled until the typed cash covers the total.
        setKeyboardSimpan(false)
        binding.amountText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, so inputtedAmount always follows the text shown in
                // amountText.
                inputtedAmount = Utility.parseAmount(s.toString())
                // Positive once the entered cash exceeds the total. For example, a total of
                // 50000 with 70000 entered gives 20000, and that value is shown and later sent to
                // the detail screen.
                change = inputtedAmount - totalAmountToPay
                // With a total of 50000, typing 50000 enables saving with zero change, while 49999
                // hides leftLayout and greys out the key.
                val enableSave = inputtedAmount >= totalAmountToPay
                binding.leftLayout.visibility = visibilityOf(enableSave)
                setKeyboardSimpan(enableSave)

                // While the cash is short, the negative change is formatted and shown as well.
                val amount = "Rp" + Utility.formatAmount(change)
                binding.totalText.text = amount
            }

        })

        val total = "Rp" + Utility.formatAmount(totalAmountToPay)
        binding.balanceText.text = total
    }

    override fun subscribeState() {
        // Uses the fragment as lifecycle owner, and skips events whose content comes back null.
        viewModel.state.observe(this, Observer {
            it?.getContentIfNotHandled()?.let {
                when (it) {
                    is PosViewModel.State.OnTransactionSaved -> {
                        // The navigation runs in the callback that showForOnce takes, after the
                        // animation on summaryLayout.
                        binding.animationView.showForOnce(binding.summaryLayout) {
                            it.let {
                                var id = it.trxId
                                // Analytics are logged only when the id is non-null, but the
                                // detail screen is still opened with the possibly null id.
                                if (id != null) {
                                    trackPosPaymentCompleteEvent(
                                        id,
                                        it.uniqueProductCount,
                                        it.totalProductQty
                                    )
                                }
                                val intent = Intent(requireContext(), CashTransactionDetailActivity::class.java)
                                intent.putExtra("TrxId", it.trxId)
                                intent.putExtra("isExpense", false)
                                intent.putExtra("isRedirectedFromCashTransaction", true)
                                intent.putExtra("isRedirectedFromPosMode", true)
                                // Passes the change field, computed from typed text, to the detail
                                // screen.
                                intent.putExtra("changeAmount", change)
                                TransactionRepository.getInstance(activity)
                                    .posTransactionCountWithDeletedRecords
                                startActivity(intent)
                                // Finishing the activity keeps Back on the detail screen from
                                // returning to this payment step.
                                requireActivity().finish()
                            }
                        }
                    }
                    else -> {}
                }
            }
        })
    }
}
