/*
 * Collects a payout amount for a bank account, with a category choice and ways to switch accounts
 * or add a bank. setViewBinding must run before setupView, because binding is lateinit and
 * setupView reads it straight away. setupView wires the inputs and starts loading categories and
 * limits, and subscribeState hands every view-model event to a PaymentInputEventHandler built with
 * this activity. The chosen account lives in selectedBankAccount and is stored through
 * PaymentPrefManager each time it is set. Typed amounts reach the view model's allocation check
 * through a 500 ms debouncer, while the submit button's enabled state is recomputed on every text
 * change.
 */
package com.garlazo.payments.core.view

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import com.garlazo.R
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.entity.Bank
import com.garlazo.databinding.ActivityPaymentInputBinding
import com.garlazo.payments.checkout.ClickDispatchListener
import com.garlazo.payments.core.model.BankAccountDetail
import com.garlazo.payments.core.viewmodel.PaymentInputViewModel
import com.garlazo.payments.data.model.PaymentCategoryItem
import com.garlazo.payments.pref.PaymentPrefManager
import com.garlazo.payments.widget.PaymentDetailView
import com.garlazo.utils.InputUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utilities
import com.garlazo.utils.Utility
import com.garlazo.utils.afterTextChanged
import com.garlazo.utils.orZero
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.garlazo.utils.setupActivityTitleBar
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentInputPageActivity : Hilt_PaymentInputPageActivity(),
    PaymentDetailView.Callback, PaymentBankAccountsBS.ICommunicator,
    PaymentBankValidationBS.ICommunicator {

    /**
     * Assigned only in setViewBinding; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPaymentInputBinding
    /**
     * Stays null when the intent carries no account, and that null then reaches fetchLimits and
     * the debounced check as a null customerId.
     */
    var selectedBankAccount: BankAccountDetail? = null
    val viewModel: PaymentInputViewModel by viewModels()

    /**
     * Bundle.getDouble gives 0.0 for a missing key, so this is null only when the intent or its
     * extras are null; setupView treats both cases alike through orZero.
     */
    private val prefilledAmount by lazy {
        intent?.extras?.getDouble(PaymentInputConstants.ARGUMENT_PAYMENT_AMOUNT)
    }

    /**
     * The block reads selectedBankAccount when it runs, not when it is queued, so an account
     * switched during the 500 ms delay is the one checked.
     */
    private val amountDebouncer = Utilities.debounce<Boolean>(delayInMillis = 500L, lifecycleOwner = lifecycleScope) { hasAmountChanged ->
        viewModel.canUhAllocateSendAmount(selectedBankAccount?.customerId, hasAmountChanged)
    }

    /** The category screen; on return the categories are loaded again. */
    val paymentCategoryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { viewModel.fetchCategories() }

    /**
     * Only RESULT_OK is handled; a missing bank_id, or an id that getBankFromId cannot match, ends
     * silently, and a match opens the validation sheet.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            val bankId = data?.getStringExtra("bank_id")
            val selectedBank = viewModel.getBankFromId(bankId)
            selectedBank?.let {
                onBankSelected(it)
            }
        }
    }

    override fun setViewBinding() {
        // With the window drawn behind the system bars, the insets listener set in setupView
        // decides the padding.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityPaymentInputBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)
    }

    override fun setupView() {

        ViewCompat.setOnApplyWindowInsetsListener(
            binding.rootLayout,
            PaymentPageUiListener(this, 1)
        )

        selectedBankAccount =
            intent?.getParcelableExtra("bank_account_detail")
        // Stored at once, so the saved pay-out data matches the account the screen opens with.
        PaymentPrefManager.getInstance().savePayOutFilledData(selectedBankAccount)
        val propBuilder = AppAnalytics.PropBuilder()
        propBuilder.putValue("payment_type", "out")
        AppAnalytics.logEventWithProps("payment_amount_selection_page_visited", propBuilder, true, true)
        binding.includeToolBar.setupActivityTitleBar(
            this,
            getString(R.string.payments_payout_amount),
            RemoteConfigUtils.getConfig().supportUrls.payments,
            ::onFeeInfoClick
        )
        viewModel.fetchCategories()
        viewModel.fetchLimits(selectedBankAccount?.customerId)
        // Bound with a null amount because nothing has been typed yet; onBankAccountSelected
        // rebinds with the current amount.
        binding.paymentDetail.bind(
            null,
            selectedBankAccount,
            this,
            isLoading = false
        )
        // Styles the fixed chip that stands for no specific category; highlightCategory falls back
        // to checking it.
        with(binding.paymentCategories) {
            categoriesContainer.setBackgroundColor(
                ContextCompat.getColor(this@PaymentInputPageActivity, R.color.payment_input_page_color_2)
            )
            categoriesHeader.setGone()
            chip.apply {
                chipIcon = ContextCompat.getDrawable(this@PaymentInputPageActivity, R.drawable.payment_input_page_icon)
                chipStrokeColor =
                    ContextCompat.getColorStateList(this@PaymentInputPageActivity, R.color.payment_input_page_color)
                text = getString(R.string.category_selector_text_4)
                setOnClickListener(
                    ClickDispatchListener(1, binding, this@PaymentInputPageActivity)
                )
            }
        }
        binding.submitButton.apply {
            // Sets the starting state from the field as it is now; later states come from the text
            // watcher.
            isEnabled = !viewModel.checkDisableButton(binding.amountInput.numberValue)
            // The 500 ms single-click guard keeps a quick double tap from sending onNextClicked
            // twice.
            setSingleClickListener(500L) {
                viewModel.onNextClicked(binding.amountInput.numberValue, selectedBankAccount)
            }
        }
        InputUtils.forceShowKeyboardForActivity(this)
        // Attached before the prefilled amount is written, so a text change caused by that write
        // also passes through here.
        binding.amountInput.afterTextChanged {
            amountDebouncer.invoke(true)
            binding.submitButton.isEnabled =
                !viewModel.checkDisableButton(binding.amountInput.numberValue)
        }
        // Both null and 0.0 skip the prefill; a value such as 1500.75 is cut to 1500 by toLong.
        if (prefilledAmount.orZero() != 0.0) {
            binding.amountInput.setAmountInEditText(prefilledAmount.orZero().toLong())
        }
        binding.amountInput.onFocusChangeListener =
            PaymentInputFocusListener(binding)
        // Puts the cursor after any prefilled digits so typing continues at the end.
        binding.amountInput.setSelection(binding.amountInput.length())
        binding.amountInput.requestFocus()
    }

    override fun subscribeState() {
        val runTimeState = PaymentInputEventHandler(this, 0)
        // One handler serves every event; observing with this activity stops delivery once it is
        // destroyed.
        viewModel.observeEvent.observe(this) { runTimeState(it) }
    }

    /**
     * Chips are matched by exact text against the item name; each match is checked and bold, and
     * the rest are cleared. With chips "Rent" and "Food", the name "Rent" checks only "Rent",
     * while an unmatched name such as "Other" checks the fixed chip instead. Every child of the
     * group must be a Chip, or the cast throws.
     */
    fun highlightCategory(it: PaymentCategoryItem) {
        var found = false
        with(binding.paymentCategories) {
            cgPaymentCategories.children.forEach { child ->
                (child as Chip).apply {
                    if (text == it.name) {
                        found = true
                        isChecked = true
                        typeface = Typeface.DEFAULT_BOLD
                    } else {
                        isChecked = false
                        typeface = Typeface.DEFAULT
                    }
                }
            }
            chip.apply {
                isChecked = !found
                typeface = if (!found) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
        }
    }

    /**
     * Rebinds the detail view with the amount already typed, so the summary reflects the new
     * account without losing input.
     */
    override fun onBankAccountSelected(selectedAccount: BankAccountDetail) {
        selectedBankAccount = selectedAccount
        binding.paymentDetail.bind(
            binding.amountInput.numberValue.toDouble(),
            selectedBankAccount,
            this,
            isLoading = false
        )
        PaymentPrefManager.getInstance().savePayOutFilledData(selectedBankAccount)
    }

    override fun onPrimaryAction() {
        // do nothing
    }

    override fun onSecondaryAction() {
        // do nothing
    }

    override fun onChangeBankAccount() {
        PaymentBankAccountsBS().show(supportFragmentManager, "PaymentBankAccountsBS")
    }

    /**
     * When the account has no id, an empty string is passed on.
     */
    override fun onBankAccountSelected(detail: BankAccountDetail, isFavourite: Boolean) {
        if (isFavourite) {
            viewModel.addFavourite(detail?.accountDetail?.id ?: "")
        } else {
            viewModel.deleteFavourite(detail?.accountDetail?.id ?: "")
        }
    }

    /**
     * Whichever sheet reports closing, a fresh bank accounts sheet is shown.
     */
    override fun onSheetClosed() {
        PaymentBankAccountsBS().show(supportFragmentManager, "PaymentBankAccountsBS")
    }

    /**
     * The bank goes to the validation sheet under the "bank" key.
     */
    override fun onBankSelected(selectedBank: Bank) {
        val bottomSheet = PaymentBankValidationBS()
        val bundle = Bundle()
        bundle.putParcelable("bank", selectedBank)
        bottomSheet.arguments = bundle
        bottomSheet.show(supportFragmentManager, "PaymentBankValidationBS")
    }

    /**
     * errorMsg is a string resource with one format argument, filled with the formatted amount;
     * null hides the message and returns the divider to its normal border colour.
     */
    internal fun setAmountError(errorMsg: Int?, amount: Double?) {
        with(binding) {
            dividerView.run {
                if (errorMsg != null) {
                    tvAmountError.run {
                        setVisible()
                        text = getString(errorMsg, Utility.formatAmount(amount))
                    }
                    setBackgroundColor(
                        ContextCompat.getColor(
                            this@PaymentInputPageActivity,
                            R.color.red_error_couplet_5
                        )
                    )
                } else {
                    tvAmountError.run {
                        setGone()
                        text = ""
                    }
                    setBackgroundColor(
                        ContextCompat.getColor(
                            this@PaymentInputPageActivity,
                            R.color.ui_border_light
                        )
                    )
                }
            }
        }
    }

    /**
     * Passed to the title bar in setupView, so tapping fee info there has no effect.
     */
    override fun onFeeInfoClick() {
        // do nothing
    }

    /**
     * An amount inside both thresholds goes to the debounced allocation check, as a typed change.
     */
    internal val onAmountChanged: (Long) -> Unit = { amountDebouncer.invoke(true) }

    companion object

}
