/*
 * Backs the detail screen of a single cash transaction: it observes the transaction in the local
 * database and folds it, its customer and the payment metadata into one
 * CashTransactionDetailState. When the transaction is linked to an order, it also fetches the
 * order detail remotely to fill in the payment fields. setTransactionId or init must run before
 * any other method, because they create transactionData, which nearly every method reads. User
 * actions such as marking paid, deleting, creating a payment request or sharing an invoice call
 * the payment use cases and report back through eventStatus, trxEventStatus and alert. Coroutines
 * run in viewModelScope, and LiveData writes are switched to the main thread.
 */
package com.garlazo.activities.expense.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlazo.Application
import com.garlazo.analytics.AppAnalytics
import com.garlazo.base_android.extensions.postEvent
import com.garlazo.base_android.utils.Event
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.database.entity.BankAccount
import com.garlazo.database.entity.CashTransactionEntity
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.database.repository.CashRepository
import com.garlazo.database.repository.CustomerRepository
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.domain.payments.FinproUseCase
import com.garlazo.domain.payments.PaymentUseCase
import com.garlazo.payments.constants.KycStatusMetadata
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.payments.data.model.PaymentAccountingExtras
import com.garlazo.payments.data.model.PaymentCollection
import com.garlazo.payments.data.model.PaymentExtras
import com.garlazo.payments.pref.PaymentPrefManager
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.preference.AppConfigManager
import com.garlazo.preference.OnboardingPrefManager
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import com.garlazo.utils.DateTimeUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.isNotNullOrBlank
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CashTransactionDetailViewModel @Inject constructor(
    private val cashRepository: CashRepository,
    private val customerRepository: CustomerRepository,
    private val finproUseCase: FinproUseCase,
    private val paymentUseCase: PaymentUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Single source of screen state; it is fed by the transaction LiveData added as a source, and
     * every update copies the previous state so fields set by other methods are kept.
     */
    val stateData = MediatorLiveData<CashTransactionDetailState>()
    /**
     * Carries UI payment events. A new event replaces the previous value, so the observer sees
     * only the latest one.
     */
    private val eventStatus = MutableLiveData<PaymentEvent?>()
    val observeEvent: LiveData<PaymentEvent?> = eventStatus
    /**
     * Error messages from the order detail call, wrapped in Event so each is consumed once.
     */
    val alert = MutableLiveData<Event<String>>()
    private val trxEventStatus = MutableLiveData<TransactionEvent?>()
    val observeTrxEvent: LiveData<TransactionEvent?> = trxEventStatus

    // Transaction id kept in the saved state so it survives process death
    private var _transactionId: String
        get() = savedStateHandle.get<String>("transactionId") ?: ""
        set(value) {
            savedStateHandle["transactionId"] = value
        }

    /**
     * lateinit: reading it before setTransactionId or init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var transactionData: LiveData<CashTransactionEntity?>
    /**
     * Requires stateData to already hold a value; addDataToState sets one before any caller that
     * reads this property runs.
     */
    private val currentDetailState: CashTransactionDetailState
        get() = stateData.value!!

    /**
     * Latest entity delivered by the observed source; setTransactionAsPaid checks its category
     * rather than transactionData.value.
     */
    private var cashEntity: CashTransactionEntity? = null
    /**
     * Body of the last successful order detail response; it stays null until one arrives, and
     * onRetry and deleteAndExpirePayment branch on that.
     */
    private var orderResponse: FinproOrderResponse? = null
    /**
     * Last bank account chosen; createInDisbursement uses it as its default argument.
     */
    private var tempBankAccount: BankAccount? = null
    private var hasShownOnboarding = false

    /**
     * Loaded once by onCreatePaymentButtonClicked and reused afterwards, so later changes to the
     * merchant's accounts are not reloaded.
     */
    private var bankAccountList: List<BankAccount>? = null
    /**
     * Read once when the ViewModel is constructed, so a later business switch in the session does
     * not change it.
     */
    val bookId: String? = SessionManager.getInstance().businessId

    /**
     * Observes the transaction whose id is stored in the saved state.
     */
    fun init() {
        getData()
    }

    /**
     * Switching transactions removes the old source first, so updates from the previous
     * transaction no longer reach stateData; the new id is then saved and its LiveData observed.
     */
    fun setTransactionId(newTransactionId: String) {
        if (this::transactionData.isInitialized) {
            stateData.removeSource(transactionData)
        }
        _transactionId = newTransactionId
        transactionData = cashRepository.getObservableCashTransactionById(newTransactionId)
        stateData.addSource(transactionData) { cashEntity ->
            this.cashEntity = cashEntity
            addDataToState(cashEntity)
        }
    }

    /**
     * Runs on every emission of the observed transaction. It builds the base state, updates the
     * banner, and then either loads the order detail or settles on NotFound or Loaded.
     */
    private fun addDataToState(cashEntity: CashTransactionEntity?) {
        val oldDetailState = stateData.value ?: CashTransactionDetailState()
        // A blank or missing customer id skips the lookup and leaves transactingCustomer null.
        val customer = if (cashEntity?.customerId?.isNotBlank() == true) {
            customerRepository.getCustomerById(cashEntity?.customerId)
        } else {
            null
        }

        // True only for a KYC user whose kyc record exists and is not VERIFIED: a status of null
        // gives true, VERIFIED gives false, and missing metadata or a null kyc gives false.
        val allowPaymentFeature = PaymentPrefManager.getInstance().getPaymentMetadata()?.let {
            (it.isKycUsers() && (it.kyc != null && (it.kyc.status == null || it.kyc.status != KycStatusMetadata.VERIFIED)))
        } ?: false

        stateData.value = oldDetailState.copy(
            transaction = cashEntity,
            transactingCustomer = customer,
            needKycAndNotVerified = allowPaymentFeature
        )

        // The banner is shown only when the transaction has no order id yet.
        showSmallBannerMessage(cashEntity?.orderId.isNullOrBlank())

        // PPOB category transactions are looked up by their own cash transaction id, and all other
        // transactions by their stored order id.
        val orderId = if (PaymentUtils.isPpobProduct(cashEntity?.cashCategoryId)) {
            cashEntity?.cashTransactionId.orEmpty()
        } else {
            cashEntity?.orderId.orEmpty()
        }

        if (orderId.isNotBlank()) {
            getOrderDetail(orderId)
        } else {
            // With no order to fetch, a null entity means the record is gone (NotFound); otherwise
            // the local data is all there is, so the screen is Loaded.
            stateData.value = currentDetailState.copy(
                transaction = cashEntity,
                currentState = if (cashEntity == null) CashTransactionDetailStateType.NotFound else CashTransactionDetailStateType.Loaded
            )
        }
    }

    private fun getOrderDetail(paymentRequestId: String) = viewModelScope.launch {
        // Shows Loading only on the first fetch. Once an order response is cached, a refresh keeps
        // the screen Loaded while the request runs.
        setState(currentDetailState.copy(
            currentState = if (orderResponse == null) CashTransactionDetailStateType.Loading else CashTransactionDetailStateType.Loaded
        ))
        val orderResponse =
            finproUseCase.getOrderDetail(SessionManager.getInstance().businessId, paymentRequestId)
        // A success whose body has no orderId only marks the screen Loaded.
        if (orderResponse is ApiSuccessResponse) {
            this@CashTransactionDetailViewModel.orderResponse = orderResponse.body
            if (this@CashTransactionDetailViewModel.orderResponse?.orderId != null) {
                setPaymentData()
            } else {
                stateData.value = currentDetailState.copy(currentState = CashTransactionDetailStateType.Loaded)
            }
        } else if (orderResponse is ApiErrorResponse) {
            // On failure the message goes to alert and the screen is still marked Loaded, so local
            // data stays visible.
            alert.postEvent(orderResponse.errorMessage)
            stateData.value = currentDetailState.copy(currentState = CashTransactionDetailStateType.Loaded)
        }
    }

    /**
     * Called after a successful expire. A description without the delete flag finishes
     * mark-as-paid; otherwise it reports the deletion. In both cases it runs on Main because it
     * writes LiveData.
     */
    private suspend fun handleExpiredPayment(description: String? = null, isDelete: Boolean = false) {
        withContext(Dispatchers.Main) {
            if (!isDelete && description != null) {
                setTransactionAsPaid(description)
            } else {
                eventStatus.value =
                    PaymentEvent.OnTransactionDeleted(transactionData.value?.cashTransactionId)
            }
        }
    }

    /**
     * Looks the customer up by the first order item's beneficiary phone. If none is found, it
     * saves a new customer using that phone for both arguments and returns the value saveCustomer
     * gives back.
     */
    private fun getCustomerId(): String {
        val customerPhone = orderResponse?.items?.firstOrNull()?.beneficiary?.phoneNumber
        val customerData = customerRepository.getCustomerByMobileNumber(customerPhone)
        return customerData?.customerId ?: customerRepository.saveCustomer(customerPhone, customerPhone)
    }

    /**
     * LiveData.value may only be set on the main thread, and callers of this function may be
     * running on Dispatchers.IO.
     */
    private suspend fun setPaymentEvent(event: PaymentEvent?) {
        withContext(Dispatchers.Main) {
            eventStatus.value = event
        }
    }

    private suspend fun setState(newState: CashTransactionDetailState) {
        withContext(Dispatchers.Main) {
            stateData.value = newState
        }
    }

    /**
     * Returns without any state change when no order response is cached or the transaction has not
     * been loaded.
     */
    private suspend fun setPaymentData() {
        val orderResponse = this.orderResponse ?: return
        val transactionData = this.transactionData.value ?: return

        // A non-PPOB transaction with an order id is a payment request. It only gets the pending
        // detail event when its status is 0, and in every case ends as Loaded without the PPOB
        // fields.
        if (!transactionData.orderId.isNullOrBlank() && !PaymentUtils.isPpobProduct(transactionData.cashCategoryId)) {
            if (this.transactionData.value?.status == 0) {
                // Unpaid payment request: show the pending payment detail
                val paymentUrl = orderResponse.payments?.firstOrNull()?.paymentUrl.orEmpty()
                val transactionId = orderResponse.transactionId.orEmpty()
                val expiredAt = orderResponse.payments?.firstOrNull()?.expiredAt.orEmpty()
                val beneficiary = orderResponse.items?.firstOrNull()?.beneficiary
                setPaymentEvent(
                    PaymentEvent.ShowPendingPaymentDetail(
                        url = paymentUrl,
                        paymentId = transactionId,
                        expiredAt = expiredAt,
                        bankName = beneficiary?.code,
                        accountNumber = beneficiary?.accountNumber,
                        accountName = beneficiary?.name,
                        orderResponse = orderResponse
                    )
                )
            }
            stateData.value = currentDetailState.copy(currentState = CashTransactionDetailStateType.Loaded)
            return
        }

        // The PPOB path, also taken when the order id is blank: it passes the whole response to
        // the UI and copies product, beneficiary and payment data into the state; paymentId falls
        // back to "-".
        setPaymentEvent(PaymentEvent.SetFinproResponse(orderResponse))
        stateData.value = currentDetailState.copy(
            paymentId = orderResponse.transactionId ?: "-",
            orderId = orderResponse.orderId,
            pulsaUpdatedAt = orderResponse.updatedAt,
            mobileNumber = orderResponse.items?.firstOrNull()?.beneficiary?.number,
            pdtName = orderResponse.items?.firstOrNull()?.name,
            payment = orderResponse.payments?.firstOrNull(),
            showPaymentError = false,
            isPpob = true,
            ppobItem = this.orderResponse?.items?.firstOrNull(),
            paymentCollection = this.orderResponse?.paymentCollectionInfo,
            currentState = CashTransactionDetailStateType.Loaded
        )
    }

    /**
     * Settles locally right away when there is no remote order or the transaction is PPOB.
     * Otherwise the payment request is expired first, and the settlement happens only after the
     * expire call succeeds.
     */
    fun markAsPaid(description: String) {
        val cashTransaction = transactionData.value ?: return
        val orderId = cashTransaction.orderId
        if (orderId.isNullOrBlank() || PaymentUtils.isPpobProduct(cashTransaction.cashCategoryId)) {
            setTransactionAsPaid(description)
        } else {
            expirePayment(description, isDelete = false)
        }
    }

    fun deleteAndExpirePayment() {
        // Expire first only when an order is loaded and not completed and the transaction holds an
        // order id and customer id; otherwise delete directly.
        val trxData = transactionData.value
        // isCompleted() == false is true only when an order response is cached and not completed,
        // so a missing response always leads to direct deletion.
        if (orderResponse?.isCompleted() == false && !trxData?.orderId.isNullOrBlank() && trxData?.customerId != null) {
            expirePayment(null, isDelete = true)
        } else {
            eventStatus.value = PaymentEvent.OnTransactionDeleted(trxData?.cashTransactionId)
        }
    }

    /**
     * transactionId is left null by every caller shown here, so OnMarkAsPaidFinished carries null
     * for it.
     */
    private fun setTransactionAsPaid(description: String, transactionId: String? = null) {
        val cashTransaction = transactionData.value ?: return
        // PPOB entries get an extra updateCashTransaction call before the settlement.
        if (PaymentUtils.isPpobProduct(cashEntity?.cashCategoryId)) {
            TransactionRepository.getInstance(Application.appContext)
                .updateCashTransaction(cashTransaction.cashTransactionId, "", null, 1, "", "")
        }
        // Settles against the current session's business, using the full amount as a Double and
        // the current time formatted as an ISO date.
        TransactionRepository.getInstance(Application.appContext).settleUnpaidCashTransaction(
            User.getBusinessId(),
            cashTransaction.customerId,
            cashTransaction.amount.toDouble(),
            Utility.formatIsoDate(Date()),
            description,
            1,
            cashTransaction.cashTransactionId
        )

        trxEventStatus.value = TransactionEvent.OnMarkAsPaidFinished(
            cashTransaction.cashTransactionId,
            cashTransaction.amount,
            transactionId,
            "cash"
        )
    }

    /**
     * Runs on Dispatchers.IO. If the transaction, customer id or a non-blank order id is missing,
     * it exits without touching state or emitting any event.
     */
    private fun expirePayment(description: String? = null, isDelete: Boolean = false) =
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val cashTransaction = transactionData.value ?: return@withContext
                val customerId = cashTransaction.customerId ?: return@withContext
                val orderId =
                    cashTransaction.orderId?.takeIf { it.isNotBlank() } ?: return@withContext
                val businessId = cashTransaction.bookId
                // Sets the loading flag before the network call and clears the error flag; both
                // outcomes below clear loading again.
                setState(currentDetailState.copy(showPaymentLoading = true, showPaymentError = false))
                val expiredPayment = paymentUseCase.expirePayment(businessId, customerId, orderId)
                if (expiredPayment is ApiSuccessResponse) {
                    setState(currentDetailState.copy(showPaymentLoading = false, showPaymentError = false))
                    // Only a successful expire continues to mark-paid or delete. A failure just
                    // shows the error, and the transaction is left unchanged.
                    handleExpiredPayment(description, isDelete)
                } else {
                    setState(currentDetailState.copy(showPaymentLoading = false, showPaymentError = true))
                }
            }
        }

    /**
     * Same wiring as setTransactionId, minus the source removal and the id save; the default
     * argument is read from the saved state.
     */
    private fun getData(transactionId: String = _transactionId) {
        transactionData = cashRepository.getObservableCashTransactionById(transactionId)
        stateData.addSource(transactionData) { cashEntity ->
            this.cashEntity = cashEntity
            addDataToState(cashEntity)
        }
    }

    /**
     * isPaid compares the default fee with zero, so a fee of 0.0 or missing metadata gives false;
     * the fee is formatted for display.
     */
    private fun showSmallBannerMessage(show: Boolean) {
        val paymentMetadata = PaymentPrefManager.getInstance().getPaymentMetadata()
        val paymentAmount = paymentMetadata?.fee?.default ?: 0.0
        eventStatus.value = PaymentEvent.SetPaymentInfo(
            show = show,
            isPaid = paymentAmount > 0,
            fee = Utility.formatAmount(paymentMetadata?.fee?.default)
        )
    }

    /**
     * Emits the list even when it is empty, because orEmpty turns a null result into an empty
     * list.
     */
    fun onCreatePaymentButtonClicked() = viewModelScope.launch {
        if (bankAccountList == null) {
            val businessId = SessionManager.getInstance().businessId
            bankAccountList = paymentUseCase.getLocalMerchantBankAccounts(businessId)
        }
        eventStatus.value = PaymentEvent.OnInitialCreatePayment(
            bankAccountList.orEmpty(),
            SessionManager.getInstance().businessId
        )
    }

    /**
     * Stores the choice and starts the payment request immediately with it.
     */
    fun temporarySelectBankAccount(bankAccount: BankAccount?) {
        tempBankAccount = bankAccount
        createInDisbursement()
    }

    /**
     * The default argument is read at call time, so a call with no argument reuses the last
     * account chosen.
     */
    fun createInDisbursement(bankAccount: BankAccount? = tempBankAccount) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            // Reads the raw row by the saved id instead of the observed LiveData. It returns
            // silently if that row or a bank account is missing.
            val cashTrx = cashRepository.getSingleRawCashTransaction(_transactionId) ?: return@withContext
            val selectedBankAccount = bankAccount ?: return@withContext
            tempBankAccount = selectedBankAccount
            if (!currentDetailState.showPaymentLoading) {
                setState(currentDetailState.copy(showPaymentLoading = true))
            }

            // A missing customer id falls back to getCustomerId, which can create a customer from
            // the order beneficiary's phone. toLong truncates the amount, so 15000.75 is sent as
            // 15000.
            val requestPaymentResponse = paymentUseCase.requestPayment(
                accountId = cashTrx.bookId,
                customerId = cashTrx.customerId ?: getCustomerId(),
                paymentCollection = PaymentCollection.newCollectionRequest(
                    amount = cashTrx.amount.toLong(),
                    description = cashTrx.description,
                    bankAccountId = selectedBankAccount.bankAccountId,
                    customerName = cashTrx.customerName.takeIf { it.isNotNullOrBlank() } ?: orderResponse?.items?.firstOrNull()?.beneficiary?.phoneNumber,
                    extras = PaymentExtras(
                        source = "debt_and_cash",
                        accounting = PaymentAccountingExtras(
                            transactionId = _transactionId
                        )
                    ),
                    referenceId = orderResponse?.paymentCollectionInfo?.paymentCollectionCashTransactionInfo?.transactionId.orEmpty()
                )
            )

            // Any non-success response only shows the error; no event is emitted and the pending
            // flag is not set.
            if (requestPaymentResponse !is ApiSuccessResponse) {
                setState(currentDetailState.copy(showPaymentLoading = false, showPaymentError = true))
                return@withContext
            }

            val builder = AppAnalytics.PropBuilder().apply {
                putValue("transaction_id", _transactionId)
                putValue("order_id", requestPaymentResponse.body.paymentRequestId)
                putValue("entry_point", "cash_transaction")
                putValue("inwards_amount", cashTrx.amount.toLong())
                putValue("bank", selectedBankAccount.bankCode)
                putValue("retry", false)
            }

            setState(currentDetailState.copy(showPaymentLoading = false, showPaymentError = false))
            setPaymentEvent(PaymentEvent.PaymentInCreated(builder))
            // Records in app config that a payment request is pending.
            AppConfigManager.getInstance().editor.run {
                putBoolean("has_pending_payment", true)
                apply()
            }
        }
    }

    /**
     * With a cached order response the payment fields are rebuilt from it without a new network
     * call; otherwise the UI is told to reset the payment section.
     */
    fun onRetry() = viewModelScope.launch {
        if (orderResponse != null) {
            setPaymentData()
        } else {
            eventStatus.value = PaymentEvent.ResetPayment
        }
    }

    /**
     * The in-memory flag limits this to one check per ViewModel. Marking the preference before
     * emitting shows the tooltip at most once while that preference persists.
     */
    fun checkPaymentTooltip() {
        if (hasShownOnboarding) return

        hasShownOnboarding = true
        if (!OnboardingPrefManager.getInstance().isShown("TUTORIAL_LINK_UNPAID_CASH_TO_PAYMENT")) {
            OnboardingPrefManager.getInstance().markShown("TUTORIAL_LINK_UNPAID_CASH_TO_PAYMENT")
            eventStatus.value = PaymentEvent.ShowPaymentTooltip
        }
    }

    /**
     * The business is read synchronously on the calling thread. Unpaid transactions (status 0) can
     * carry a payment link; anything else shares a plain invoice.
     */
    fun shareInvoice(useWhatsapp: Boolean = false) {
        val businessData = BusinessRepository.getInstance(Application.appContext).getBusinessByIdSync(User.getBusinessId())
        if (transactionData.value?.status == 0) {
            var expiredPaymentTracker: AppAnalytics.PropBuilder? = null
            // The expiry check only happens when there is a customer name, an amount and a payment
            // URL on the first payment.
            if (transactionData.value?.customerName != null && transactionData.value?.amount != null && orderResponse?.payments?.firstOrNull()?.paymentUrl != null) {
                orderResponse?.payments?.firstOrNull()?.expiredAt?.let { expiredAt ->
                    val dateCompareRes = DateTimeUtils.parseUtcDate(expiredAt).compareTo(
                        Date()
                    )
                    // An expiry before now starts a new payment request: the bank list is loaded
                    // and PaymentInCreated is emitted with retry set to true instead of sharing.
                    if (dateCompareRes < 0) {
                        onCreatePaymentButtonClicked()
                        val retryTracker = AppAnalytics.PropBuilder().apply {
                            putValue("transaction_id", _transactionId)
                            putValue("order_id", transactionData.value?.orderId)
                            putValue("entry_point", "cash_transaction")
                            putValue("inwards_amount", (transactionData.value?.amount ?: 0.0).toLong())
                            putValue("bank", tempBankAccount?.bankCode)
                            putValue("retry", true)
                        }
                        eventStatus.value = PaymentEvent.PaymentInCreated(
                            retryTracker
                        )
                        return
                    }
                    // For an unexpired link, the tracker is built without a retry value and is
                    // passed along with the share event.
                    expiredPaymentTracker = AppAnalytics.PropBuilder().apply {
                        putValue("transaction_id", _transactionId)
                        putValue("order_id", transactionData.value?.orderId)
                        putValue("entry_point", "cash_transaction")
                        putValue("inwards_amount", (transactionData.value?.amount ?: 0.0).toLong())
                        putValue("bank", tempBankAccount?.bankCode)
                    }
                }
            }
            // Uses the first payment's URL, which is null when no order response is cached.
            eventStatus.value = PaymentEvent.ShareInvoiceUnpaid(
                businessData,
                transactionData.value?.customerName.orEmpty(),
                Utility.formatAmount(transactionData.value!!.amount),
                orderResponse?.payments?.firstOrNull()?.paymentUrl,
                expiredPaymentTracker,
                useWhatsapp
            )
        } else {
            // Any status other than 0 shares the invoice with only business data and the WhatsApp
            // choice.
            eventStatus.value = PaymentEvent.ShareInvoiceUnpaid(businessData, useWhatsapp = useWhatsapp)
        }
    }
}
