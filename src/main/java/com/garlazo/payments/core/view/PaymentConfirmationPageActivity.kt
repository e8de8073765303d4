/*
 * Shows the confirmation step for sending money to a bank account. It reads the amount, account,
 * category and note from the launching intent, passes them to the confirmation view model, and
 * lets the user pick a note and a payment method before continuing. A method chosen in the bottom
 * sheet is stored on the confirmation view model and triggers an overview request that uses the
 * note currently typed. View-model events and state reach the screen through observers registered
 * in subscribeState. showErrorSheet resets the form to its no-method state, and onButtonClicked
 * reruns the request named by pendingErrorType.
 */
package com.garlazo.payments.core.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.widget.ArrayAdapter
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import com.garlazo.R
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.home.TabName
import com.garlazo.activities.onboarding.FocusChangeDispatcher
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.ActivityPaymentConfirmationBinding
import com.garlazo.game.viewmodel.GameViewModel
import com.garlazo.payments.PaymentActionHandler
import com.garlazo.payments.bottomsheet.LoyaltyTierDiscountsBottomSheet
import com.garlazo.payments.bottomsheet.PlatformFeeBottomSheet
import com.garlazo.payments.core.model.BankAccountDetail
import com.garlazo.payments.core.viewmodel.PaymentConfirmationViewModel
import com.garlazo.payments.data.model.FinproPaymentMethod
import com.garlazo.payments.data.model.PaymentCategoryItem
import com.garlazo.payments.data.model.PaymentExitIntentData
import com.garlazo.payments.data.model.PaymentMethod
import com.garlazo.payments.ppob.confirmation.view.PaymentMethodBottomSheet
import com.garlazo.payments.ppob.confirmation.viewmodel.PaymentMethodViewModel
import com.garlazo.payments.utils.PaymentNotePreference
import com.garlazo.payments.widget.ErrorBottomSheet
import com.garlazo.payments.widget.PaymentDetailView
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.setCompoundDrawables
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.garlazo.utils.setupActivityTitleBar
import com.garlazo.utils.orZero
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Acts as the listener for the detail view, the payment-method sheet, the error sheet and the
 * platform-fee sheet, so the sheets report back through the overrides below rather than through
 * return values.
 */
@AndroidEntryPoint
class PaymentConfirmationPageActivity : Hilt_PaymentConfirmationPageActivity(),
    PaymentDetailView.Callback,
    PaymentMethodBottomSheet.PpobBankAccountsBsListener,
    ErrorBottomSheet.Callback,
    PlatformFeeBottomSheet.Callback {

    lateinit var binding: ActivityPaymentConfirmationBinding

    @Inject
    lateinit var paymentNotePreference: PaymentNotePreference

    private val gameViewModel by viewModels<GameViewModel>()

    val paymentConfirmationViewModel by viewModels<PaymentConfirmationViewModel>()
    val paymentMethodViewModel by viewModels<PaymentMethodViewModel>()
    /**
     * onButtonClicked branches on this value, and only "HEALTH", "DISBURSEMENT", "OVERVIEW" and
     * "PAYMENT_METHOD" do anything. The empty default, or any other string, makes the button do
     * nothing.
     */
    var pendingErrorType: String = ""

    /**
     * getLongExtra returns 0 when the extra is missing, so this reads as 0 rather than null, and
     * the null checks on it further down all take the non-null path.
     */
    val amount: Long? by lazy {
        intent.getLongExtra(EXTRA_AMOUNT, 0)
    }
    /**
     * Null when the intent carries no detail. Every use below reaches it through safe calls, with
     * an empty code or id standing in for a missing one.
     */
    val bankAccountDetail by lazy {
        intent.getParcelableExtra<BankAccountDetail>(EXTRA_BANK_ACCOUNT_DETAIL)
    }

    val paymentCategory by lazy {
        intent.getParcelableExtra<PaymentCategoryItem>(EXTRA_PAYMENT_CATEGORY)
    }

    private val note by lazy {
        intent.getStringExtra(EXTRA_NOTE).orEmpty()
    }

    /**
     * Registered while the activity is being constructed, because launchers must exist before the
     * activity is started. The PIN screen's token creates the disbursement.
     */
    val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { PaymentActivityResultHandler(this, 0).onActivityResult(it) }

    override fun setViewBinding() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityPaymentConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Work in this method is ordered: the note is written into the field before the text watcher
     * is attached, so it is sent to the view model explicitly at that point.
     */
    override fun setupView() {
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root,
            ConfirmationInsetsListener(this, 0)
        )

        /* Game Code */
        gameViewModel.getGameProgressData("payment_out_subscription_model")
        // Records an exit-without-completing state that carries the account's customer and account
        // ids, either of which is null when the detail is missing.
        FeaturePrefManager.getInstance()
            .setExitWithoutCompletingPayment(
                true,
                1,
                PaymentExitIntentData(
                    null,
                    bankAccountDetail?.customerId,
                    bankAccountDetail?.accountId
                )
            )
        /* End Game Code */

        binding.includeToolBar.setupActivityTitleBar(
            this,
            getString(R.string.label_send_title),
            RemoteConfigUtils.getAppConfig().supportUrls.payments,
            { PaymentConfirmationPageAction(this, 1)() }
        )
        // A missing amount is passed on as 0, and a missing detail or category is passed on as
        // null.
        paymentConfirmationViewModel.init(
            bankAccountDetail,
            amount.orZero(),
            paymentCategory
        )
        // setText on the next line runs before the TextWatcher is added, so it does not reach
        // onNoteChanged. Without this call the view model would not receive the initial note.
        paymentConfirmationViewModel.onNoteChanged(note)
        binding.autoCompleteField.setText(note)
        binding.paymentDetail.bind(
            amount?.toDouble(),
            bankAccountDetail,
            this,
            false
        )
        // The form starts in its no-method state: the empty-method layout is shown, the
        // default-method row and the spinner are hidden, and both the value text and the select
        // button get click listeners.
        val orderFormPayment = binding.orderFormPaymentMethod
        orderFormPayment.noPaymentMethodLayout.root.setVisible()
        orderFormPayment.paymentMethodDefault.root.setGone()
        orderFormPayment.progressBar.setGone()
        orderFormPayment.valueText.setOnClickListener(
            PaymentConfirmationClickListener(this, 0)
        )
        orderFormPayment.noPaymentMethodLayout.selectPaymentMethodButton.setOnClickListener(
            PaymentConfirmationClickListener(this, 1)
        )

        // The pay button starts disabled with the continue label, and its single-click listener is
        // given 500L.
        orderFormPayment.payButton.apply {
            text = getString(R.string.continue_)
            isEnabled = false
            setSingleClickListener(500L, action = { PaymentConfirmationPageAction(this@PaymentConfirmationPageActivity, 2)() })
        }

        val savedList = paymentNotePreference.getNoteList()
        val noteAdapter = ArrayAdapter<String>(
            this,
            android.R.layout.simple_list_item_1,
        )

        noteAdapter.addAll(savedList)
        noteAdapter.notifyDataSetChanged()
        // Filtering with an empty prefix fills the adapter's filtered list with every saved note,
        // so the dropdown can list all of them before the user types.
        noteAdapter.filter.filter("")
        noteAdapter.also {
            binding.autoCompleteField.setAdapter(it)
            binding.autoCompleteField.onFocusChangeListener = FocusChangeDispatcher(
                binding.autoCompleteField,
                this,
                3
            )
        }
        binding.autoCompleteField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
            // Any non-empty text closes the suggestions dropdown. Every change, including clearing
            // the field to an empty string, is forwarded to the view model.
            override fun afterTextChanged(editable: Editable?) {
                val text = editable.toString()
                if (text.isNotEmpty()) {
                    binding.autoCompleteField.dismissDropDown()
                }
                paymentConfirmationViewModel.onNoteChanged(
                    text
                )
            }
        })
        binding.autoCompleteField.setOnItemClickListener(
            ConfirmationAutocompleteListener(
                noteAdapter
            )
        )
        // Requests the balance for the "OUT" direction, using an empty bank code and an amount of
        // 0.0 when those values are missing. The "PAYMENT_METHOD" retry in onButtonClicked repeats
        // this exact call.
        paymentMethodViewModel.getSaldoBalance(
            "OUT",
            bankAccountDetail?.bankDetail?.code.orEmpty(),
            amount?.toDouble().orZero()
        )
    }

    override fun onChangeBankAccount() {
    }

    override fun onFeeInfoClick() {
        // Opens the method sheet for "OUT" with the code of the current selection, or null if
        // nothing has been picked, so the sheet receives the current selection.
        PaymentMethodBottomSheet.newInstance(
            null,
            "OUT",
            bankAccountDetail?.bankDetail?.code,
            amount?.toDouble().orZero(),
            paymentConfirmationViewModel.selectedPaymentMethod?.code,
            false,
        ).show(supportFragmentManager, "PaymentMethodBottomSheet")
    }

    /**
     * Adds the account to favourites when the flag is true and removes it otherwise. A missing
     * account id is sent as an empty string.
     */
    override fun onBankAccountSelected(detail: BankAccountDetail, isFavourite: Boolean) {
        if (isFavourite) {
            paymentConfirmationViewModel.addFavourite(
                detail?.accountDetail?.id.orEmpty()
            )
        } else {
            paymentConfirmationViewModel.deleteFavourite(
                detail?.accountDetail?.id.orEmpty()
            )
        }
    }

    override fun onUseSaldoRewardChanged(isUseSaldoReward: Boolean) {
    }

    override fun onDismiss() {
    }

    override fun onFeeDismissed() {
    }

    /**
     * Only records the analytics event. Confirming the fee changes nothing else on this screen.
     */
    override fun onFeeConfirmed() {
        AppAnalytics.trackEvent(
            "fee_info_page_click",
            mapOf("entry_point" to "payment_send", "type" to "understand"),
            true,
            true
        )
    }

    fun onChargingInfoClicked() {
        startActivity(
            WebviewActivity.createIntent(this, "https://payments.example/charging-info/", "")
        )
    }

    /**
     * Each branch reruns one request with the current screen values. For "HEALTH", the check is
     * skipped entirely when there is no bank account detail.
     */
    override fun onButtonClicked() {
        when (pendingErrorType) {
            "HEALTH" -> {
                bankAccountDetail?.let {
                    paymentConfirmationViewModel.doHealthCheck(
                        it
                    )
                }
            }

            "DISBURSEMENT" -> {
                paymentConfirmationViewModel.createPaymentOutDisbursement(
                    paymentCategory?.paymentCategoryId.orEmpty(),
                    bankAccountDetail
                )
            }

            "OVERVIEW" -> {
                // Uses the code of the method selected at the time of the retry, or an empty
                // string if no method has been chosen.
                fetchPaymentOutOverview(
                    paymentConfirmationViewModel.selectedPaymentMethod?.code.orEmpty()
                )
            }

            "PAYMENT_METHOD" -> {
                paymentMethodViewModel.getSaldoBalance(
                    "OUT",
                    bankAccountDetail?.bankDetail?.code.orEmpty(),
                    amount?.toDouble().orZero()
                )
            }
        }
    }

    /**
     * The note is read from the text field at call time rather than from the view model, and the
     * request only runs when amount is non-null.
     */
    private fun fetchPaymentOutOverview(code: String) {
        amount?.let {
            paymentConfirmationViewModel.callPaymentOutOverviewAPI(
                binding.autoCompleteField.text.toString(),
                it,
                bankAccountDetail,
                code
            )
        }
    }

    /**
     * Each observer is bound to this activity's lifecycle, so updates arrive only while the screen
     * is started and the observers are removed when it is destroyed. The click listener for the
     * bottom view is also attached here.
     */
    override fun subscribeState() {
        paymentMethodViewModel.observeEvent.observe(
            this,
            PaymentConfirmationObserver(this, 0)
        )
        paymentConfirmationViewModel.observeEvent.observe(
            this,
            PaymentConfirmationObserver(this, 1)
        )
        paymentConfirmationViewModel.viewState.observe(
            this,
            PaymentConfirmationObserver(this, 2)
        )
        binding.bottomView.setOnClickListener(
            PaymentConfirmationClickListener(this, 2)
        )
        paymentConfirmationViewModel.paymentOutOverviewResponse.observe(
            this,
            PaymentConfirmationObserver(this, 3)
        )

        paymentConfirmationViewModel.healthStatus.observe(
            this,
            PaymentConfirmationObserver(this, 4)
        )
    }

    /**
     * The method is stored before the overview request, so a later "OVERVIEW" retry uses the same
     * code. amountToPay and propBuilder are not read here.
     */
    override fun onPaymentMethodSelected(
        selectedPaymentMethod: FinproPaymentMethod,
        amountToPay: Double?,
        saldoBalanceCurrent: Double?,
        propBuilder: AppAnalytics.PropBuilder?
    ) {
        paymentConfirmationViewModel.selectedPaymentMethod = PaymentMethod(
            name = selectedPaymentMethod.name,
            code = selectedPaymentMethod.code,
            logo = selectedPaymentMethod.logo,
            saldoBalance = saldoBalanceCurrent
        )

        val code = selectedPaymentMethod.code.orEmpty()
        fetchPaymentOutOverview(code)

        val paymentMethod = paymentConfirmationViewModel.selectedPaymentMethod
        paymentMethod?.let {
            // Looks for the "SALDO" channel among the highlighted channels of the latest methods
            // response. The result is null if there is no response or no such channel.
            val saldoChannel =
                paymentMethodViewModel.finproGetPaymentMethodsV2Response?.highlightedPaymentChannels?.channels?.firstOrNull { it.code == "SALDO" }
            val isAdvertisement = saldoChannel?.tag?.tagType == "ADVERTISEMENT"
            binding.orderFormPaymentMethod.apply {
                paymentMethodDefault.root.setVisible()
                noPaymentMethodLayout.root.setGone()
                noteText.text = paymentMethod.name
                Glide.with(this@PaymentConfirmationPageActivity)
                    .load(paymentMethod.logo)
                    .placeholder(R.drawable.ic_payment_placeholder)
                    .error(R.drawable.ic_payment_placeholder)
                    .into(iconImage)
                // apply returns the balance itself, so the run branch executes only when the
                // balance is null or negative. A balance of 0.0 still shows the reward banner,
                // while -1.0 falls through to run.
                paymentMethod.saldoBalance?.takeIf { it >= 0.0 }?.apply {
                    subtitleText.setVisible()
                    // The banner views are shared with showCashbackAdvertisement, so this branch
                    // resets the background, text, centre gravity, drawables and button visibility
                    // that the advertisement branch changes.
                    secondCashback.contentLayout.background =
                        ContextCompat.getDrawable(
                            this@PaymentConfirmationPageActivity,
                            R.drawable.cashback_bg
                        )
                    secondCashback.cashbackText.apply {
                        text = getString(R.string.saldo_reward)
                        gravity = Gravity.CENTER
                        setTextColor(
                            ContextCompat.getColor(
                                this@PaymentConfirmationPageActivity,
                                R.color.green600
                            )
                        )
                        setCompoundDrawables(0)
                    }
                    secondCashback.cashbackButton.setGone()
                    // For a balance of 15000.0, the subtitle becomes " - " followed by the
                    // currency formatting of 15000.
                    subtitleText.text =
                        (" - ").plus(Utility.formatCurrencyOrZero((paymentMethod.saldoBalance)))
                    secondCashback.root.setVisible()
                } ?: run {
                    subtitleText.text = ""
                    subtitleText.setGone()
                    // The advertisement appears only when the SALDO channel's tag type is
                    // "ADVERTISEMENT". Otherwise the banner is hidden.
                    if (isAdvertisement) {
                        showCashbackAdvertisement(
                            saldoChannel
                        )
                    } else {
                        secondCashback.root.setGone()
                    }
                }
            }
        }
    }

    override fun onPrimaryAction() {
        LoyaltyTierDiscountsBottomSheet.newInstance("PAYMENT_OUT")
            .show(supportFragmentManager, "LoyaltyDiscountBottomsheet")
    }

    override fun onSecondaryAction() {
        PlatformFeeBottomSheet()
            .show(supportFragmentManager, "PlatformFeeBottomSheet")
    }

    /**
     * From onPaymentMethodSelected this receives the SALDO channel, not the method the user
     * picked. It sets the banner to a blue background, white left-aligned text and a visible white
     * button that runs PaymentActionHandler with code 6 and the channel it was given.
     */
    fun showCashbackAdvertisement(selectedPaymentMethod: FinproPaymentMethod?) {
        binding.orderFormPaymentMethod.apply {
            secondCashback.root.setVisible()
            secondCashback.contentLayout.setBackgroundColor(
                ContextCompat.getColor(
                    this@PaymentConfirmationPageActivity,
                    com.garlazo.ui_component.R.color.blue_80
                )
            )
            secondCashback.cashbackText.apply {
                setTextAppearance(
                    this@PaymentConfirmationPageActivity,
                    com.garlazo.ui_component.R.style.SubHeading2
                )
                text = this@PaymentConfirmationPageActivity.getString(R.string.cashback_advertisement)
                setTextColor(
                    ContextCompat.getColor(
                        this@PaymentConfirmationPageActivity,
                        com.zoho.livechat.android.R.color.white
                    )
                )
                setCompoundDrawables(0)
                gravity = Gravity.LEFT
            }
            secondCashback.cashbackButton.apply {
                setBackgroundColor(
                    ContextCompat.getColor(
                        this@PaymentConfirmationPageActivity,
                        com.zoho.livechat.android.R.color.white
                    )
                )
                setTextColor(
                    ContextCompat.getColor(
                        this@PaymentConfirmationPageActivity,
                        R.color.blue90
                    )
                )
                setVisible()
                setSingleClickListener(
                    500L,
                    action = {
                        PaymentActionHandler(
                            6,
                            selectedPaymentMethod,
                            this@PaymentConfirmationPageActivity
                        )()
                    }
                )
            }
        }
    }

    /**
     * Puts the form back into its no-method state, disables the pay button, hides the amount,
     * account, name, label and fee rows, and sets the status to in-progress before showing the
     * sheet.
     */
    fun showErrorSheet(
        errorMessage: String?,
        isApiError: Boolean
    ) {
        with(binding.orderFormPaymentMethod) {
            paymentMethodDefault.root.setGone()
            noPaymentMethodLayout.root.setVisible()
            totalText.setGone()
            payButton.isEnabled = false
            labelText.setGone()
        }
        with(binding.paymentDetail) {
            binding.statusText.text = context.getString(R.string.status_in_progress)
            binding.valueText.setGone()
            binding.bankAccountView.setGone()
            binding.nameText.setGone()
            binding.labelText.setGone()
            binding.feeText.setGone()
        }
        val errorType = when {
            isApiError ->
                ErrorBottomSheet.Companion.ApiErrorType.API_ERROR

            else ->
                ErrorBottomSheet.Companion.ApiErrorType.CONNECTION_ERROR
        }
        // An empty message becomes the generic payment-failed text, and a null message stays null.
        // For example, "" becomes the default text, while null is passed on as null.
        val errorMessageToShow = errorMessage?.ifEmpty {
            getString(R.string.payment_failed_error)
        }
        ErrorBottomSheet.newInstance(errorType, errorMessageToShow, null, null)
            .show(supportFragmentManager, "ApiErrorBottomSheet")
    }

    /**
     * The constant names match the strings that onButtonClicked compares against pendingErrorType.
     */
    enum class ApiErrorType {
        PAYMENT_METHOD,
        OVERVIEW,
        HEALTH,
        DISBURSEMENT
    }

    companion object {
        /**
         * Internal rather than private, unlike the other keys, so this key can also be used
         * elsewhere in the module.
         */
        internal const val EXTRA_AMOUNT = "amount"
        private const val EXTRA_BANK_ACCOUNT_DETAIL = "bank_account_detail"
        private const val EXTRA_NOTE = "notes"
        private const val EXTRA_PAYMENT_CATEGORY = "payment_category"

        fun createIntent(
            context: Context,
            amount: Long,
            bankAccountDetail: BankAccountDetail,
            paymentCategory: PaymentCategoryItem?,
            notes: String
        ): Intent {
            val intent = Intent(context, PaymentConfirmationPageActivity::class.java)
            // The detail and category are read back with getParcelableExtra. A null category reads
            // back as null.
            intent.putExtra(EXTRA_BANK_ACCOUNT_DETAIL, bankAccountDetail)
            // Stored as a Long so that getLongExtra can read it back. A value of a different type
            // would read back as the default 0.
            intent.putExtra(EXTRA_AMOUNT, amount)
            intent.putExtra(EXTRA_PAYMENT_CATEGORY, paymentCategory)
            intent.putExtra(EXTRA_NOTE, notes)
            return intent
        }
    }
}

// Sends the user to the payment tab of the home screen instead of the previous screen.
class PaymentConfirmationBackPressedCallback(
    val activity: PaymentConfirmationPageActivity
) : OnBackPressedCallback(true) {
    /**
     * The callback is created enabled. After starting the home screen on the payment tab, finish
     * removes this screen from the back stack.
     */
    override fun handleOnBackPressed() {
        MainActivity.startActivitySingleTopToTab(activity, TabName.PAYMENT, null)
        activity.finish()
    }
}
