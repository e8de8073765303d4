/*
 * Shows one payment order and lets the user act on it. setupView wires buttons to numbered
 * PaymentDetailsClickHandler cases and starts the load. subscribeState sends each view model
 * stream to a PaymentHistoryDetailObserver or PaymentDetailsStateHandler case. handleOrderData
 * stores a loaded order in public fields that those handlers read. Every launcher hands its result
 * to PaymentHistoryResultHandler under its own case number, and several bank and refund actions
 * open the PIN screen first. One countdown timer for pending orders is shared state; reloads, new
 * orders and onDestroy cancel it.
 */
package com.garlazo.payments

// Details screen of one payment (payment in/out, QRIS, saldo, PPOB). Written back from its callers:
// the observer, result, click, state and action handler classes beside it are the bodies of its
// methods, and this class creates them and wires them to its views, view model and launchers.

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import com.garlazo.R
import com.garlazo.contact.ui.UserContactFragment
import com.garlazo.database.entity.BankAccount
import com.garlazo.database.entity.RefundBankAccount
import com.garlazo.databinding.ActivityPaymentHistoryDetailBinding
import com.garlazo.dialogs.printer.PrintingDialog
import com.garlazo.neuro.api.Navigator
import com.garlazo.neuro.api.Neuro
import com.garlazo.analytics.AppAnalytics
import com.garlazo.payments.addbank.AddBankAccountActivity
import com.garlazo.payments.bottomsheet.BankAccountListBottomSheetFragment
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.payments.pin.NewPaymentPinActivity
import com.garlazo.payments.constants.PinType
import com.garlazo.payments.saldo.TopupSaldoActivity
import com.garlazo.payments.viewmodels.PaymentHistoryDetailViewModel
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import com.garlazo.ui.BukuDialog
import com.garlazo.utils.formatDateString
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.garlazo.utils.parseToMillis
import com.garlazo.utils.DateTimeUtils
import com.garlazo.share.ShareLayoutImage
import com.garlazo.utils.ImageUtils
import com.garlazo.utils.ShareUtils
import com.google.android.gms.tasks.TaskExecutors
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaymentHistoryDetailsActivity : Hilt_PaymentHistoryDetailsActivity(), Navigator, BukuDialog.Callback,
    BankAccountListBottomSheetFragment.BtSheetBankAccountListener,
    BankAccountListBottomSheetFragment.RefundBankAccountListener {

    @Inject
    lateinit var neuro: Neuro

    lateinit var binding: ActivityPaymentHistoryDetailBinding
    val detailViewModel: PaymentHistoryDetailViewModel by viewModels()

    var viewState: PaymentHistoryDetailViewModel.ViewState? = null
    /**
     * Set by handleOrderData. It is null until the first order arrives, which is why every reader
     * here goes through ?.
     */
    var orderResponse: FinproOrderResponse? = null
    var productType: String = ""
    var ppobCategory: String = ""
    var transactionId: String? = null
    var createdAt: String? = null
    var paymentMethods: List<BankAccount> = emptyList()
    var contactFragment: UserContactFragment? = null
    var refundBankAccount: RefundBankAccount? = null
    /**
     * Keeps its previous value when a new order carries no agent fee info.
     */
    var agentFeeAmount: Double? = null
    /**
     * When true, onBankAccountSelected retries the disbursal instead of creating a new one (QRIS
     * payment-in still takes priority).
     */
    var isDisbursalPending = false
    var isFromDeepLink = false
    /**
     * refreshTimeline shows the status timeline only while this is true.
     */
    var isFirstLoad = true
    var isSharing = false
    var isPaymentDetailReady = false
    var isDisplayed = false
    var isProcessing = false
    /**
     * At most one countdown exists at a time. It is cancelled before a reload, before each new
     * order is shown, and in onDestroy.
     */
    var pendingLayoutCallback: CountDownTimer? = null
    var printingDialog: PrintingDialog? = null
    var downloadId: Long = -1L

    // Intent extras, read once through the lookup cases of PaymentDetailsClickHandler.
    private val customerId by lazy { PaymentDetailsClickHandler(this, 6)() as String? }
    /**
     * Public because PaymentDetailsScreenAction reads it for the saldo-in refresh.
     */
    val invoiceNumber by lazy { PaymentDetailsClickHandler(this, 7)() as String? }
    private val paymentType by lazy { PaymentDetailsClickHandler(this, 8)() as String? }
    private val displayName by lazy { PaymentDetailsClickHandler(this, 10)() as String? }
    private val ledgerAccountId by lazy { PaymentDetailsClickHandler(this, 11)() as String? }
    val entryPoint: String by lazy { intent?.getStringExtra(ENTRY_POINT) ?: "" }
    /**
     * Holds the from_notification extra regardless of its name; false when the intent lacks it.
     */
    val isLoading: Boolean by lazy { intent?.getBooleanExtra(FROM_NOTIFICATION, false) ?: false }
    /**
     * Exposes the Lazy object itself rather than a delegated value, so callers can read value or
     * check isInitialized.
     */
    val deepLinkLazy: Lazy<String?> = lazy { intent?.getStringExtra(DEEPLINK_DATA) }

    /**
     * Registered as field initializers, so every launcher exists before the activity starts, as
     * the result API requires. Each number selects the case in PaymentHistoryResultHandler.
     */
    private val reloadLauncher = resultLauncher(0)
    val paymentPinLauncher = resultLauncher(1)
    private val addBankPinLauncher = resultLauncher(2)
    private val addRefundBankPinLauncher = resultLauncher(3)
    private val bankAccountLauncher = resultLauncher(4)
    private val kycAddBankLauncher = resultLauncher(5)
    /**
     * Permission results arrive as a map from permission name to granted, and go to case 6.
     */
    val permissionsLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { PaymentHistoryResultHandler(this, 6).onActivityResult(it) }
    private val refundPinLauncher = resultLauncher(7)
    private val refundBankPinLauncher = resultLauncher(8)
    @JvmField val bankListLauncher = resultLauncher(9)
    val contactPickerLauncher = resultLauncher(10)
    /**
     * The same launcher object as reloadLauncher, so its results are handled as case 0.
     */
    val contactPickerLauncher2 = reloadLauncher

    private fun resultLauncher(case: Int): ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            PaymentHistoryResultHandler(this, case).onActivityResult(it)
        }

    override fun setViewBinding() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityPaymentHistoryDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setupView() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ScreenInsetsListener(this, 2))
        binding.activityTitle.backButton.setOnClickListener(PaymentHistoryClickListener(this, 1))
        binding.errorView.setGone()
        // Case 0 runs at start only when the intent carries isTransferToAddressBook true, which
        // createIntentWithDefaults can set.
        if (intent?.getBooleanExtra(IS_TRANSFER_TO_ADDRESS_BOOK, false) == true) {
            PaymentDetailsClickHandler(this, 0)()
        }
        binding.primaryButton.setOnClickListener { PaymentDetailsClickHandler(this, 23)() }
        binding.secondaryButton.setOnClickListener { PaymentDetailsClickHandler(this, 27)() }
        // the digital receipt's edit opens the receipt's edit (case 22); the receipt's share sends it as an image
        binding.paymentDetailTop.layoutDigitalReceipt.root.findViewById<android.view.View>(R.id.button_edit)
            .setOnClickListener { PaymentDetailsClickHandler(this, 22)() }
        binding.paymentReceipt.paymentReceiptShare.share.setOnClickListener { shareReceipt() }
        // The order load starts before the bank accounts are fetched. The refresh-button check
        // runs only for saldo-in orders with a non-blank invoice number, so its "" fallback is
        // never used.
        reloadDetails()
        detailViewModel.getBankAccounts()
        if (detailViewModel.isPaymentSaldoIn() && !invoiceNumber.isNullOrBlank()) {
            detailViewModel.checkRefreshButtonState(invoiceNumber ?: "")
        }
    }

    override fun subscribeState() {
        detailViewModel.viewState.observe(this, PaymentHistoryDetailObserver(this, 0))
        detailViewModel.observeDetail.observe(this, PaymentHistoryDetailObserver(this, 1))
        val navigationObserver = PaymentHistoryDetailObserver(this, 2)
        // Navigation arrives wrapped in an event; only its content is passed on to case 2.
        detailViewModel.navigation.observe(this) { event -> navigationObserver.onChanged(event.content) }
        detailViewModel.refreshButtonState.observe(this) { PaymentDetailsStateHandler(this, 1)(it) }
        detailViewModel.selectedBankAccount.observe(this) { PaymentDetailsStateHandler(this, 2)(it) }
    }

    /** Loads the order again with the ids the screen was opened with. */
    fun reloadDetails() {
        // Cancelled first so the old order's countdown stops while the order reloads.
        pendingLayoutCallback?.cancel()
        detailViewModel.init(
            customerId, invoiceNumber, paymentType, refresh = true, ledgerAccountId = ledgerAccountId
        )
    }

    /** Shows a loaded order: keeps it for the handlers and fills the summary views. */
    fun handleOrderData(order: FinproOrderResponse) {
        orderResponse = order
        transactionId = order.transactionId
        createdAt = order.createdAt
        // Taken from the first item's beneficiary; "" when there are no items or no category.
        ppobCategory = order.items?.firstOrNull()?.beneficiary?.category ?: ""
        agentFeeAmount = order.agentFeeInfo?.amount ?: agentFeeAmount
        // Shows the last update time when present, otherwise the creation time; "-" when
        // formatting gives null.
        setDateText(order.updatedAt ?: order.createdAt)
        binding.referenceLabel.text = order.transactionId ?: "-"
        binding.noteLabel.text = order.description ?: "-"
        order.usedRefundBank?.let { bindRefundAccount(it) }
        binding.detailGroup.setVisible()
        binding.progressBar.setGone()
        val payment = order.payments?.firstOrNull()
        val expiredAt = payment?.expiredAt
        // The previous timer is cancelled and cleared before a new one can start, so two
        // countdowns never run at once.
        pendingLayoutCallback?.cancel()
        pendingLayoutCallback = null
        // The status is compared ignoring case. Example: PENDING with expiredAt 90000 ms ahead of
        // now gives remaining 90000, shows the secondary button and starts a 90-second timer. An
        // expiry already in the past starts nothing and leaves the button as it was.
        if (order.status.equals("PENDING", true) && !expiredAt.isNullOrBlank()) {
            val remaining = parseToMillis(expiredAt) - DateTimeUtils.getCurrentUtcTimeMillis()
            if (remaining > 0) {
                binding.secondaryButton.setVisible()
                pendingLayoutCallback = PendingLayoutTimer(binding, this, remaining).start()
            }
        }
    }

    fun setDateText(date: String?) {
        binding.dateLabel.text = formatDateString(date) ?: "-"
    }

    fun bindRefundAccount(refundBank: RefundBankAccount) {
        refundBankAccount = refundBank
        with(binding.autoRefundBank) {
            root.setVisible()
        }
    }

    fun getCustomerPhone(): String? = orderResponse?.items?.firstOrNull()?.beneficiary?.phoneNumber

    fun getCustomerPhoneNumber(): String? = getCustomerPhone()

    /**
     * Falls back to User when the session has no business id.
     */
    fun getBusinessId(): String = SessionManager.getInstance().businessId ?: User.getBusinessId()

    fun getReceiverName(): String? =
        orderResponse?.items?.firstOrNull()?.beneficiary?.name ?: displayName

    fun resolveColor(colorRes: Int): Int = com.garlazo.utils.resolveColor(this, colorRes)

    /** Opens the add-bank screen; the refund variant reports its result through the PIN launcher. */
    fun openAddBankAccount(isRefund: Boolean) {
        // The non-refund path goes through startAddBankAccount with the session's business id, and
        // its result arrives in case 4.
        if (!isRefund) {
            startAddBankAccount(SessionManager.getInstance().businessId)
            return
        }
        // Refund path: a fixed "4", the entry point from the intent, and amount, product and
        // transaction id from the loaded order, each null if no order has loaded yet.
        val intent = AddBankAccountActivity.createIntent(
            this,
            "4",
            SessionManager.getInstance().businessId,
            entryPoint,
            hasBankAccount = "true",
            showTutorial = "false",
            amount = orderResponse?.amount,
            setAsQrisAccount = false,
            product = orderResponse?.items?.firstOrNull()?.name,
            transactionId = orderResponse?.transactionId
        )
        paymentPinLauncher.launch(intent)
    }

    fun startAddBankAccount(bookId: String?) {
        // The second argument is "0" for a payment-in or QRIS payment-in and "1" otherwise.
        // hasBankAccount is passed as the text "true" or "false".
        val intent = AddBankAccountActivity.createIntent(
            this,
            if (detailViewModel.isPaymentIn() || detailViewModel.isQrisPaymentIn()) "0" else "1",
            bookId,
            "payment_details",
            customerId,
            hasBankAccount = paymentMethods.isNotEmpty().toString(),
            isPaymentIn = detailViewModel.isPaymentIn()
        )
        bankAccountLauncher.launch(intent)
    }

    fun showRetryDisbursal(bankAccount: BankAccount) {
        detailViewModel.retryDisbursal(bankAccount)
    }

    fun showRefundBankSheet(source: String) {
        val props = AppAnalytics.PropBuilder()
        props.putValue("entry_point", source)
        props.putValue("transaction_id", orderResponse?.transactionId)
        AppAnalytics.logEventWithProps("payment_refund_bank_change_clicked", props, true, true)
        // When no refund bank is known here or on the order, the PIN screen opens first (case 3)
        // instead of the list sheet.
        if (refundBankAccount == null && orderResponse?.usedRefundBank == null) {
            addRefundBankPinLauncher.launch(pinIntent())
            return
        }
        BankAccountListBottomSheetFragment.newRefundInstance(source, true, orderResponse?.amount)
            .show(supportFragmentManager, "bankListBtSheet")
    }

    fun updateStatus(eventName: String, color: String) {
        val props = AppAnalytics.PropBuilder()
        props.putValue("type", productType)
        props.putValue("transaction_id", orderResponse?.transactionId)
        // The color property is left out when empty, which is what the refresh action passes.
        if (color.isNotEmpty()) props.putValue("color", color)
        AppAnalytics.logEventWithProps(eventName, props, true, true)
        detailViewModel.refreshData()
    }

    /** The main call to action: pay-in shares the request, others open the help flow. */
    fun onDetailsActionClicked() {
        // The order of the cases matters: a payment-in with no bank accounts goes to the PIN
        // screen (case 5) before it could reach the share case.
        when {
            detailViewModel.isPaymentIn() && paymentMethods.isEmpty() ->
                kycAddBankLauncher.launch(pinIntent())
            detailViewModel.isPaymentIn() -> detailViewModel.shareRequestPaymentTemplate()
            else -> detailViewModel.onHelpClicked()
        }
    }

    /** Shares the receipt as an image, as the payment and PPOB status pages share theirs. */
    fun shareReceipt() {
        // The receipt view is saved as an image, and sharing runs on the main thread once that
        // task finishes.
        ImageUtils.saveLayoutConvertedImage(binding.paymentReceipt.receipt, false).continueWith(
            TaskExecutors.MAIN_THREAD,
            ShareLayoutImage(ShareUtils.getShareTitle(this, ""), this, "com.whatsapp", "", false, false)
        )
    }

    fun topUpSaldo() {
        startActivity(TopupSaldoActivity.createIntent(this))
    }

    fun downloadETicket() {
        // Does nothing until the view model holds a view state.
        detailViewModel.viewState.value?.let {
            detailViewModel.setIntentAction(PaymentHistoryDetailAction.DownloadInvoice(it))
        }
    }

    fun hideSaldoDetailRows() {
        // Only saldo orders, in or out, lose the summary rows.
        if (detailViewModel.isPaymentSaldoIn() || detailViewModel.isPaymentSaldoOut()) {
            binding.summaryGroup.setGone()
        }
    }

    fun scrollToPpobDetails() {
        // Posted so the scroll runs after layout, when the receipt's top position is known.
        binding.scrollView.post { binding.scrollView.smoothScrollTo(0, binding.paymentReceipt.root.top) }
    }

    fun refreshTimeline() {
        if (isFirstLoad) binding.statusTransaction.root.setVisible()
        else binding.statusTransaction.root.setGone()
    }

    private fun pinIntent(): Intent = NewPaymentPinActivity.createIntent(this, PinType.PIN_CONFIRM.toString())

    override fun navigate(intent: Intent) {
        startActivity(intent)
    }

    /**
     * The first dialog action does nothing; the second closes the screen.
     */
    override fun onFirstAction(useCase: BukuDialog.UseCase, action: Int) {}

    override fun onSecondAction(useCase: BukuDialog.UseCase, action: Int) {
        finish()
    }

    override fun onBankAccountSelected(bankAccount: BankAccount?) {
        // Priority goes to QRIS payment-in, which stores the account, then to a pending disbursal,
        // which retries with it; both ignore a null account. Any other order creates the
        // disbursement even when the account is null.
        if (detailViewModel.isQrisPaymentIn()) bankAccount?.let { detailViewModel.setQrisBankAccount(it) }
        else if (isDisbursalPending) bankAccount?.let { showRetryDisbursal(it) }
        else detailViewModel.createInDisbursementAndShareTemplate(bankAccount, this)
    }

    override fun addNewBankAccount() {
        addBankPinLauncher.launch(pinIntent())
    }

    /**
     * The bank code is not used here; only the PIN screen opens, and its result arrives in case 7.
     */
    override fun onRefundBankCodeSelected(bankCode: String) {
        refundPinLauncher.launch(pinIntent())
    }

    override fun onRefundAccountSelected(bankAccount: RefundBankAccount, accountNumber: String?) {
        // Stored before the PIN screen opens (case 8); accountNumber is not used here.
        refundBankAccount = bankAccount
        refundBankPinLauncher.launch(pinIntent())
    }

    override fun onDestroy() {
        // Stops the countdown so it cannot tick after the activity is gone.
        pendingLayoutCallback?.cancel()
        super.onDestroy()
    }

    companion object {
        const val PERMISSION_REQUEST_CODE = 331
        private const val CUSTOMER_ID = "customerId"
        private const val ORDER_ID = "orderId"
        private const val PAYMENT_TYPE = "paymentType"
        private const val DISPLAY_NAME = "name"
        private const val LEDGER_ACCOUNT_ID = "ledger_account_id"
        private const val ENTRY_POINT = "entry_point"
        private const val FROM_NOTIFICATION = "from_notification"
        private const val DEEPLINK_DATA = "deeplink_data"
        private const val IS_TRANSFER_TO_ADDRESS_BOOK = "isTransferToAddressBook"
        private const val IS_PPOB = "isPpob"
        private const val CATEGORY = "category"
        private const val FROM_MAIN_ACTIVITY = "fromMainActivity"
        private const val IS_FROM_ASSIST_PAGE = "isFromAssistPage"
        private const val IS_SUCCESS = "isSuccess"
        private const val MESSAGE = "message"

        @JvmStatic
        fun createIntent(
            context: Context,
            customerId: String?,
            orderId: String?,
            paymentType: String?,
            displayName: String?,
            fromMainActivity: Boolean = false,
            isFromAssistPage: Boolean = false,
            isSuccess: Boolean = false,
            entryPoint: String = "",
            message: String = "",
            ledgerAccountId: String? = null
        ): Intent = Intent(context, PaymentHistoryDetailsActivity::class.java).apply {
            // Every extra is written, nulls included. The transfer, PPOB and category extras are
            // added only by createIntentWithDefaults.
            putExtra(CUSTOMER_ID, customerId)
            putExtra(ORDER_ID, orderId)
            putExtra(PAYMENT_TYPE, paymentType)
            putExtra(DISPLAY_NAME, displayName)
            putExtra(FROM_MAIN_ACTIVITY, fromMainActivity)
            putExtra(IS_FROM_ASSIST_PAGE, isFromAssistPage)
            putExtra(IS_SUCCESS, isSuccess)
            putExtra(ENTRY_POINT, entryPoint)
            putExtra(MESSAGE, message)
            putExtra(LEDGER_ACCOUNT_ID, ledgerAccountId)
        }

        @JvmStatic
        fun createIntentWithDefaults(
            context: Context,
            customerId: String? = null,
            orderId: String? = null,
            paymentType: String? = null,
            displayName: String? = null,
            isTransferToAddressBook: Boolean = false,
            isPpob: Boolean = false,
            source: String = "",
            category: String? = null,
            ledgerAccountId: String? = null
        ): Intent = createIntent(
            context, customerId, orderId, paymentType, displayName,
            entryPoint = source, ledgerAccountId = ledgerAccountId
        ).apply {
            putExtra(IS_TRANSFER_TO_ADDRESS_BOOK, isTransferToAddressBook)
            putExtra(IS_PPOB, isPpob)
            putExtra(CATEGORY, category)
        }

        fun trackFavouritesPopupAction(action: String) {
            val props = AppAnalytics.PropBuilder()
            props.putValue("action", action)
            AppAnalytics.logEventWithProps("payment_favourites_popup_action", props, true, true)
        }

        /** Scrolls back to the top of the details and shows the summary again. */
        fun resetToPaymentDetails(activity: PaymentHistoryDetailsActivity) {
            // A companion function taking the activity, so PaymentDetailsScreenAction can call it
            // for actions 1 and 2. It hides the receipt, shows the summary and scrolls to the top.
            activity.binding.paymentReceipt.root.setGone()
            activity.binding.summaryGroup.setVisible()
            activity.binding.scrollView.smoothScrollTo(0, 0)
        }
    }
}
