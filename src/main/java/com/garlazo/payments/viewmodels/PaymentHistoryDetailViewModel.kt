/*
 * Loads one payment order by id for a detail screen and turns it into a single immutable ViewState
 * held in LiveData, with one-off screen signals sent through the DetailEvent and NavigationCommand
 * streams. init records the customer, order id, payment type and ledger account, then
 * getOrderDetail fetches the order, sorts it through the payment-type predicates and copies the
 * derived fields into the state in one assignment. Agent-fee edits, disbursal retries and QRIS
 * retries write to the server, then either rebuild the state from the reply or fetch the order
 * again. A per-order refresh cooldown is persisted in SaldoRefreshDataStore and counted down by
 * one cancellable job, while a CountDownTimer drives the pending-help hint; onCleared cancels
 * both.
 */
package com.garlazo.payments.viewmodels

import android.content.Context
import android.os.CountDownTimer
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlazo.Application
import com.garlazo.R
import com.garlazo.activities.BaseViewModel
import com.garlazo.activities.phonebook.model.Contact
import com.garlazo.analytics.AppAnalytics
import com.garlazo.base_android.extensions.emit
import com.garlazo.analytics.TalsanoAnalytics
import com.garlazo.payments.PaymentHistoryDetailAction
import com.garlazo.base_android.utils.Event
import com.garlazo.data.restclient.ApiEmptyResponse
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.database.entity.BankAccount
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.entity.CashTransactionEntity
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.database.entity.RefundBankAccount
import com.garlazo.database.entity.UserProfileEntity
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.database.repository.CashRepository
import com.garlazo.domain.business.BusinessUseCase
import com.garlazo.domain.customer.CustomerUseCase
import com.garlazo.domain.payments.FinproUseCase
import com.garlazo.domain.payments.PaymentUseCase
import com.garlazo.domain.transaction.TransactionUseCase
import com.garlazo.payments.data.datastore.SaldoRefreshDataStore
import com.garlazo.payments.data.model.AgentFeeInfo
import com.garlazo.payments.data.model.CustomerProfile
import com.garlazo.payments.data.model.DisbursementTimings
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.payments.data.model.PaymentCategoryItem
import com.garlazo.payments.data.model.PaymentCollection
import com.garlazo.payments.data.model.PaymentCollectionInfo
import com.garlazo.payments.data.model.PpobMetaData
import com.garlazo.payments.data.model.PpobProductDetail
import com.garlazo.payments.data.model.ReceiverBank
import com.garlazo.payments.data.model.RefreshButtonState
import com.garlazo.payments.data.model.SaldoResponse
import com.garlazo.payments.data.model.UpdateFeeRequest
import com.garlazo.payments.data.model.getCompletedStatusDate
import com.garlazo.payments.pref.PaymentPrefManager
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import com.garlazo.setup.CashTransactionDataSync
import com.garlazo.utils.DateTimeUtils
import com.garlazo.utils.formatDateWithPattern
import com.garlazo.utils.parseToMillis
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.formatDueDateMessage
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.utils.orZero
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Built by Hilt through constructor injection. paymentUseCase and finproUseCase are public, so
 * code that holds this view model can also call them directly.
 */
@HiltViewModel
class PaymentHistoryDetailViewModel @Inject constructor(
    val paymentUseCase: PaymentUseCase,
    private val customerUseCase: CustomerUseCase,
    val finproUseCase: FinproUseCase,
    private val cashRepository: CashRepository,
    private val businessUseCase: BusinessUseCase,
    private val transactionUseCase: TransactionUseCase,
    private val saldoRefreshDataStore: SaldoRefreshDataStore,
) : BaseViewModel() {

    companion object {
        /**
         * 15 × 60 × 1000 = 900,000 ms, measured against System.currentTimeMillis, so a change to
         * the device clock shortens or lengthens the wait.
         */
        private const val REFRESH_COOLDOWN_DURATION_MS = 15 * 60 * 1000L // 15 minutes
        /**
         * The only refresh error status handled separately: handleRefreshError shows
         * DisabledPermanently for it when the order is already marked finished, and a plain toast
         * otherwise.
         */
        private const val REFRESH_ERROR_CODE_ORDER_COMPLETED_OR_COOLDOWN = 417
        /**
         * Pause between starting the cooldown and sending refreshScreen, so the cooldown job has a
         * moment to post its first Disabled state before the screen reloads.
         */
        private const val COOLDOWN_STATE_PROPAGATION_DELAY_MS = 100L
        /**
         * Tick of the cooldown loop, so the remaining time in Disabled drops in steps of about one
         * second.
         */
        private const val COOLDOWN_TIMER_UPDATE_INTERVAL_MS = 1000L
    }

    /**
     * Raw type string that every is* predicate compares, ignoring case; null makes all of them
     * false except isPaymentPpob and isWebviewPpob.
     */
    private var paymentType: String? = null
    /**
     * Last order returned by getOrderDetail. It is replaced on every successful load and read by
     * isPaymentOutSaldo, isTrainTicket, getQrisNotes, onInstructionClicked and the
     * SaveBeneficiaryClick action.
     */
    private var orderResponse: FinproOrderResponse? = null
    /**
     * Filled into due-date templates through formatDueDateMessage. init and onContactSelected
     * replace it, and saldo in/out loads swap it for an empty entity that carries only the
     * beneficiary phone.
     */
    private var customer: CustomerEntity? = null
    /**
     * Pending-help countdown. It is cancelled at the start of each getOrderDetail and in
     * onCleared, so at most one runs at a time.
     */
    private var timer: CountDownTimer? = null

    /**
     * Each command is wrapped in Event, so a share request is handled once even when the observer
     * attaches again.
     */
    private val _navigation = MutableLiveData<Event<NavigationCommand>>()
    val navigation: LiveData<Event<NavigationCommand>> = _navigation
    /**
     * Filled by getBankAccounts from either the local store or the server, depending on a
     * preference flag.
     */
    private var _selectedBankAccount = MutableLiveData<List<BankAccount>>()
    val selectedBankAccount: LiveData<List<BankAccount>> =
        _selectedBankAccount

    /**
     * Public and mutable, so the screen can also set it; observeDetail exposes the same LiveData
     * read-only.
     */
    val productDetail = MutableLiveData<DetailEvent>()
    val observeDetail: LiveData<DetailEvent> = productDetail
    private var customerId: String? = null
    /**
     * Must be non-null before getOrderDetail runs, or the screen is told to finish.
     */
    internal var orderId: String? = null
    /**
     * Category of the first item's beneficiary, or "" when the order has none; sent to analytics
     * and stored in the state.
     */
    private var ppobCategory: String = ""
    /**
     * Set from the first item on each load. "PaymentRequest" marks a plain payment-in and "Order"
     * a QRIS payment-in; while it is still null, isPaymentIn accepts any "IN" type.
     */
    private var disbursableType: String? = null
    private var ledgerAccountId: String? = null
    /**
     * Due-date share text built from a template during a load; shareRequestPaymentTemplate sends
     * it when shareStatus is false.
     */
    private var message: String? = null
    /**
     * Share template taken from the order's shareUrlTemplate, used when shareStatus is true.
     */
    private var shareStatusMessage: String? = null
    private var contact: Contact? = null
    /**
     * Holds the only running cooldown loop; resumeRefreshCooldown cancels the old one before
     * starting another.
     */
    private var refreshCooldownJob: Job? = null

    private val _refreshButtonState = MutableLiveData<RefreshButtonState>()
    val refreshButtonState: LiveData<RefreshButtonState> = _refreshButtonState

    /**
     * Initial state with the loader on until the first order arrives. bookEntity is looked up
     * once, when the view model is built, through getBusinessByIdSync for the session's business
     * id, and each later copy() carries it through unchanged.
     */
    val viewState = MutableLiveData(
        ViewState(
            loader = true,
            amount = 0.0,
            agentFeeInfo = null,
            buyingPrice = 0.0,
            status = null,
            metaData = null,
            hasPaidStatus = false,
            completedStatusDate = "",
            isPaymentCompleted = false,
            receiverBank = null,
            paymentChannel = "",
            transactionId = "",
            transactionNote = "-",
            isFailed = false,
            discount = 0f,
            userId = User.getUserId(),
            disburseId = "",
            paymentCategory = null,
            paymentCollectionInfo = null,
            orderId = "",
            ppobCategory = "",
            ppobItem = null,
            loyaltyDiscount = 0.0,
            subscriptionDiscount = 0.0,
            bookEntity = BusinessRepository.getInstance(Application.appContext).getBusinessByIdSync(User.getBusinessId()),
            serverError = false,
            internetError = false,
            retryLoader = false,
            saldoBalance = null,
            transactionDetails = null,
            disbursementTimings = null

        )
    )

    /**
     * Status from the previous load. trackRefreshIconAnalytics reads it as old_status before
     * getOrderDetail overwrites it, so those two steps must keep their order.
     */
    private var trxStatus: String? = ""

    /**
     * Asks for disbursement timings on the IO dispatcher. Only a success changes the state; any
     * other response leaves disbursementTimings as it was.
     */
    private fun getDisbursementTimings(
        bankCode: String,
        createdAt: String?,
        amount: Double
    ): Job {
        return viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val response = paymentUseCase.getDisbursementTimings(bankCode, createdAt, amount)
                if (response is ApiSuccessResponse) {
                    // postValue, not value, because this runs on an IO thread and
                    // LiveData.setValue may only be called on the main thread.
                    viewState.postValue(
                        currentViewState().copy(disbursementTimings = response.body)
                    )
                }
            }
        }
    }

    @Parcelize
    data class ViewState(
        val loader: Boolean,
        val amount: Double,
        val agentFeeInfo: AgentFeeInfo?,
        val buyingPrice: Double,
        val status: String?,
        val metaData: PpobMetaData?,
        val hasPaidStatus: Boolean,
        val completedStatusDate: String,
        val isPaymentCompleted: Boolean,
        val receiverBank: ReceiverBank?,
        val paymentChannel: String?,
        val transactionId: String,
        val transactionNote: String,
        val isFailed: Boolean,
        val discount: Float,
        val userId: String?,
        val disburseId: String?,
        val paymentCategory: PaymentCategoryItem?,
        val paymentCollectionInfo: PaymentCollectionInfo?,
        val orderId: String?,
        val ppobCategory: String,
        val ppobItem: PpobProductDetail?,
        val loyaltyDiscount: Double,
        val subscriptionDiscount: Double,
        val bookEntity: @kotlinx.android.parcel.RawValue BookEntity?,
        val serverError: Boolean,
        val internetError: Boolean,
        val retryLoader: Boolean,
        val saldoBalance: Double? = null,
        val transactionDetails: FinproOrderResponse? = null,
        val disbursementTimings: DisbursementTimings? = null,
    ) : Parcelable

    /**
     * Never null, because viewState is created with an initial value; every update copies from it,
     * so fields a caller does not name keep their previous values.
     */
    private fun currentViewState() = viewState.value!!

    sealed class NavigationCommand {
        data class ShareInvoiceCommand(val shareMsg: String) : NavigationCommand()
    }

    /**
     * One-shot signals for the screen. Because they all share one LiveData, an observer that is
     * inactive while several are set sees only the last one.
     */
    sealed class DetailEvent {
        /**
         * Carries either a text message or a string resource id; a stringId of 0 means no resource
         * was given.
         */
        data class ShowToast(val message: String? = null, val stringId: Int = 0) : DetailEvent()
        data class ShowProductData(val detail: FinproOrderResponse) : DetailEvent()
        data class RefundBankSet(val refundBank: RefundBankAccount) : DetailEvent()
        data class UpdateServiceFee(val amountFeeInfo: AgentFeeInfo) : DetailEvent()
        /**
         * Each flag tells which precondition of getOrderDetail was missing: the session business
         * id, the order id, or both.
         */
        data class FinishActivity(val missingBusinessId: Boolean, val missingOrderId: Boolean) : DetailEvent()
        data class ApiError(val isServerError: Boolean, val errorMessage: String) : DetailEvent()
        /**
         * Text formatted as "mm:ss" by the Saldo branch of getOrderDetail.
         */
        data class UpdateTheTimerMessage(val pendingTime: String) : DetailEvent()
        data class ShowCashTransactionLayout(
            val cashTransactionEntity: CashTransactionEntity?,
            val isPpob: Boolean
        ) : DetailEvent()

        data class OnHelpClicked(
            val isPpob: Boolean,
            val paymentAmount: Double,
            val userId: String?,
            val paymentId: String,
            val isFailed: Boolean,
            val hasPaidStatus: Boolean
        ) : DetailEvent()

        data class OnInstructionClicked(
            val url: String?,
            val prop: AppAnalytics.PropBuilder?,
            val paymentMethod: String?,
            val customerPhoneNumber: String?,
        ) : DetailEvent()

        /**
         * ShowPendingTrxHelpOption and ShowPendingTrxHelpOptionInRed are sent by initRetryTimer;
         * the red one is sent once the configured pending time has passed.
         */
        object ShowPendingTrxHelpOption : DetailEvent()
        object refreshScreen : DetailEvent()
        object ShowAddFavDialog : DetailEvent()
        object OnQrisBankSet : DetailEvent()
        object ShowPendingTrxHelpOptionInRed : DetailEvent()
    }

    /**
     * Fetches the order and rebuilds the state from it. It runs on viewModelScope's main
     * dispatcher and returns its Job, which no caller joins. Callers must set orderId and
     * paymentType first, because the predicates used throughout read them.
     */
    private fun getOrderDetail(
        refresh: Boolean,
        shareTemplate: Boolean = false
    ) = viewModelScope.launch {
        // Cancelled first, so a reload never leaves an old pending-help countdown running next to
        // a new one.
        timer?.cancel()
        if (SessionManager.getInstance().businessId == null || orderId == null) {
            productDetail.value = DetailEvent.FinishActivity(
                SessionManager.getInstance().businessId == null,
                orderId == null
            )
            return@launch
        }
        val response =
            finproUseCase.getOrderDetail(
                SessionManager.getInstance().businessId,
                orderId!!,
                ledgerAccountId
            )
        // Only success and error are handled; any other response kind leaves the state and the
        // loader as they were.
        if (response is ApiSuccessResponse) {
            orderResponse = response.body
            // When shareTemplate is true the previous message is kept, and it is the text shared
            // at the end of this load. Otherwise the payment-collection template wins over the
            // order's own template.
            if (!shareTemplate) message =
                if (orderResponse?.paymentCollectionInfo?.paymentCollection?.template.isNotNullOrEmpty()) {
                    orderResponse?.paymentCollectionInfo?.paymentCollection?.template?.formatDueDateMessage(
                        customer
                    )
                } else {
                    orderResponse?.template?.formatDueDateMessage(
                        customer
                    )
                }

            orderResponse?.let { order ->
                order.customer?.customerId?.let { customerId = it }

                // Payment in/out always shows the order amount; other types show the first item's
                // selling price unless it is zero or negative. Example: a product order with
                // sellingPrice 12,000 shows 12,000; with sellingPrice 0 it falls back to
                // order.amount.
                val firstItem = order.items?.firstOrNull()
                val sellingPrice = firstItem?.sellingPrice ?: 0.0
                val amount = if (isPaymentIn() || isPaymentOut() ||
                    (sellingPrice <= 0.0)
                ) {
                    order.amount
                } else
                    sellingPrice
                ppobCategory = order.items?.firstOrNull()?.beneficiary?.category ?: ""

                val statusDate = order.getCompletedStatusDate() ?: "-"
                // True only when the first progress step with state PAID has a timestamp.
                val hasPaidStatus = order.progress?.firstOrNull { it.state == "PAID" }?.timestamp != null
                // Refund is judged from the last progress step only, so a REFUNDED step followed
                // by any other step does not count.
                val state = order.progress?.lastOrNull()?.state
                val isRefunded = state == "REFUNDED"
                shareStatusMessage = response.body?.shareUrlTemplate
                disbursableType = firstItem?.disbursableType

                // Sent before the state update below, so the observer receives the raw order
                // before the derived fields change.
                productDetail.value = DetailEvent.ShowProductData(order)

                // For QRIS payment-in the note is the description, or "via <customer name>" when
                // the description is empty or "-"; getQrisNotes reads orderResponse, which was
                // assigned above.
                var qrisNotes = getQrisNotes(order.description)

                // Saldo transactions use the beneficiary's phone as the customer
                if (isPaymentSaldoIn() || isPaymentSaldoOut()) {
                    // The customer is replaced for saldo in/out even if init found one, so later
                    // templates use the beneficiary's phone.
                    setCustomer(CustomerEntity())
                    customer?.phone = firstItem?.beneficiary?.phoneNumber
                }

                // Single viewState update with all data
                viewState.value = currentViewState().copy(
                    loader = false,
                    amount = amount ?: 0.0,
                    agentFeeInfo = order.agentFeeInfo,
                    buyingPrice = order.amount ?: 0.0,
                    status = order.status,
                    metaData = order.metadata,
                    hasPaidStatus = hasPaidStatus,
                    completedStatusDate = statusDate,
                    isPaymentCompleted = order.status == "COMPLETED" && !isRefunded,
                    receiverBank = ReceiverBank(
                        firstItem?.beneficiary?.code,
                        firstItem?.beneficiary?.accountNumber,
                        firstItem?.beneficiary?.name
                    ),
                    paymentChannel = order.payments?.firstOrNull()?.paymentMethod?.code,
                    transactionId = order.transactionId ?: "-",
                    transactionNote = if (isQrisPaymentIn()) qrisNotes else order.description
                        ?: "",
                    isFailed = order.status == "FAILED",
                    disburseId = order.payments?.firstOrNull()?.paymentId,
                    paymentCategory = order.paymentCategory,
                    paymentCollectionInfo = order.paymentCollectionInfo,
                    orderId = order.orderId,
                    ppobCategory = ppobCategory,
                    ppobItem = firstItem,
                    loyaltyDiscount = order.loyalty?.tierDiscount.orZero(),
                    subscriptionDiscount = order.loyalty?.subscriptionDiscount.orZero(),
                    serverError = false,
                    internetError = false,
                )

                // Once a saldo top-up reaches one of these final statuses (and was not refunded),
                // refresh is switched off for good in a separate coroutine.
                // checkRefreshButtonState and handleRefreshError read this flag.
                if (isPaymentSaldoIn() &&
                    listOf(
                        "COMPLETED",
                        "CANCELLED",
                        "REFUNDING_FAILED",
                        "REFUNDED",
                        "FAILED",
                        "EXPIRED",
                        "REJECTED",
                    ).contains(order.status) && !isRefunded
                ) {
                    viewModelScope.launch {
                        orderId?.let { saldoRefreshDataStore.setRefreshDisabledPermanently(it, true) }
                    }
                }

                // Pending ETA checks for non-completed orders
                if (!order.isCompleted() && order.channelPendingEta.isNotNullOrEmpty()) {
                    val itemName = order.items?.firstOrNull { it.name.isNotNullOrBlank() }?.name
                    when {
                        itemName == "Saldo" -> {
                            // Countdown from the PENDING timestamp to the ETA, clamped at 0.
                            // Example: PENDING 10:00:00, ETA 10:05:30 gives 330,000 ms;
                            // (330000/1000/60)%60 = 5 and 330000/1000%60 = 30, so the text is
                            // "05:30". Only minutes and seconds are shown, so a 65-minute gap
                            // reads "05:00".
                            val addTime =
                                order.progress?.firstOrNull { it.state == "PENDING" }?.timestamp
                                    ?: ""
                            val eta = order.channelPendingEta ?: ""
                            val timeDiff = if (addTime.isNotEmpty() && eta.isNotEmpty()) {
                                val diff = parseToMillis(eta) - parseToMillis(addTime)
                                if (diff > 0) diff else 0L
                            } else 0L
                            productDetail.value = DetailEvent.UpdateTheTimerMessage(
                                "${DateTimeUtils.padToTwoChars(((timeDiff / 1000 / 60) % 60).toString())}:${
                                    DateTimeUtils.padToTwoChars((timeDiff / 1000 % 60).toString())
                                }"
                            )
                        }
                        // Non-QRIS orders stuck in PAID start the pending-help timer from the PAID
                        // timestamp, or from "" when no PAID step exists.
                        !isQrisPaymentIn() && order.status == "PAID" -> {
                            val startDate =
                                order.progress?.firstOrNull { it.state == "PAID" }?.timestamp
                                    ?: ""
                            initRetryTimer(startDate)
                        }
                    }
                }

                // ppobCategory is passed as the paymentType analytics value. This runs before
                // trxStatus is updated, so old_status is the status from the previous load.
                trackRefreshIconAnalytics(
                    refresh,
                    order.status ?: "",
                    ppobCategory
                )
                trxStatus = order.status ?: ""
                // The share runs last, so it sees shareStatusMessage from this load together with
                // the kept message.
                if (shareTemplate) shareRequestPaymentTemplate(false)
                if (order.flags?.get("ADD_TO_FAV_NUDGE") == true) {
                    productDetail.value = DetailEvent.ShowAddFavDialog
                }

                // QRIS orders that are still PENDING or PAID ask for disbursement timings, but
                // only when both a bank code and an amount are present.
                if (isQrisPaymentIn() &&
                    (order.status == "PENDING" ||
                        order.status == "PAID")
                ) {
                    val ppobProductDetail = order.items?.firstOrNull()
                    val bankCode = ppobProductDetail?.beneficiary?.code
                    val amount = order.amount

                    if (bankCode != null && amount != null) {
                        getDisbursementTimings(
                            bankCode,
                            order.createdAt,
                            amount
                        )
                    }

                }
            }
        } else if (response is ApiErrorResponse<*>) handleApiError(response, false)
    }

    /**
     * Example: description "Lunch" gives "Lunch"; description "-" with customer "Ana" gives "via
     * Ana"; with no customer name, or before any order is loaded, it gives "-".
     */
    private fun getQrisNotes(description: String?): String {
        return when {
            !description.isNullOrEmpty() && description != "-" -> description
            orderResponse != null -> orderResponse?.customer?.customerName?.let {
                "via $it"
            } ?: "-"
            else -> "-"
        }
    }

    /**
     * Switches to the main thread, because callers may be on the IO dispatcher and the state is
     * set with value. Both loaders are cleared; showBottomSheet picks ApiError (always flagged as
     * a server error) or a toast.
     */
    suspend fun <T> handleApiError(
        response: ApiErrorResponse<T>,
        showBottomSheet: Boolean = true
    ) = withContext(Dispatchers.Main) {
        viewState.value = currentViewState().copy(loader = false, retryLoader = false)
        productDetail.value = if (showBottomSheet) {
            DetailEvent.ApiError(true, response.errorMessage ?: "")
        } else {
            DetailEvent.ShowToast(response.errorMessage)
        }
    }

    /**
     * A 417 on an order already marked permanently disabled updates the button instead of showing
     * a toast; every other code, and a 417 on any other order, just shows the message.
     */
    private suspend fun handleRefreshError(orderId: String, code: Int, message: String?) {
        when (code) {
            REFRESH_ERROR_CODE_ORDER_COMPLETED_OR_COOLDOWN -> {
                if (saldoRefreshDataStore.isRefreshDisabledPermanently(orderId)) {
                    // Order completed: refresh stays disabled for good
                    _refreshButtonState.postValue(RefreshButtonState.DisabledPermanently)
                } else {
                    setEventState(DetailEvent.ShowToast(message))
                }
            }
            else -> {
                setEventState(DetailEvent.ShowToast(message))
            }
        }
    }

    /**
     * Shows the loader, then records the inputs and loads the order. The first non-blank
     * customerId is kept on later calls; when none is known, it is looked up from the order id,
     * and "" is used when orderId is null. setPaymentType must run before getOrderDetail, because
     * the load branches on it.
     */
    fun init(
        customerId: String?, orderId: String?, paymentType: String?,
        refresh: Boolean = false, shareTemplate: Boolean = false, ledgerAccountId: String? = null
    ) {
        viewState.value = currentViewState().copy(loader = true)
        if (this.customerId.isNullOrBlank()) {
            this.customerId =
                if (customerId.isNotNullOrEmpty()) customerId else transactionUseCase.getCustomerId(
                    orderId ?: ""
                )
        }
        setCustomer(customerUseCase.getCustomerById(this.customerId))
        this.orderId = orderId
        setPaymentType(paymentType)
        this.ledgerAccountId = ledgerAccountId
        getOrderDetail(refresh, shareTemplate)
    }

    /**
     * Example: type "in" with disbursableType "PaymentRequest" is true; with "Order" it is false,
     * because that is QRIS; with no disbursableType loaded yet it is true.
     */
    fun isPaymentIn(): Boolean {
        return if (
            !disbursableType.isNullOrBlank()) {
            paymentType.equals("IN", true) && disbursableType == "PaymentRequest"
        } else {
            paymentType.equals("IN", true)
        }
    }

    fun isPaymentOut(): Boolean {
        return paymentType.equals("OUT", true)
    }

    /**
     * Decided by the first payment's method code, not by paymentType, so it stays false until an
     * order is loaded.
     */
    fun isPaymentOutSaldo(): Boolean {
        return orderResponse?.payments?.firstOrNull()?.paymentMethod?.code.equals("SALDO", true)
    }

    fun isPaymentSaldoIn(): Boolean {
        return paymentType.equals("SALDO", true)
    }

    fun isPaymentSaldoOut(): Boolean {
        return paymentType.equals("SALDO_OUT", true)
    }

    /**
     * Groups three cashback types, so CASHBACK_OUT satisfies both this and isSaldoBonusOut.
     */
    fun isPaymentSaldoCashback(): Boolean {
        return paymentType.equals("SALDO_CASHBACK", true) ||
            paymentType.equals("CASHBACK_IN", true) || paymentType.equals(
            "CASHBACK_OUT", true
        )
    }

    fun isPaymentSaldoRedemption(): Boolean {
        return paymentType.equals("SALDO_REDEMPTION", true)
    }

    fun isPaymentOutSubscription(): Boolean {
        return paymentType.equals("PAYMENT_OUT_SUBSCRIPTION", true)
    }

    /**
     * Anything that matches none of the listed categories counts as a product purchase, including
     * a null or unknown paymentType.
     */
    fun isPaymentPpob(): Boolean {
        return !isPaymentIn() && !isQrisPaymentIn() && !isPaymentOut() && !isPaymentSaldoIn() &&
            !isPaymentSaldoOut() && !isPaymentSaldoRedemption() && !isPaymentSaldoCashback() &&
            !isSaldoRefund() && !isPaymentOutSubscription()
    }

    /**
     * Needs both an "IN" type and the "Order" disbursable type, so it is false until the first
     * load sets disbursableType.
     */
    fun isQrisPaymentIn(): Boolean {
        return paymentType.equals("IN", true) && disbursableType == "Order"
    }

    fun isSaldoBonusOut(): Boolean {
        return paymentType.equals("CASHBACK_OUT", true)
    }

    fun isSaldoRefund(): Boolean {
        return paymentType.equals("SALDO_IN", true)
    }

    /**
     * Checks the beneficiary category of the loaded order, while isWebviewPpob checks paymentType;
     * null paymentType makes isWebviewPpob true.
     */
    fun isTrainTicket(): Boolean {
        return orderResponse?.items?.firstOrNull()?.beneficiary?.category == "TRAIN_TICKET"
    }

    fun isWebviewPpob(): Boolean {
        return paymentType !in listOf(
            "TRAIN_TICKET",
            "VOUCHER_GAME"
        )
    }

    fun getCustomer(): CustomerEntity? {
        return customer
    }

    fun getOrderResponse(): FinproOrderResponse? {
        return orderResponse
    }

    /**
     * Only replaces the field; nothing reloads, and the new customer is used the next time a
     * template is formatted.
     */
    fun setCustomer(customer: CustomerEntity?) {
        this.customer = customer
    }

    fun setOrderResponse(orderResponse: FinproOrderResponse?) {
        this.orderResponse = orderResponse
    }

    fun getPaymentType(): String? {
        return paymentType
    }

    fun setPaymentType(paymentType: String?) {
        this.paymentType = paymentType
    }

    /**
     * Remaining time = PAID timestamp + remote-config minutes × 60,000 − now. Example: PAID at
     * 10:00, config 30, now 10:10 gives 20 minutes, so the normal hint shows now and the red hint
     * when the timer finishes; a result of 0 or less shows red at once.
     */
    private fun initRetryTimer(startDate: String) {
        val timeOutIn = parseToMillis(startDate)
        val remaining = timeOutIn + (RemoteConfigUtils.getRemoteConfig().getLong(
            "payment_pending_time_in_minutes"
        ).toInt() * 60_000L) - DateTimeUtils.getCurrentUtcTimeMillis()
        if (remaining > 0) {
            productDetail.value = DetailEvent.ShowPendingTrxHelpOption
            timer =
                object : CountDownTimer(remaining, 1000) {
                    // Nothing happens per tick; only onFinish matters.
                    override fun onTick(millisUntilFinished: Long) {
                    }

                    override fun onFinish() {
                        productDetail.value = DetailEvent.ShowPendingTrxHelpOptionInRed
                    }
                }
            timer?.start()
        } else {
            productDetail.value = DetailEvent.ShowPendingTrxHelpOptionInRed
        }
    }

    /**
     * "" before the first load, and "" again when a loaded order has no status.
     */
    fun getStatus(): String? {
        return trxStatus
    }

    /**
     * The stored customer's name wins over the name on the order; "" when neither exists.
     */
    fun getCustomerName(): String {
        return customer?.name ?: orderResponse?.customer?.customerName ?: ""
    }

    fun getUserProfile(userId: String): UserProfileEntity? {
        return businessUseCase.getUserProfileEntity(userId)
    }

    /**
     * Codes are matched case-sensitively, so "bca" falls through to atm_default.
     */
    fun getATMPaymentMethodInstruction(code: String): Int {
        return mapOf(
            "BCA" to R.string.atm_bca,
            "BNI" to R.string.atm_bni,
            "BRI" to R.string.atm_bri,
            "MANDIRI" to R.string.atm_mandiri,
            "PERMATA" to R.string.atm_permata,
            "CIMB" to R.string.atm_cimb
        )[code] ?: R.string.atm_default
    }

    /**
     * Unknown codes fall back to the gopay instructions rather than a generic default.
     */
    fun getEWalletPaymentMethodInstruction(code: String): Int {
        return mapOf(
            "DANA" to R.string.dana,
            "LINKAJA" to R.string.linkaja,
            "OVO" to R.string.ovo,
            "SHOPEEPAY" to R.string.shopeepay,
            "QRIS" to R.string.qris,
            "ALFAMART" to R.string.alfamart,
            "GOPAY" to R.string.gopay
        )[code] ?: R.string.gopay
    }

    fun getIBankingPaymentMethodInstruction(code: String): Int {
        return mapOf(
            "BCA" to R.string.i_banking_bca,
            "BNI" to R.string.i_banking_bni,
            "BRI" to R.string.i_banking_bri,
            "MANDIRI" to R.string.i_banking_mandiri,
            "PERMATA" to R.string.i_banking_permata,
            "CIMB" to R.string.i_banking_cimb
        )[code] ?: R.string.i_banking_default
    }

    fun getMBankingPaymentMethodInstruction(code: String): Int {
        return mapOf(
            "BCA" to R.string.m_banking_bca,
            "BNI" to R.string.m_banking_bni,
            "BRI" to R.string.m_banking_bri,
            "MANDIRI" to R.string.m_banking_mandiri,
            "PERMATA" to R.string.m_banking_permata,
            "CIMB" to R.string.m_banking_cimb
        )[code] ?: R.string.m_banking_default
    }

    /**
     * Whole minutes since the first PAID step, using integer division: 125,000 ms gives "2 mins".
     */
    fun getTrxOnPendingTimeInMins(): String {
        val trxStartDate =
            orderResponse?.progress?.firstOrNull { it.state == "PAID" }?.timestamp ?: ""
        val minsOnPending =
            (DateTimeUtils.getCurrentUtcTimeMillis() -
                parseToMillis(trxStartDate)) / (60 * 1000)
        return "$minsOnPending mins"
    }

    /**
     * Checked in this order: permanent disable, then no saved timestamp (Enabled), then cooldown.
     * Example: refreshed 5 minutes ago leaves 10 minutes, so the countdown resumes; refreshed 20
     * minutes ago clears the timestamp and enables the button.
     */
    fun checkRefreshButtonState(orderId: String) {
        viewModelScope.launch {
            if (saldoRefreshDataStore.isRefreshDisabledPermanently(orderId)) {
                _refreshButtonState.postValue(RefreshButtonState.DisabledPermanently)
                return@launch
            }

            val refreshTimestamp = saldoRefreshDataStore.getRefreshTimestamp(orderId)
            if (refreshTimestamp == null) {
                _refreshButtonState.postValue(RefreshButtonState.Enabled)
                return@launch
            }

            val timeSinceRefresh = System.currentTimeMillis() - refreshTimestamp

            if (timeSinceRefresh < REFRESH_COOLDOWN_DURATION_MS) {
                resumeRefreshCooldown(orderId)
            } else {
                saldoRefreshDataStore.clearRefreshTimestamp(orderId)
                _refreshButtonState.postValue(RefreshButtonState.Enabled)
            }
        }
    }

    /**
     * Stops only the countdown job. The saved timestamp stays, so a later checkRefreshButtonState
     * resumes from the real elapsed time, and the button keeps the last posted state.
     */
    fun stopRefreshCooldown() {
        refreshCooldownJob?.cancel()
        refreshCooldownJob = null
    }

    /**
     * customerId is set before init, so init keeps it instead of looking one up. init is called
     * with its defaults, so ledgerAccountId is reset to null and no template is shared.
     */
    fun onContactSelected(_contact: Contact) {
        customerId = _contact.customerId
        this.contact = _contact
        customer = customerUseCase.getCustomerById(customerId)
        init(customerId, orderId, paymentType)
    }

    /**
     * paymentId carries the state's transactionId.
     */
    fun onHelpClicked() {
        productDetail.value = DetailEvent.OnHelpClicked(
            isPaymentPpob(),
            currentViewState().amount,
            currentViewState().userId,
            currentViewState().transactionId,
            currentViewState().isFailed,
            currentViewState().hasPaidStatus
        )
    }

    /**
     * Does nothing until an order is loaded. Example: amount 50,000 and fee 2,500 log buying_price
     * 52,500; the checkout URL is preferred over the payment URL.
     */
    fun onInstructionClicked() {
        orderResponse?.let { response ->
            val paymentMethod = response.payments?.firstOrNull()?.paymentMethod?.code
            val category = response.items?.firstOrNull()?.beneficiary?.category
            val prop = AppAnalytics.PropBuilder().apply {
                putValue("entry_point", "retry")
                putValue("order_id", response.orderId)
                // For these bill categories the provider is the item name; for all others it is
                // the beneficiary code.
                putValue(
                    "provider", when (category) {
                        "VEHICLE_TAX",
                        "INTERNET_DAN_TV_KABEL",
                        "ANGSURAN",
                        "PDAM" -> response.items?.firstOrNull()?.name
                        else -> response.items?.firstOrNull()?.beneficiary?.code
                    }
                )
                putValue("package_price", response.amount)
                putValue(
                    "buying_price",
                    (response.amount ?: 0.0) + (response.fee ?: 0.0)
                )
                putValue("selling_price", response.items?.firstOrNull()?.sellingPrice)
                putValue("payment_method", paymentMethod.orEmpty().lowercase())
                putValue("payment_status", "incomplete")
                putValue("ppob_status", "incomplete")
            }
            val paymentUrl =
                response.payments?.firstOrNull()?.checkoutUrl
                    ?: response.payments?.firstOrNull()?.paymentUrl
            this.productDetail.value =
                DetailEvent.OnInstructionClicked(
                    paymentUrl,
                    prop,
                    paymentMethod,
                    response.items?.firstOrNull()?.beneficiary?.number
                )
        }
    }

    /**
     * Success or empty shows the success toast, saves a new cooldown and then asks the screen to
     * reload; errors go to handleRefreshError. Any exception is recorded to Crashlytics and shown
     * as a toast.
     */
    fun onRefreshClicked(orderId: String) {
        viewModelScope.launch {
            try {
                when (val response = finproUseCase.refreshSaldoStatus(orderId)) {
                    is ApiSuccessResponse, is ApiEmptyResponse -> {
                        setEventState(DetailEvent.ShowToast(null, R.string.refresh_status_success))
                        // Start cooldown after a successful response
                        // User cannot click again until the cooldown has passed
                        startNewRefreshCooldown(orderId)
                        delay(COOLDOWN_STATE_PROPAGATION_DELAY_MS)
                        setEventState(DetailEvent.refreshScreen)
                    }
                    is ApiErrorResponse -> {
                        handleRefreshError(orderId, response.statusCode, response.errorMessage)
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                setEventState(DetailEvent.ShowToast(e.message ?: "Error refreshing status"))
            }
        }
    }

    /**
     * getOrderDetail launches on viewModelScope, so its body still runs on the main dispatcher;
     * the IO context covers only the call that starts it.
     */
    fun refreshData() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                getOrderDetail(
                    refresh = true
                )
            }
        }
    }

    /**
     * Fire-and-forget; the result of the call is not read, and the returned Job is the only
     * handle.
     */
    fun addFavourite(id: String) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            paymentUseCase.addFavourite(SessionManager.getInstance().businessId, id)
        }
    }

    fun deleteFavourite(id: String) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            finproUseCase.deleteFavourite(SessionManager.getInstance().businessId, id)
        }
    }

    fun disableFavFlagOnMerchantLevel(
    ) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            finproUseCase.disableFavFlagOnMerchantLevel(SessionManager.getInstance().businessId, "ADD_TO_FAV_NUDGE", "DISABLE")
        }
    }

    /**
     * Sends "" as the order id when none is set.
     */
    fun disableFavFlagOnTransactionLevel(
    ) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            finproUseCase.disableFavFlagOnTransactionLevel(SessionManager.getInstance().businessId, orderId.orEmpty(), "ADD_TO_FAV_NUDGE", "DISABLE")
        }
    }

    fun removeFavourite(customerProfile: CustomerProfile?, context: Context) =
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                removeFavouriteFromProfile(customerProfile, context)
            }
        }

    /**
     * Only forwards the chosen account to the screen; nothing is saved here.
     */
    fun changeRefundBank(refundBankAccount: RefundBankAccount) = viewModelScope.launch {
        productDetail.value = DetailEvent.RefundBankSet(refundBankAccount)
    }

    /**
     * The blank third and fourth values are passed straight to the Contact constructor; the return
     * value is whatever saveContactAsCustomer gives back.
     */
    fun createContact(name: String, number: String): String? {
        val contact = Contact(
            name,
            number,
            "",
            ""
        )
        return customerUseCase.saveContactAsCustomer(contact)
    }

    /**
     * Null bank fields are sent as "". The loader stays on until the reload sets it off, or
     * handleApiError clears it on an error.
     */
    fun retryDisbursal(bankAccount: BankAccount) = viewModelScope.launch {
        viewState.value = currentViewState().copy(
            loader = true,
        )
        withContext(Dispatchers.IO) {
            val response = paymentUseCase.retryDisbursal(
                orderId.orEmpty(),
                com.garlazo.payments.data.model.DisbursalRequest(bankAccount.bankCode.orEmpty(), bankAccount.accountNumber.orEmpty(), bankAccount.accountHolderName.orEmpty())
            )
            if (response is ApiErrorResponse<*>) handleApiError(response) else getOrderDetail(false)
        }
    }

    /**
     * On success the reload is launched but not awaited, so retryLoader is cleared before the new
     * order arrives; on error handleApiError clears it.
     */
    fun retryQrisPayment(disbursableId: String): Job {
        return viewModelScope.launch {
            viewState.value = currentViewState().copy(retryLoader = true)
            val response = paymentUseCase.retryQrisPayment(
                SessionManager.getInstance().businessId,
                disbursableId
            )

            if (response is ApiSuccessResponse || response is ApiEmptyResponse) {
                getOrderDetail(refresh = false)
                viewState.value = currentViewState().copy(retryLoader = false)
            } else if (response is ApiErrorResponse<*>) {
                handleApiError(response)
            }
        }
    }

    fun setQrisBankAccount(bankAccount: BankAccount) = viewModelScope.launch {
        val response = paymentUseCase.addMerchantBankAccount(
            SessionManager.getInstance().businessId,
            bankAccount
        )
        // Only success sends OnQrisBankSet; an empty response does nothing.
        if (response is ApiSuccessResponse) {
            productDetail.value = DetailEvent.OnQrisBankSet
        } else if (response is ApiErrorResponse<*>) {
            handleApiError(response)
        }
    }

    /**
     * Shares the current due-date message.
     */
    fun createInDisbursementAndShareTemplate(bankAccount: BankAccount? = null, context: Context) =
        viewModelScope.launch {
            shareRequestPaymentTemplate(shareStatus = false)
        }

    /**
     * Sends "" when the chosen template has not been set.
     */
    fun shareRequestPaymentTemplate(shareStatus: Boolean = false) {
        _navigation.emit(
            NavigationCommand.ShareInvoiceCommand(
                if (shareStatus) shareStatusMessage ?: "" else message ?: ""
            )
        )
    }

    /**
     * Runs an action sent by the details screen. Invoice share and invoice URL use the two share
     * templates; the pending-help button opens the survey; saving a beneficiary adds it to the
     * favourites. No invoice download or account update service exists in this version, so those
     * two actions change nothing here.
     */
    fun setIntentAction(action: PaymentHistoryDetailAction) {
        when (action) {
            is PaymentHistoryDetailAction.ShareInvoice -> shareRequestPaymentTemplate()
            is PaymentHistoryDetailAction.GetInvoiceUrl -> shareRequestPaymentTemplate(shareStatus = true)
            is PaymentHistoryDetailAction.TriggerSurvey ->
                TalsanoAnalytics.triggerSurvey(action.activity, "payment_pending_help")
            // SaveBeneficiaryClick is an object matched by equality; "" is sent as the id when the
            // order has no beneficiary.
            PaymentHistoryDetailAction.SaveBeneficiaryClick ->
                addFavourite(orderResponse?.items?.firstOrNull()?.beneficiary?.id ?: "")
            is PaymentHistoryDetailAction.EditBeneficiaryClick -> {
                action.dialog.dismiss()
                disableFavFlagOnTransactionLevel()
            }
            is PaymentHistoryDetailAction.DownloadInvoice, is PaymentHistoryDetailAction.UpdateAccountID -> Unit
        }
    }

    /**
     * The first successful server read sets SHOW_SELECTED_BANK_FROM_LOCAL, so later calls read
     * local accounts instead. A failed read leaves the flag off, so the next call tries the server
     * again. The remote path needs a session business id.
     */
    fun getBankAccounts() = viewModelScope.launch {
        val merchantId = SessionManager.getInstance().businessId
        val localAccount = PaymentPrefManager.getInstance().prefs
            .getBoolean("SHOW_SELECTED_BANK_FROM_LOCAL", false)
        if (localAccount) {
            _selectedBankAccount.value =
                paymentUseCase.getLocalMerchantBankAccounts(merchantId)
        } else {
            val response = paymentUseCase.getMerchantBankAccounts(merchantId!!)
            if (response is ApiSuccessResponse<*>) {
                // Counts the body defensively, so a body that is not a list records no bank
                // account.
                val count = (response.body as? List<*>)?.size ?: 0
                FeaturePrefManager.getInstance()
                    .setHasBankAccount(merchantId, count > 0)
                val editor = PaymentPrefManager.getInstance().editor
                editor.putBoolean("SHOW_SELECTED_BANK_FROM_LOCAL", true)
                editor.apply()
                _selectedBankAccount.value = response.body as List<BankAccount>?
            }
        }
    }

    /**
     * Only success stores the details; other responses leave transactionDetails unchanged.
     */
    fun fetchTransactionDetails(transactionId: String?, cashbackType: String?) =
        viewModelScope.launch {
            val response = finproUseCase.getTransactionDetails(transactionId, cashbackType)
            if (response is ApiSuccessResponse) {
                viewState.value = currentViewState().copy(
                    transactionDetails = response.body as FinproOrderResponse?
                )
            }
        }

    /**
     * Only success updates saldoBalance; the body is cast to SaldoResponse.
     */
    fun getSaldoBalance() = launch {
        val response = finproUseCase.getSaldo()
        if (response is ApiSuccessResponse) {
            viewState.value =
                currentViewState().copy(
                    saldoBalance = (response.body as SaldoResponse).amount
                )
        }
    }

    /**
     * Posts the event even when no cash transaction matches, with a null entity.
     */
    fun getTransactionDataByOrderId(orderId: String?, isPpob: Boolean) {
        viewModelScope.launch {
            val transactionEntity = cashRepository.getCategoryByOrderId(
                orderId
            )
            productDetail.postValue(
                DetailEvent.ShowCashTransactionLayout(
                    transactionEntity,
                    isPpob
                )
            )
        }
    }

    /**
     * Checked in this order, so before the first load an "IN" type takes the payment-in path even
     * for QRIS; saldo and product types change nothing.
     */
    fun updateAgentFee(agentFee: Double, description: String) {
        if (isPaymentIn()) {
            updatePaymentInAgentFee(agentFee, description)
        } else if (isPaymentOut()) {
            updatePaymentOutAgentFee(agentFee, description)
        } else if (isQrisPaymentIn()) {
            updateQrisInAgentFee(agentFee, description)
        }
    }

    /**
     * Fields are copied into locals first, so the values checked are the ones sent. A missing
     * business, customer or order id ends the call silently. The reply is a PaymentCollection and
     * rebuilds the state directly, without a reload.
     */
    private fun updatePaymentInAgentFee(fee: Double, reason: String) = viewModelScope.launch {
        val businessId = SessionManager.getInstance().businessId
        val customerId = customerId
        val orderId = orderId

        if (businessId == null || customerId == null ||
            orderId == null
        ) return@launch

        val response = paymentUseCase.updatePaymentInAgentFee(
            businessId,
            customerId,
            orderId,
            UpdateFeeRequest(fee, reason)
        )

        if (response is ApiSuccessResponse) {
            response.body!!.run {
                agentFeeInfo?.let {
                    productDetail.value = DetailEvent.UpdateServiceFee(this.agentFeeInfo!!)
                }
            }
            message = (response.body as PaymentCollection).template?.formatDueDateMessage(
                customer
            )

            // A null body or an incomplete collection gives "-"; a completed one with no COMPLETED
            // step also gives "-".
            val completedStatusDate = if (response.body?.isCompleted()?.not() ?: true) {
                "-"
            } else {
                response.body!!.progress.firstOrNull { it.state == "COMPLETED" }?.formattedTimestamp
                    ?: "-"
            }

            // orderId and disburseId both become the payment request id from the reply.
            // agentFeeInfo's updatedAt is formatted as "dd MMMM yyyy, HH:mm", or "" when absent.
            viewState.value = currentViewState().copy(
                loader = false,
                amount = response.body!!.amount.toDouble(),
                agentFeeInfo = AgentFeeInfo(
                    response.body!!.agentFeeInfo?.amount ?: 0.0,
                    if (response.body!!.agentFeeInfo?.updatedAt != null) {
                        formatDateWithPattern(
                            response.body!!.agentFeeInfo!!.updatedAt!!,
                            "dd MMMM yyyy, HH:mm"
                        )
                    } else {
                        ""
                    }
                ),
                transactionId = response.body!!.transactionId ?: "-",
                hasPaidStatus = response.body!!.isPaid(),
                completedStatusDate = completedStatusDate,
                isPaymentCompleted = response.body!!.isCompleted(),
                discount = response.body!!.discount,
                paymentChannel = response.body!!.paymentChannel,
                transactionNote = response.body!!.description ?: "-",
                paymentCategory = response.body!!.paymentCategory,
                disburseId = response.body!!.paymentRequestId,
                receiverBank = response.body!!.receiverBank,
                isFailed = response.body!!.status == "FAILED",
                orderId = response.body!!.paymentRequestId,
                serverError = false,
                internetError = false,
            )

            // Local cash transactions are synced after the state update, for the original orderId.
            CashTransactionDataSync(false, orderId).execute()
        } else if (response is ApiErrorResponse<*>) {
            handleApiError(response)
        }
    }

    /**
     * Same flow as the payment-in update, but the reply's disbursementId fills orderId and
     * disburseId.
     */
    private fun updatePaymentOutAgentFee(fee: Double, reason: String) = viewModelScope.launch {
        val businessId = SessionManager.getInstance().businessId
        val customerId = customerId
        val orderId = orderId

        if (businessId == null || customerId == null ||
            orderId == null
        ) return@launch

        val response = paymentUseCase.updatePaymentOutAgentFee(
            businessId,
            customerId,
            orderId,
            UpdateFeeRequest(fee, reason)
        )

        if (response is ApiSuccessResponse) {
            response.body!!.run {
                if (agentFeeInfo != null) {
                    this.agentFeeInfo?.let {
                        productDetail.value = DetailEvent.UpdateServiceFee(this.agentFeeInfo!!)
                    }
                }

                // A completed disbursement with no COMPLETED step gives "" here, where the
                // payment-in path gives "-".
                var completedStatusDate = ""
                if (this.isCompleted()) {
                    completedStatusDate = this.progress.firstOrNull {
                        it.state == "COMPLETED"
                    }?.formattedTimestamp ?: ""
                } else {
                    completedStatusDate = "-"
                }

                viewState.value = currentViewState().copy(
                    loader = false,
                    amount = this.amount.toDouble(),
                    agentFeeInfo = AgentFeeInfo(
                        this.agentFeeInfo?.amount ?: 0.0,
                        if (this.agentFeeInfo?.updatedAt != null) {
                            formatDateWithPattern(
                                this.agentFeeInfo!!.updatedAt!!,
                                "dd MMMM yyyy, HH:mm"
                            )
                        } else {
                            ""
                        }
                    ),
                    transactionId = this.transactionId ?: "-",
                    hasPaidStatus = this.isPaid(),
                    completedStatusDate = completedStatusDate,
                    isPaymentCompleted = this.isCompleted(),
                    receiverBank = this.receiverBank,
                    paymentChannel = this.paymentChannel,
                    transactionNote = this.description ?: "-",
                    isFailed = status == "FAILED",
                    discount = this.discount,
                    disburseId = this.disbursementId,
                    orderId = this.disbursementId,
                    paymentCategory = this.paymentCategory,
                    serverError = false,
                    internetError = false,
                )
            }
            CashTransactionDataSync(false, orderId).execute()
        } else if (response is ApiErrorResponse<*>) {
            handleApiError(response)
        }
    }

    /**
     * Requires orderId to be set. Success or any non-error response triggers a full reload instead
     * of reading the reply.
     */
    private fun updateQrisInAgentFee(fee: Double, reason: String) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            val response = paymentUseCase.updateQrisInAgentFee(
                SessionManager.getInstance().businessId,
                orderId!!,
                UpdateFeeRequest(fee, reason)
            )
            if (response is ApiErrorResponse<*>) handleApiError(response) else getOrderDetail(false)
        }
    }

    /**
     * Every type that is not payment-in goes to the payment-out endpoint. Both paths require
     * orderId and a category id; the result is not read.
     */
    fun updatePaymentCategory(paymentCategoryItem: PaymentCategoryItem) =
        viewModelScope.launch {
            if (!isPaymentIn()) {
                paymentUseCase.updatePaymentOutCategorySelected(
                    SessionManager.getInstance().businessId,
                    orderId!!,
                    paymentCategoryItem.paymentCategoryId!!
                )
            } else {
                paymentUseCase.updatePaymentInCategorySelected(
                    SessionManager.getInstance().businessId,
                    customerId ?: "",
                    orderId!!,
                    paymentCategoryItem.paymentCategoryId!!
                )
            }
        }

    /**
     * Logs only for user-triggered reloads.
     */
    private fun trackRefreshIconAnalytics(
        refresh: Boolean,
        status: String,
        paymentType: String?
    ) {
        if (refresh) {
            val builder =
                AppAnalytics.PropBuilder()
                    .apply {
                        putValue("old_status", trxStatus)
                        putValue("new_status", status)
                        putValue("type", paymentType)
                    }
            AppAnalytics.logEventWithProps("click_payment_refresh_status", builder, false, false)
        }
    }

    /**
     * action is added only when non-empty; transaction_id is always put, even when null.
     */
    fun triggerEvent(
        type: String,
        entryPoint: String,
        transactionId: String? = null,
        action: String? = null,
        eta: String? = null,
        eventName: String
    ) {
        val builder = AppAnalytics.PropBuilder().apply {
            putValue("entry_point", entryPoint)
            putValue("type", type)
            putValue("transaction_id", transactionId)
            if (action.isNotNullOrEmpty()) putValue("action", action)
        }
        AppAnalytics.logEventWithProps(eventName, builder, false, false)
    }

    /**
     * Switches to the main thread, so coroutines on any dispatcher can set events with value.
     */
    internal suspend fun setEventState(event: DetailEvent) = withContext(Dispatchers.Main){
        productDetail.value = event
    }

    /**
     * The timestamp is saved first, because resumeRefreshCooldown reads it back from the store.
     */
    private suspend fun startNewRefreshCooldown(orderId: String) {
        val currentTime = System.currentTimeMillis()
        saldoRefreshDataStore.saveRefreshTimestamp(orderId, currentTime)
        resumeRefreshCooldown(orderId)
    }

    /**
     * The loop rereads the stored timestamp every tick, so clearing it elsewhere ends the
     * countdown with Enabled. Example: 14 minutes 59 seconds after a refresh it posts
     * Disabled(1000); on the next tick the remaining time is 0 or less, so the timestamp is
     * cleared and Enabled posted.
     */
    private fun resumeRefreshCooldown(orderId: String) {
        refreshCooldownJob?.cancel()

        refreshCooldownJob = viewModelScope.launch {
            var refreshTimestamp = saldoRefreshDataStore.getRefreshTimestamp(orderId)
            while (true) {
                if (refreshTimestamp == null) {
                    _refreshButtonState.postValue(RefreshButtonState.Enabled)
                    return@launch
                }

                val timeSinceRefresh = System.currentTimeMillis() - refreshTimestamp
                val remainingTime = REFRESH_COOLDOWN_DURATION_MS - timeSinceRefresh

                if (remainingTime <= 0) {
                    saldoRefreshDataStore.clearRefreshTimestamp(orderId)
                    break
                }

                _refreshButtonState.postValue(RefreshButtonState.Disabled(remainingTime))
                delay(COOLDOWN_TIMER_UPDATE_INTERVAL_MS)
                refreshTimestamp = saldoRefreshDataStore.getRefreshTimestamp(orderId)
            }

            _refreshButtonState.postValue(RefreshButtonState.Enabled)
        }
    }

    /**
     * Stops both countdowns so neither posts to a cleared view model.
     */
    override fun onCleared() {
        super.onCleared()
        timer?.cancel()
        refreshCooldownJob?.cancel()
    }
}
