/*
 * Drives checkout for a payment request or an outgoing transfer by wiring views to
 * PaymentEventHandler and PaymentCheckoutFormClickListener instances, each keyed by an int that
 * selects its behaviour. setupView attaches those listeners and passes the intent extras to
 * PaymentCheckoutViewModel.init; subscribeState then feeds four view model streams to
 * PaymentEventHandler kinds 0, 5, 6 and 7. The view model holds the payment state, and the public
 * helpers here draw parts of the form from its values. The class itself keeps only view flags, the
 * open contact picker and a MainScope that onDestroy cancels. Choices made on other screens return
 * through onActivityResult, onCustomerSelected and the BukuDialog callbacks.
 */
package com.garlazo.payments.checkout

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.widget.addTextChangedListener
import com.garlazo.activities.phonebook.model.Contact
import com.garlazo.analytics.AppAnalytics
import com.garlazo.contact.ui.ContactSearchResultsFragment
import com.garlazo.contact.ui.UserContactFragment
import com.garlazo.database.entity.BankAccount
import com.garlazo.databinding.ActivityPaymentCheckoutBinding
import com.garlazo.neuro.api.Navigator
import com.garlazo.neuro.api.Neuro
import com.garlazo.payments.PaymentDownBottomSheet
import com.garlazo.payments.data.model.PaymentCategoryItem
import com.garlazo.tutor.view.OnboardingWidget
import com.garlazo.ui.BukuDialog
import com.garlazo.utils.Utility
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Checkout screen for a payment request (payment in, type 0) or a transfer to a customer's bank
 * (payment out, type 1). The first commit lacks it: written from its handlers (PaymentEventHandler,
 * PaymentCheckoutFormClickListener, CheckoutActivityAction, CheckoutResultCallback), its view model,
 * its binding and its Hilt base. The view model owns the state; the handlers render it.
 */
@AndroidEntryPoint
class PaymentCheckoutActivity : Hilt_PaymentCheckoutActivity(), BukuDialog.Callback,
    PaymentDownBottomSheet.PaymentDownBsListener, Navigator, ContactSearchResultsFragment.OnCustomerSelectedCallback {

    /**
     * Field-injected, so it must not be read before injection; the form listener's fallback branch
     * routes its saldo deep link through it.
     */
    @Inject
    lateinit var neuro: Neuro

    /**
     * Assigned in setViewBinding, so setupView and every render helper below rely on
     * setViewBinding having run first; reading it earlier throws.
     */
    lateinit var binding: ActivityPaymentCheckoutBinding

    /**
     * Obtained lazily and scoped to this activity, so the same instance and its state survive a
     * configuration change.
     */
    val checkoutViewModel: PaymentCheckoutViewModel by viewModels()

    /** Same view model under the name the category chip listener reads. */
    val viewModel: PaymentCheckoutViewModel
        get() = checkoutViewModel

    /**
     * Coroutines launched here run on the main thread and stop when onDestroy cancels the scope.
     */
    val mainScope = MainScope()

    /**
     * Dismissed and cleared by onButtonClicked; the call is null-safe when no sheet is showing.
     */
    var paymentDownBottomSheet: PaymentDownBottomSheet? = null
    var onboardingWidget: OnboardingWidget? = null
    /**
     * Set by form listener action 4 when the picker is added; onCustomerSelected and onBackPressed
     * remove it and reset this to null.
     */
    var contactFragment: UserContactFragment? = null

    /** Set once the bank coachmark was built, so later view states skip it. */
    var isInitialized = false

    /** Mirrors ViewState.hideEditButton: after a submit the bank can no longer be changed. */
    var isInEditMode = false

    /**
     * Empty when the intent or the extra is missing; sent as the entry point in analytics events.
     */
    val entryPoint: String by lazy { intent?.getStringExtra(ENTRY_POINT).orEmpty() }

    /**
     * The extra is written as a String by createIntent and parsed here: "1" gives 1, while a
     * missing or non-numeric value such as "abc" falls back to 0, payment in.
     */
    private val paymentType: Int by lazy {
        intent?.getStringExtra(PAYMENT_TYPE)?.toIntOrNull() ?: PAYMENT_IN_TYPE
    }

    override fun setViewBinding() {
        // Content is drawn behind the system bars, which is why setupView installs an insets
        // listener to pad the views.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityPaymentCheckoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setupView() {
        // The toolbar's own top padding and height are captured before any insets arrive.
        // coerceAtLeast(0) turns the negative MATCH_PARENT (-1) and WRAP_CONTENT (-2) layout
        // constants into 0.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, PaymentCheckoutInsetsListener(
            this,
            binding.toolbar.paddingTop,
            0,
            0,
            binding.toolbar.layoutParams.height.coerceAtLeast(0)
        ))
        setUpToolbarWithHomeUp(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.amountInput.onFocusChangeListener = CurrencyFocusListener(this)
        // Each edit to the amount field passes the field's full text to the kind-2 handler, which
        // is invoked as a function.
        val onAmountChanged = PaymentEventHandler(this, 2)
        binding.amountInput.addTextChangedListener(afterTextChanged = { onAmountChanged(it.toString()) })
        binding.autoCompleteInput.addTextChangedListener(NoteTextWatcher(binding.autoCompleteInput, this))
        // Listener codes: 4 opens the contact picker, 0 and 1 switch to payment in or out, 8 opens
        // the category picker, 2 shows the fee sheet and 5 the payment method sheet.
        binding.formLayout.setOnClickListener(PaymentCheckoutFormClickListener(this, 4))
        binding.optionOne.setOnClickListener(PaymentCheckoutFormClickListener(this, 0))
        binding.optionTwo.setOnClickListener(PaymentCheckoutFormClickListener(this, 1))
        binding.textCategoryAction.setOnClickListener(PaymentCheckoutFormClickListener(this, 8))
        binding.textFeeInfo.setOnClickListener(PaymentCheckoutFormClickListener(this, 2))
        binding.textMethodValue.setOnClickListener(PaymentCheckoutFormClickListener(this, 5))
        // Both pay buttons submit with an empty two-factor token; a real token is passed only when
        // submitDisbursement is called with one.
        binding.processButton.setOnClickListener { submitDisbursement("") }
        binding.actionSection.payButton.setOnClickListener { submitDisbursement("") }
        // Missing string extras arrive as null, except the transaction type, which becomes an
        // empty string.
        checkoutViewModel.init(
            paymentType,
            entryPoint,
            intent?.getStringExtra(TRANSACTION_TYPE).orEmpty(),
            intent?.getStringExtra(CUSTOMER_ID),
            intent?.getStringExtra(BOOK_ID),
            intent?.getStringExtra(FROM),
            intent?.getStringExtra(PAYMENT_CATEGORY)
        )
        // Runs after init so that isPaymentIn reflects the intent's type; false leaves the bank
        // details unchanged on first draw.
        refreshPaymentType(false)
    }

    override fun subscribeState() {
        // Each stream has its own handler kind, and all are observed with the activity as owner,
        // so delivery follows the activity's lifecycle.
        checkoutViewModel.profileIncompleteEvent.observe(this, FunctionObserver(PaymentEventHandler(this, 0)))
        checkoutViewModel.observeEvent.observe(this, FunctionObserver(PaymentEventHandler(this, 5)))
        checkoutViewModel.observePaymentMethodEvent.observe(this, FunctionObserver(PaymentEventHandler(this, 6)))
        checkoutViewModel.viewState.observe(this, FunctionObserver(PaymentEventHandler(this, 7)))
    }

    /** Shows the direction's radio choice and title; the form follows the view state. */
    fun refreshPaymentType(fromUser: Boolean) {
        val paymentIn = checkoutViewModel.isPaymentIn()
        // Payment in checks optionOne and hides the provider group; payment out checks optionTwo
        // and shows it.
        binding.radioPaymentMethod.check(if (paymentIn) binding.optionOne.id else binding.optionTwo.id)
        binding.providerGroup.visibility = if (paymentIn) android.view.View.GONE else android.view.View.VISIBLE
        // Only a switch made by the user redraws the bank details, using the view model's current
        // selection.
        if (fromUser) {
            showBankAccountInfo(checkoutViewModel.getSelectedBankAccount())
        }
    }

    /** Payment out shows the receiving bank; payment in shows the merchant's own account. */
    fun showBankAccountInfo(bankAccount: BankAccount?) {
        if (bankAccount == null) {
            // Only the value text is cleared and the detail group hidden; the label keeps its last
            // text.
            binding.textProviderValue.text = ""
            binding.detailGroup.setGone()
            return
        }
        binding.detailGroup.setVisible()
        binding.textProviderLabel.text = bankAccount.bankName
        // Shown as "holder - number", with a missing part becoming empty, e.g. " - 0123456" when
        // there is no holder name.
        binding.textProviderValue.text = "${bankAccount.accountHolderName.orEmpty()} - ${bankAccount.accountNumber.orEmpty()}"
    }

    /** Above the per-transaction limit or the day's remaining limit the amount is flagged and paying stops. */
    fun performMaxLimitChecks(amount: Long) {
        val limits = if (checkoutViewModel.isPaymentIn()) checkoutViewModel.paymentInLimits else checkoutViewModel.paymentOutLimits
        // The lower of the per-transaction limit and what is left of the day's limit applies.
        val maxAmount = listOfNotNull(limits?.perTrxLimit, limits?.remainingDailyTrxLimit).minOrNull()
        if (maxAmount != null && amount > maxAmount) {
            binding.textError.text = getString(com.garlazo.R.string.invalid_amount_message, Utility.formatCurrencyOrZero(maxAmount))
            binding.textError.setVisible()
            // Disables paying while the amount is over the cap.
            binding.processButton.isEnabled = false
        } else {
            binding.textError.setGone()
        }
    }

    /** Amount, admin fee, discount and total as the view model last calculated them. */
    fun updatePaymentSummary() {
        val amount = checkoutViewModel.amount.toDouble()
        // Missing fee, discount or tier discount count as 0.
        val fee = checkoutViewModel.adminFee ?: 0.0
        val discount = checkoutViewModel.discount ?: 0.0
        val tierDiscount = checkoutViewModel.loyaltyDiscount?.tierDiscount ?: 0.0
        binding.textAmountValue.text = Utility.formatCurrencyOrZero(amount)
        // The fee line shows the net fee. For example, a fee of 2,500 with a discount of 1,000 and
        // a tier discount of 500 shows 1,000. The total for 100,000 is then 101,000 for payment
        // out, but stays 100,000 for payment in.
        binding.textFeeValue.text = Utility.formatCurrencyOrZero(fee - discount - tierDiscount)
        binding.textTotalValue.text = Utility.formatCurrencyOrZero(
            if (checkoutViewModel.isPaymentIn()) amount else amount + fee - discount - tierDiscount
        )
    }

    fun selectCategory(category: PaymentCategoryItem?) {
        // A null category clears the text and leaves the chips untouched.
        binding.textCategoryValue.text = category?.name.orEmpty()
        category?.let { selectPaymentCategoryChip(it) }
    }

    /** Checks the chip whose text is the category's name, if the first chips hold it. */
    fun selectPaymentCategoryChip(category: PaymentCategoryItem) {
        val chipGroup = binding.categoriesLayout.chipGroup
        for (index in 0 until chipGroup.childCount) {
            // Children that are not Chips are skipped; the first chip whose text equals the name
            // is checked, and the method stops there.
            val chip = chipGroup.getChildAt(index) as? com.google.android.material.chip.Chip ?: continue
            if (chip.text == category.name) {
                chipGroup.check(chip.id)
                return
            }
        }
        // With no match, the spare chip is checked and relabelled, so a category outside the
        // listed chips still appears selected.
        binding.categoriesLayout.chip.isChecked = true
        binding.categoriesLayout.chip.text = category.name
    }

    fun onSetBankClicked(fromEdit: Boolean) {
        // After a submit, only calls with fromEdit true go through; form listener action 3 passes
        // false and is ignored then.
        if (isInEditMode && !fromEdit) return
        // The bank choice is cleared before the reload, so the reload runs with no selected
        // account.
        checkoutViewModel.setSelectedBankAccount(null)
        checkoutViewModel.reloadData()
    }

    fun showPaymentMethodSheet() {
        // The payment method is cleared first, so the fee refresh that follows runs with no method
        // selected.
        checkoutViewModel.clearSelectedPaymentMethod()
        checkoutViewModel.refreshAdminAndDiscountFee()
    }

    fun showBankDetailsPopup() {
        // Without a selected bank no dialog opens. The dialog uses action 0, so its buttons never
        // match the 92 checks below.
        val bank = checkoutViewModel.getSelectedBankAccount() ?: return
        BukuDialog(
            this,
            bank.bankName,
            "${bank.accountHolderName.orEmpty()}\n${bank.accountNumber.orEmpty()}",
            "",
            getString(com.garlazo.R.string.ok),
            this,
            BukuDialog.UseCase.SINGLE_RIGHT_BUTTON,
            0
        ).show()
    }

    fun trackConfirmationAction(action: String) {
        val props = AppAnalytics.PropBuilder()
        props.putValue("action", action)
        props.putValue("entry_point", entryPoint)
        AppAnalytics.logEventWithProps("payment_confirmation_action", props, true, true)
    }

    fun submitDisbursement(twoFaAuthToken: String) {
        // The FROM extra given at launch goes to the view model with every submit.
        checkoutViewModel.createDisbursement(intent?.getStringExtra(FROM), twoFaAuthToken)
    }

    override fun onFirstAction(useCase: BukuDialog.UseCase, action: Int) {
        // Request 92 is the book-name validation dialog: its first button fixes the name.
        if (action == 92) checkoutViewModel.runValidations(false)
    }

    override fun onSecondAction(useCase: BukuDialog.UseCase, action: Int) {
        // The second button of the request-92 dialog closes the screen; other actions are ignored.
        if (action == 92) finish()
    }

    /** Deep links routed through neuro open here. */
    override fun navigate(intent: Intent) {
        startActivity(intent)
    }

    override fun onButtonClicked() {
        // Retry from the payment-down sheet: the sheet closes and the screen data reloads.
        paymentDownBottomSheet?.dismiss()
        checkoutViewModel.reloadData()
    }

    /** The customer picked in the contact picker becomes the request's customer, and the picker closes. */
    override fun onCustomerSelected(contact: Contact?, contactSource: String) {
        // A null contact changes nothing in the view model, but the picker still closes.
        contact?.let { checkoutViewModel.onContactSelected(it) }
        // commit() schedules the removal rather than running it at once, so the field is reset
        // before the fragment is actually gone.
        contactFragment?.let { supportFragmentManager.beginTransaction().remove(it).commit() }
        contactFragment = null
    }

    /** Request 94: the category picked on PaymentCategoryActivity (PaymentCheckoutFormClickListener kind 8). */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The category is read before the request code is checked. It is applied only when all
        // three hold: request 94, RESULT_OK and a non-null category. The view model is updated
        // before the chips.
        val category = data?.getParcelableExtra<PaymentCategoryItem>(PAYMENT_CATEGORY)
        if (requestCode == 94 && resultCode == RESULT_OK && category != null) {
            checkoutViewModel.setPaymentCategory(category)
            selectCategory(category)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // An open contact picker takes the back press and only closes.
        if (contactFragment?.isAdded == true) {
            supportFragmentManager.beginTransaction().remove(contactFragment!!).commit()
            contactFragment = null
            return
        }
        // super.onBackPressed is never called, so leaving the screen depends on the view model's
        // handling of back.
        checkoutViewModel.onBackPressed()
    }

    override fun onDestroy() {
        // The scope is cancelled before the base teardown runs.
        mainScope.cancel()
        super.onDestroy()
    }

    companion object {
        /**
         * Fallback type used when the paymentType extra is missing or not a number.
         */
        const val PAYMENT_IN_TYPE = 0
        const val DEFAULT_VALUE = 0
        private const val PAYMENT_TYPE = "paymentType"
        private const val CUSTOMER_ID = "customerId"
        private const val ENTRY_POINT = "entryPoint"
        private const val TRANSACTION_TYPE = "transactionType"
        private const val BOOK_ID = "bookId"
        private const val FROM = "from"
        private const val PAYMENT_CATEGORY = "payment_category"
        private const val CUSTOMER_BALANCE = "customerBalance"

        /**
         * Callable as a static method from Java. paymentType travels as a String and is parsed
         * back by the paymentType property.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            paymentType: String,
            customerId: String?,
            entryPoint: String,
            bookId: String?,
            from: String?,
            paymentCategory: String?,
            customerBalance: Double?
        ): Intent = Intent(context, PaymentCheckoutActivity::class.java).apply {
            putExtra(PAYMENT_TYPE, paymentType)
            putExtra(CUSTOMER_ID, customerId)
            putExtra(ENTRY_POINT, entryPoint)
            putExtra(BOOK_ID, bookId)
            putExtra(FROM, from)
            putExtra(PAYMENT_CATEGORY, paymentCategory)
            // The balance extra is added only when non-null, so a null balance leaves the key
            // absent.
            customerBalance?.let { putExtra(CUSTOMER_BALANCE, it) }
        }
    }
}
