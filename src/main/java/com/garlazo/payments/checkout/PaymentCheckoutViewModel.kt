/*
 * Drives the payment checkout screen in two directions: collecting money in when paymentType is 0,
 * and sending money out otherwise. It holds the amount, note, customer, bank account, category and
 * payment method as mutable fields, and reports UI changes through a ViewState LiveData plus
 * one-shot Event LiveData. init sets the direction, customer and book, checks the business profile
 * (which loads bank accounts), then fetches limits and categories and runs the book-name risk
 * validation. Picking a bank account, payment method or amount leads to healthCheck, which
 * requests a fee overview and a provider health check once the inputs pass, and calculateSummary
 * turns the returned fees into displayed totals. createDisbursement validates again and submits a
 * collection or a disbursement, and a failing call records which API failed so that reloadData can
 * retry it.
 */
package com.garlazo.payments.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlazo.activities.BaseViewModel
import com.garlazo.activities.phonebook.model.Contact
import com.garlazo.analytics.AppAnalytics
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.database.entity.BankAccount
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.domain.business.BusinessUseCase
import com.garlazo.domain.customer.CustomerUseCase
import com.garlazo.domain.payments.PaymentUseCase
import com.garlazo.domain.payments.RiskUseCase
import com.garlazo.payments.data.model.DestinationBankInformation
import com.garlazo.payments.data.model.Disbursement
import com.garlazo.payments.data.model.DisbursementOverviewRequest
import com.garlazo.payments.data.model.HealthStatus
import com.garlazo.payments.data.model.LoyaltyDiscount
import com.garlazo.payments.data.model.PaymentAccountingExtras
import com.garlazo.payments.data.model.BookValidationRequest
import com.garlazo.payments.data.model.PaymentCategoriesResponse
import com.garlazo.payments.data.model.PaymentCategoryItem
import com.garlazo.payments.data.model.PaymentCollection
import com.garlazo.payments.data.model.PaymentExitIntentData
import com.garlazo.payments.data.model.PaymentExtras
import com.garlazo.payments.data.model.PaymentHealthCheckRequest
import com.garlazo.payments.data.model.PaymentHealthCheckResponse
import com.garlazo.payments.data.model.PaymentMethod
import com.garlazo.payments.data.model.PaymentOverviewRequest
import com.garlazo.payments.data.model.PaymentOverviewResponse
import com.garlazo.payments.data.model.PaymentTransactionLimits
import com.garlazo.payments.pref.PaymentPrefManager
import com.garlazo.payments.utils.PaymentNotePreference
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.preference.AppConfigManager
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.preference.OnboardingPrefManager
import com.garlazo.session.SessionManager
import com.garlazo.utils.AppIdGenerator
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.orZero
import com.garlazo.utils.formatDueDateMessage
import com.garlazo.utils.isNonZero
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.isNotNullOrEmpty
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import java.util.Calendar
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Screen state lives in two kinds of fields: plain properties read by the caller or by request
 * builders, and the viewState copy that the screen renders. Most handlers update both, so a change
 * to one usually needs the matching change in the other.
 */
@HiltViewModel
class PaymentCheckoutViewModel @Inject constructor(
    private val paymentUseCase: PaymentUseCase,
    private val riskUseCase: RiskUseCase,
    private val customerUseCase: CustomerUseCase,
    private val businessUseCase: BusinessUseCase,
    private val paymentNotePreference: PaymentNotePreference,
    private val sessionManager: SessionManager,
    private val featurePrefManager: FeaturePrefManager,
    private val onboardingPrefManager: OnboardingPrefManager
) : BaseViewModel() {
    /**
     * One-shot screen events, posted through eventStatus. A LiveData keeps only the latest value,
     * so an event posted before the previous one is observed replaces it.
     */
    sealed class Event {
        data class ShowInitialData(val customerName: String?, val noteList: List<String>) : Event()
        data class ShowCategories(val categories: List<PaymentCategoryItem>) : Event()
        data class SetSelectedCategory(val category: PaymentCategoryItem) : Event()
        /**
         * The two formatted strings swap meaning with direction. For payment in, the first is the
         * net amount the merchant receives and the second is the entered amount. For payment out,
         * the first is the entered amount and the second is the total the payer is charged.
         */
        data class ShowSummaryData(
            val formattedAmountReceived: String?,
            val formattedTotal: String?,
            val destinationBankInformation: DestinationBankInformation?,
            val businessName: String? = null,
            val customerName: String? = null
        ) : Event()

        data class OnSubmitPaymentInSuccess(val template: String) : Event()
        object ShowSnackbarError : Event()
        data class RedirectToMainActivity(val paymentTabEnabled: Boolean) : Event()
        data class BookValidationError(val bookName: String?) : Event()
        /**
         * message is a key naming the failed call, not display text. errors carries the parsed
         * JSON error body, which is set only for payment-creation failures. isServerError is true
         * for fetch failures and for creation failures whose body reports a statusCode of 500 or
         * more.
         */
        data class ApiError(val message: String, val errors: JSONObject?, val isServerError: Boolean) : Event()
        object PaymentTypeChanged : Event()
        object OnNormalBackPressed : Event()
        object PaymentLimitsReceived : Event()
        data class OpenWebView(val url: String, val paymentTabEnabled: Boolean) : Event()
        data class OpenPaymentDetail(val orderId: String, val customerId: String) : Event()
    }

    /**
     * Set after a collection request succeeds. The screen reads the copy held in
     * ViewState.hasSubmit instead of this field.
     */
    private var hasSubmit = false

    /**
     * Holds the last computed visibility of the edit button so the final viewState copy in
     * setSelectedBankAccount can apply it. It is true when the customer name was taken from the
     * bank account holder.
     */
    private var hideEditButton = false

    private val eventStatus: MutableLiveData<Event> = MutableLiveData()
    val observeEvent: LiveData<Event> = eventStatus

    private val paymentMethodEventStatus: MutableLiveData<PaymentMethodEvent> =
        MutableLiveData()
    val observePaymentMethodEvent: LiveData<PaymentMethodEvent> = paymentMethodEventStatus

    // Events for an incomplete business profile
    sealed class ProfileIncompleteEvent {
        object ShowProfileDialog : ProfileIncompleteEvent()
    }

    /**
     * Exposed as mutable. checkProfileCompletion posts ShowProfileDialog here when the book's
     * profile is incomplete.
     */
    val profileIncompleteEvent = MutableLiveData<ProfileIncompleteEvent>()

    /**
     * Kept in its own LiveData so that a payment-method selection is not replaced by the screen
     * events posted on eventStatus.
     */
    sealed class PaymentMethodEvent {
        data class ShowVaBankCodeData(val paymentMethod: PaymentMethod) : PaymentMethodEvent()
    }

    /**
     * HEALTH_* values are stored in ViewState.healthState, where a higher number is more severe.
     * API_* values are stored in failedApiState so reloadData knows which call to repeat.
     */
    companion object {
        const val HEALTH_OK = 0
        const val HEALTH_WARNING = 1
        const val HEALTH_ERROR = 2
        private const val API_BANK_ACCOUNTS = 0
        private const val API_PAYMENT_OVERVIEW = 1
        private const val API_CREATE_PAYMENT = 2
        private const val API_FETCH_CATEGORIES = 3
    }

    /**
     * Created once per ViewModel instance and sent with every createDisbursement request. Retries
     * of a payment out from the same screen therefore share one key.
     */
    private val idempotencyKey = UUID.randomUUID().toString()

    private val paymentPrefManager = PaymentPrefManager.getInstance()

    /**
     * Filled by fetchLimits from the PAYMENT_IN and PAYMENT_OUT entries of one response. A
     * non-null value acts as a cache, so later fetches for that direction skip the network.
     */
    var paymentInLimits: PaymentTransactionLimits? = null
        private set
    var paymentOutLimits: PaymentTransactionLimits? = null
        private set

    /**
     * Defaults to the session's current business, and init replaces it when a bookId argument is
     * given. Every request, the profile check and the exit data use this value.
     */
    var bookId: String = sessionManager.businessId

    var amount: BigDecimal = BigDecimal(0)
        private set
    /**
     * Only a payment-out overview sets this, and it is forwarded unchanged in the disbursement
     * request.
     */
    var totalTransfer: BigDecimal? = null
        private set
    var adminFee: Double? = null
        private set
    var discount: Double? = null
        private set
    var loyaltyDiscount: LoyaltyDiscount? = null
        private set
    /**
     * Sent as both the note and the description of overview and payment requests, and saved to the
     * note history after a successful submit.
     */
    private var note = "-"
    /**
     * The code of the selected payment method for payment out. It is sent as the VA bank code and
     * matched against moneyIn.paymentOut health entries. It is cleared whenever the amount changes
     * or the method is cleared.
     */
    var vaBankCode = ""
    private var entryPoint = ""
    private var transactionType = ""
    internal var customerId: String? = null
    private var customer: CustomerEntity? = null
    /**
     * 0 means payment in, and isPaymentIn checks for that value. createDisbursement and
     * healthCheck also compare against 1 for payment out.
     */
    var paymentType = 0
        private set
    var receivedAmount: BigDecimal? = null
        private set

    /**
     * Category lists are cached per direction. Once one is set, fetchCategories re-emits it and
     * makes no request.
     */
    var paymentInCategories: List<PaymentCategoryItem>? = null
    var paymentOutCategories: List<PaymentCategoryItem>? = null
    var selectedPaymentMethod: PaymentMethod? = null

    var paymentInCategory: PaymentCategoryItem? = null
        private set

    var paymentOutCategory: PaymentCategoryItem? = null
        private set

    /**
     * The merchant's receiving account for payment in. The customer's destination account for
     * payment out is held separately in selectedBankAccountCustomer, and getSelectedBankAccount
     * picks between them by direction.
     */
    private var selectedBankAccount: BankAccount? = null

    private var selectedBankAccountCustomer: BankAccount? = null

    /**
     * Cache of the merchant account list from the last successful fetch for payment in. A later
     * getBankAccounts reuses it, and an empty list is cached too.
     */
    private var merchantBankAccount: List<BankAccount>? = null

    /**
     * -1 means no recorded failure. handleErrorApi overwrites this with the last failed API, and
     * reloadData reads it.
     */
    private var failedApiState = -1

    private var from: String? = null

    private var bookEntity: BookEntity? = null

    /**
     * Initial state. hasShownBankListCoachmark starts true and is corrected after bank accounts
     * load. minimumAmountThreshold starts at 0.0 until init reads the remote threshold.
     */
    val viewState = MutableLiveData(
        ViewState(
            showBankLoading = false,
            showLoading = false,
            hasPaymentMethod = false,
            showNominalError = false,
            showUpdateAmountButton = false,
            showSummary = false,
            showError = false,
            hasSubmit = false,
            hasShownBankListCoachmark = true,
            healthState = 0,
            healthMessage = null,
            paymentMethodError = false,
            customerName = null,
            bankAccount = null,
            bankAccountCustomer = null,
            bookId = null,
            minimumAmountThreshold = 0.0,
            discountFeeText = "",
            remainingFreeQuota = 0,
            isAboveThresholdReached = false,
            enableButton = true,
            hideEditButton = false
        )
    )

    // track the last used two-factor authentication token so we can
    // re-use it in the screen flow
    private var lastTwoFaAuthToken: String = ""

    /**
     * Clearing hasPaymentMethod blocks the payment-out overview and health check in healthCheck
     * until a new method is set through setVaBankCode.
     */
    fun clearSelectedPaymentMethod() {
        selectedPaymentMethod = null
        vaBankCode = ""
        viewState.value = currentViewState().copy(
            hasPaymentMethod = false
        )
    }

    /**
     * Clears fee data so calculateSummary falls back to showing the bare amount. totalTransfer is
     * left as it was.
     */
    fun refreshAdminAndDiscountFee() {
        adminFee = null
        discount = null
        loyaltyDiscount = null
    }

    /**
     * The order of steps matters. paymentType is set before the threshold is chosen. bookId is
     * applied before the exit data is stored and before the profile check, which loads bank
     * accounts for that book. Limits, validations and categories then run as separate coroutines.
     */
    fun init(
        paymentType: Int,
        entryPoint: String,
        transactionType: String,
        cstId: String?,
        bookId: String?,
        from: String?,
        preSelectedCategory: String? = null
    ) = viewModelScope.launch {
        // Resets the session's current bank account before this checkout loads its own.
        sessionManager.setCurrentBankAccount(null)

        this@PaymentCheckoutViewModel.entryPoint = entryPoint
        this@PaymentCheckoutViewModel.transactionType = transactionType
        this@PaymentCheckoutViewModel.paymentType = paymentType
        val thresholdAmount = if (isPaymentIn())
            RemoteConfigUtils.getPaymentInThreshold()
        else
            RemoteConfigUtils.getPaymentOutThreshold()
        viewState.value = currentViewState()
            .copy(
                minimumAmountThreshold = thresholdAmount
            )
        this@PaymentCheckoutViewModel.customerId = cstId
        // A missing or unknown customer id leaves customer null, and the name shown stays whatever
        // ViewState already holds.
        customer = customerUseCase.getCustomerById(this@PaymentCheckoutViewModel.customerId)
        if (customer != null) {
            setViewState(currentViewState().copy(customerName = customer?.name))
        }
        bookId?.let {
            this@PaymentCheckoutViewModel.bookId = it
            viewState.value = currentViewState()
                .copy(
                    bookId = it
                )
        }
        // Runs after the bookId argument is applied above. The stored exit data therefore carries
        // the book being paid for.
        setExitWithoutCompletingPayment()

        // The customer name comes from ViewState, so a name set by an earlier flow is used even
        // when no customer was found.
        setEventStatus(Event.ShowInitialData(currentViewState().customerName, paymentNotePreference.getNoteList()))
        checkProfileCompletion()

        // For Payment Out, re-apply the selected payment method to set the vaBankCode
        if (!isPaymentIn()) {
            // selectedPaymentMethod can be non-null here only if the caller set it before init.
            // Re-applying it fills vaBankCode and sets hasPaymentMethod.
            selectedPaymentMethod?.let {
                setVaBankCode(it)
            }
        }

        fetchLimits()
        runValidations()
        fetchCategories(preSelectedCategory)
    }

    /**
     * Switches to the main thread, so code running on Dispatchers.IO can post events and
     * LiveData.value is never set from a background thread.
     */
    private suspend fun setEventStatus(event: Event) {
        withContext(Dispatchers.Main) {
            eventStatus.value = event
        }
    }

    private suspend fun setViewState(vs: ViewState) {
        withContext(Dispatchers.Main) {
            viewState.value = vs
        }
    }

    fun isPaymentIn() = paymentType == 0

    /**
     * The chosen category takes precedence in this order: the item whose name equals
     * preSelectedCategory, then the item whose id matches the last submitted category saved under
     * this direction's preference key, then the first item. The caller must pass a non-empty list,
     * or categories[0] throws. For example, with no match for either, a list [A, B] selects A.
     */
    private fun autoAssignCategory(
        categories: List<PaymentCategoryItem>,
        preSelectedCategory: String? = null
    ) {
        val key = PaymentUtils.getPaymentCategoryKey(paymentType)
        val lastCategoryId = PaymentPrefManager.getInstance()
            .prefs.getString(key, null)
        // Matching by name against a null preSelectedCategory finds nothing, so the lookup falls
        // through to the saved id.
        val category = categories.find {
            it.name == preSelectedCategory
        } ?: categories.find {
            it.paymentCategoryId == lastCategoryId
        } ?: categories[0]
        setPaymentCategory(category)
        eventStatus.value = Event.SetSelectedCategory(category)
    }

    /**
     * Writes only the field for the current direction. Switching direction later does not carry
     * the category across.
     */
    fun setPaymentCategory(paymentCategory: PaymentCategoryItem) {
        if (isPaymentIn()) {
            paymentInCategory = paymentCategory
        } else {
            paymentOutCategory = paymentCategory
        }
    }

    /**
     * For payment in, this only stores the merchant account. For payment out, a customer with no
     * name takes the account holder's name, is saved as a contact under the current customerId,
     * and the edit button is hidden. healthCheck then runs with the new account.
     */
    fun setSelectedBankAccount(bankAccount: BankAccount?) = viewModelScope.launch {
        if (isPaymentIn()) {
            selectedBankAccount = bankAccount
            viewState.value = currentViewState()
                .copy(
                    bankAccount = selectedBankAccount
                )
        } else {
            selectedBankAccountCustomer = bankAccount

            // A name the user already has keeps the edit button visible, and the holder name is
            // not used.
            if (!currentViewState().customerName.isNullOrBlank()) {
                hideEditButton = false
            } else {
                viewState.value = currentViewState()
                    .copy(
                        customerName = bankAccount?.accountHolderName
                    )
                hideEditButton = true
                customerUseCase.saveContactAsCustomer(
                    Contact(
                        currentViewState().customerName,
                        "",
                        "",
                        customerId
                    )
                )
            }

            viewState.value = currentViewState().copy(
                bankAccountCustomer = selectedBankAccountCustomer,
                hideEditButton = hideEditButton
            )
        }
        healthCheck()
    }

    fun setHasShownInputBankCoachmark() {
        onboardingPrefManager.markShown("TUTOR_INPUT_BANK_ACCOUNT")
    }

    /**
     * Reads the business from the session singleton, which may differ from bookId when init was
     * given another book.
     */
    fun getBook() = businessUseCase.getBusinessById(SessionManager.getInstance().businessId)

    /**
     * Creates a customer on first call when none is set. A non-blank name is saved as a contact,
     * and the id returned by saveContactAsCustomer is kept. Payment out without a name gets a
     * generated id, and payment in without a name stays null. Later calls return the stored id.
     */
    fun getCustomerId(): String? {
        if (customerId.isNullOrBlank()) {
            val customerName = currentViewState().customerName
            customerId = when {
                customerName.isNotNullOrBlank() -> {
                    customerUseCase.saveContactAsCustomer(
                        Contact(
                            customerName,
                            "",
                            "",
                            ""
                        )
                    )
                }
                !isPaymentIn() -> {
                    // If no contact name is available, create a random one
                    AppIdGenerator.generateUuid()
                }
                else -> null
            }
        }

        return customerId
    }

    /**
     * Cached lists are re-emitted on the calling thread and nothing is fetched. Otherwise the
     * request runs on IO with the type COLLECTION or DISBURSEMENT, caches the result per
     * direction, and auto-selects a category on the main thread. An empty response is cached but
     * selects nothing. Any failure or exception records API_FETCH_CATEGORIES.
     */
    private fun fetchCategories(preSelectedCategory: String? = null) = viewModelScope.launch {
        if (isPaymentIn() && paymentInCategories != null) {
            eventStatus.value =
                Event.ShowCategories(paymentInCategories!!)
            return@launch
        } else if (!isPaymentIn() && paymentOutCategories != null) {
            eventStatus.value =
                Event.ShowCategories(paymentOutCategories!!)
            return@launch
        }
        withContext(Dispatchers.IO) {
            try {
                when (
                    val res = paymentUseCase.getPaymentCategories(
                        if (isPaymentIn()) "COLLECTION" else "DISBURSEMENT"
                    )
                ) {
                    is ApiSuccessResponse -> {
                        // The direction is read again after the request returns. A type change
                        // while the request is pending would store the list under the new
                        // direction.
                        val body = res.body as PaymentCategoriesResponse
                        if (isPaymentIn()) {
                            paymentInCategories = body.paymentCategories
                        } else {
                            paymentOutCategories = body.paymentCategories
                        }
                        if (body.paymentCategories.isNotEmpty()) {
                            withContext(Dispatchers.Main) {
                                autoAssignCategory(
                                    body.paymentCategories,
                                    preSelectedCategory
                                )
                            }
                        }
                    }
                    else -> {
                        handleErrorApi(API_FETCH_CATEGORIES)
                    }
                }
            } catch (e: Throwable) {
                handleErrorApi(API_FETCH_CATEGORIES)
            }
        }
    }

    /**
     * Every path ends by posting PaymentLimitsReceived, including cache hits, error responses and
     * exceptions, so the screen can continue even without limits. After a failure the limits stay
     * null, and isAboveThreshold then reports false.
     */
    private fun fetchLimits() = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            if (isPaymentIn() && paymentInLimits != null) {
                setEventStatus(Event.PaymentLimitsReceived)
                return@withContext
            } else if (!isPaymentIn() && paymentOutLimits != null) {
                setEventStatus(Event.PaymentLimitsReceived)
                return@withContext
            }
            try {
                // An empty customer id is sent when none is set yet.
                val apiResponse = paymentUseCase.getLimits(bookId, customerId.orEmpty())
                when (apiResponse) {
                    is ApiSuccessResponse -> {
                        val limits = apiResponse.body
                        // A single response can fill both directions. A key missing from the
                        // response leaves the previous value in place.
                        if (limits?.containsKey("PAYMENT_IN") == true) {
                            paymentInLimits = limits["PAYMENT_IN"]
                        }
                        if (limits?.containsKey("PAYMENT_OUT") == true) {
                            paymentOutLimits = limits["PAYMENT_OUT"]
                        }
                        setEventStatus(Event.PaymentLimitsReceived)
                    }
                    is ApiErrorResponse -> {
                        setEventStatus(Event.PaymentLimitsReceived)
                    }
                    else -> {
                        setEventStatus(Event.PaymentLimitsReceived)
                    }
                }
            } catch (e: Throwable) {
                setEventStatus(Event.PaymentLimitsReceived)
            }
        }
    }

    /**
     * The check is skipped and returns false unless both remainingDailyTrxLimit and perTrxLimit
     * are present. A whitelist remaining amount, when present, replaces both limits. Example: with
     * a daily remaining of 2,000,000 and a per-transaction limit of 5,000,000, an amount of
     * 3,000,000 is above the threshold, but with a whitelist remaining of 10,000,000 it is not.
     */
    fun isAboveThreshold(amount: Long): Boolean {
        val limits = if (isPaymentIn()) paymentInLimits else paymentOutLimits

        if (limits?.remainingDailyTrxLimit != null && limits.perTrxLimit != null) {
            val whitelistRemainingLimit = limits.whitelistLimits?.remainingTrxAmountLimit

            // a whitelisted limit replaces the daily and per-transaction limits
            if (whitelistRemainingLimit != null) {
                return amount > whitelistRemainingLimit.orZero()
            }
            return amount > limits.remainingDailyTrxLimit.orZero() ||
                amount > limits.perTrxLimit.orZero()
        }
        return false
    }


    /**
     * Strictly below the remote minimum. An amount equal to the threshold passes, which matches
     * the >= checks in healthCheck and createDisbursement.
     */
    fun  isBelowThreshold(amount: Long) : Boolean{
        return amount < currentViewState().minimumAmountThreshold
    }

    /**
     * Payment out without a customer id makes no request and only republishes the current customer
     * account. Payment in reuses the cached merchant list when present. Otherwise the bank-loading
     * state is shown and the matching list is fetched.
     */
    private fun getBankAccounts() = viewModelScope.launch {
        val apiResponse = if (!isPaymentIn()) {
            if (customerId.isNullOrBlank()) {
                setViewState(currentViewState().copy(bankAccountCustomer = selectedBankAccountCustomer))
                return@launch
            }
            viewState.value =
                currentViewState().copy(
                    showBankLoading = true,
                    showLoading = false,
                    showError = false
                )
            paymentUseCase.getCustomerBankAccounts(
                bookId,
                customerId!!
            )
        } else {
            if (merchantBankAccount != null) {
                handleSuccessBankAccount(merchantBankAccount)
                return@launch
            }
            viewState.value =
                currentViewState().copy(
                    showBankLoading = true,
                    showLoading = false,
                    showError = false
                )
            paymentUseCase.getMerchantBankAccounts(bookId)
        }

        // The unchecked cast assumes the success body is a BankAccount list. A null body is
        // treated like an empty list.
        if (apiResponse is ApiSuccessResponse) {
            handleSuccessBankAccount(apiResponse.body as List<BankAccount>?)
        } else if (apiResponse is ApiErrorResponse) {
            // keep a book validation error that is already shown
            if (eventStatus.value !is Event.BookValidationError) {
                // An error is not recorded when the screen is already showing a book validation
                // error, so that event is not replaced. In that case failedApiState also keeps its
                // earlier value.
                handleErrorApi(API_BANK_ACCOUNTS, apiResponse.errorMessage)
            }
        } else {
            handleErrorApi(API_BANK_ACCOUNTS)
        }
    }

    /**
     * A refreshed list updates the flag, message, selection and QRIS fields of the currently
     * selected account, matched by account number, so stale copies pick up server changes. When
     * nothing is selected, the first account is chosen, and an empty list clears the selection.
     * For payment in, the list is cached and whether any account exists is saved for the business.
     */
    private fun handleSuccessBankAccount(list: List<BankAccount>?) {
        val listCount = list?.size ?: 0
        var hasShownInputBankCoachmark =
            onboardingPrefManager.isShown("TUTOR_INPUT_BANK_ACCOUNT")
        if (listCount > 0) {
            val selectedBA = list?.find {
                it.accountNumber == getSelectedBankAccount()?.accountNumber
            }
            if (selectedBA != null) {
                getSelectedBankAccount()?.apply {
                    isSelected = selectedBA.isSelected
                    flag = selectedBA.flag
                    message = selectedBA.message
                    isQrisBank = selectedBA.isQrisBank
                }
            }

            if (getSelectedBankAccount() == null) {
                // This launches setSelectedBankAccount, which runs its own healthCheck in addition
                // to the one at the end of this method.
                setSelectedBankAccount(list?.firstOrNull())
            }
        } else {
            if (isPaymentIn()) {
                selectedBankAccount = null
                viewState.value =
                    currentViewState().copy(bankAccount = selectedBankAccount)
            } else {
                selectedBankAccountCustomer = null
                viewState.value = currentViewState()
                    .copy(bankAccountCustomer = selectedBankAccountCustomer)
            }
        }
        if (isPaymentIn()) {
            val hasBankAccount = listCount > 0
            featurePrefManager.setHasBankAccount(
                sessionManager.businessId,
                hasBankAccount
            )
            merchantBankAccount = list
        }
        viewState.value = currentViewState()
            .copy(
                showBankLoading = false,
                hasShownBankListCoachmark = hasShownInputBankCoachmark
            )

        // Payment out runs the health check here only after a payment method is chosen. Payment in
        // needs no method.
        if (isPaymentIn() || currentViewState().hasPaymentMethod) {
            healthCheck()
        }
    }

    /**
     * Returns without a request when customerId is null. bankCode is force-unwrapped, so a bank
     * account with a bank code must already be selected, which healthCheck checks before calling
     * here. On success the fees are stored, the summary is shown, and calculateSummary recomputes
     * the totals.
     */
    private fun getPaymentInOverview() = viewModelScope.launch {
        if (customerId == null) return@launch
        if (!currentViewState().showLoading) {
            viewState.value =
                currentViewState().copy(
                    showLoading = true,
                    showError = false
                )
        }

        val bankAccountId = getSelectedBankAccount()?.bankAccountId
        // The name comes from the stored customer entity, not from ViewState, so a name typed or
        // taken from a bank account is not sent here.
        val customerName = customer?.name ?: ""

        val paymentInOverviewRequest = PaymentOverviewRequest(
            amount = amount,
            note = note,
            bankAccountId = bankAccountId,
            customerName = customerName,
            accountId = bookId,
            customerId = customerId!!,
            description = note,
            bankCode = getSelectedBankAccount()!!.bankCode!!
        )
        val apiResponse = paymentUseCase.getPaymentInOverview(
            paymentInOverviewRequest.accountId,
            customerId!!,
            paymentInOverviewRequest
        )

        if (apiResponse is ApiSuccessResponse) {
            val overviewResponse = apiResponse.body as PaymentOverviewResponse
            discount = overviewResponse.discountFee
            adminFee = overviewResponse.fee
            loyaltyDiscount = overviewResponse.loyaltyDiscount
            viewState.value =
                currentViewState().copy(
                    showLoading = false,
                    showSummary = true,
                    discountFeeText = overviewResponse.discountFeeText ?: "",
                    remainingFreeQuota = overviewResponse.remainingFreeQuota,
                    enableButton = true
                )

            // The server's amount is kept as receivedAmount and sent with the collection request
            // at submit time.
            receivedAmount = overviewResponse.amount
            calculateSummary(overviewResponse.destinationBankInformation)
        } else if (apiResponse is ApiErrorResponse) {
            handleErrorApi(API_PAYMENT_OVERVIEW, apiResponse.errorMessage)
        } else {
            handleErrorApi(API_PAYMENT_OVERVIEW)
        }
    }

    /**
     * Clears the exit-without-completing flag for payment in before sending. On success it saves
     * the last payment type and category, logs analytics, marks a pending payment, and posts the
     * share template formatted with the customer's due date. The note is added to history only
     * after success.
     */
    private fun createInDisbursement(categoryId: String?, recordIn: String, from: String?) = viewModelScope.launch {
        if (customerId == null) return@launch
        if (!currentViewState().showLoading) {
            viewState.value =
                currentViewState().copy(
                    showLoading = true,
                    showError = false
                )
        }

        // Clears the flag through the singleton instead of the injected featurePrefManager, with
        // type 0 and no exit data.
        FeaturePrefManager.getInstance().setExitWithoutCompletingPayment(false, 0, null)
        val paymentAccountingExtras = PaymentAccountingExtras(
            categoryId = categoryId
        )
        val paymentExtras = PaymentExtras(
            recordIn = recordIn,
            accounting = paymentAccountingExtras
        )
        val payInRequest = PaymentCollection.newCollectionRequest(
            amount = amount.toLong(),
            description = note,
            bankAccountId = getSelectedBankAccount()?.bankAccountId,
            customerName = currentViewState().customerName,
            extras = paymentExtras,
            paymentCategoryId = paymentInCategory?.paymentCategoryId,
            receivedAmount = receivedAmount
        )
        val paymentInResponse = paymentUseCase.requestPayment(
            bookId,
            customerId!!,
            payInRequest
        )

        if (paymentInResponse is ApiSuccessResponse) {
            // putInt and putString use the editor obtained from paymentPrefManager.editor, and
            // only the putString chain ends with apply().
            paymentPrefManager.editor.putInt("LAST_PAYMENT_TYPE", paymentType)
            val key = PaymentUtils.getPaymentCategoryKey(paymentType)
            paymentPrefManager.editor.putString(
                key,
                this@PaymentCheckoutViewModel.paymentInCategory?.paymentCategoryId
            ).apply()

            val prop = AppAnalytics.PropBuilder().apply {
                putValue("entry_point", entryPoint)
                putValue("inwards_amount", amount)
                putValue("bank", getSelectedBankAccount()?.bankCode)
                putValue("use_case", this@PaymentCheckoutViewModel.paymentInCategory?.title)
                putValue("use_case_category", this@PaymentCheckoutViewModel.paymentInCategory?.name)
                // The net fee the merchant pays. Example: adminFee 4,000, discount 1,000 and tier
                // discount 500 give a platform_fee of 2,500.
                putValue("platform_fee", adminFee.orZero() - discount.orZero() - loyaltyDiscount?.tierDiscount.orZero())
                putValue("transaction_amount", amount - (adminFee?.toBigDecimal() ?: BigDecimal(0)))
                putValue("total_amount", amount)
                putValue("discount", discount)
                putValue("gross_fee", adminFee.orZero())
                if (loyaltyDiscount?.tierDiscount.orZero().isNonZero()) {
                    putValue("loyalty_discount", loyaltyDiscount?.tierDiscount.orZero())
                }
                // A non-empty from value replaces the entry_point set above with "homepage".
                if (from.isNotNullOrEmpty())
                    putValue("entry_point", "homepage")
            }
            AppAnalytics.logEventWithProps("payment_request_created", prop, true, true)

            AppConfigManager.getInstance().setPendingPaymentFlag(false)
            viewState.value =
                currentViewState().copy(
                    showLoading = false,
                    hasSubmit = true
                )
            val paymentCollection = paymentInResponse.body as PaymentCollection
            // No event is posted when the response has no template, so the screen receives no
            // success event in that case.
            val template = paymentCollection.template?.let { it.formatDueDateMessage(customer) }
            template?.let {
                eventStatus.value = Event.OnSubmitPaymentInSuccess(it)
            }

            AppConfigManager.getInstance().editor.putBoolean("has_pending_payment", true).apply()
            hasSubmit = true
            paymentNotePreference.saveNote(note)
        } else if (paymentInResponse is ApiErrorResponse) {
            handleErrorApi(API_CREATE_PAYMENT, paymentInResponse.errorMessage)
        } else {
            handleErrorApi(API_CREATE_PAYMENT)
        }
    }

    /**
     * Returns before any state change when no customer id exists. A non-empty token replaces the
     * stored 2FA token. An empty one keeps the previous token, so a retry through reloadData,
     * which passes no token, still sends it. Analytics are logged before the request, so the event
     * is recorded even when creation fails.
     */
    private fun createOutDisbursement(
        categoryId: String?,
        recordIn: String,
        from: String?,
        twoFaAuthToken: String = ""
    ) {
        if (customerId == null) return
        if (twoFaAuthToken.length > 0) {
            lastTwoFaAuthToken = twoFaAuthToken
        }
        viewModelScope.launch {
            viewState.value =
                currentViewState().copy(
                    showLoading = true,
                    showError = false
                )
            // Clears the exit flag for payment out, type 1, before the request is sent.
            FeaturePrefManager.getInstance().setExitWithoutCompletingPayment(false, 1, null)
            val attributes = HashMap<String, String?>()
            attributes["transaction_type"] = transactionType
            val bankAccountId = getSelectedBankAccount()?.bankAccountId
            val customerName = currentViewState().customerName.orEmpty()
            val paymentAccountingExtras = PaymentAccountingExtras(
                categoryId = categoryId
            )
            val paymentExtras = PaymentExtras(
                recordIn = recordIn,
                accounting = paymentAccountingExtras
            )
            val paymentCategoryId = paymentOutCategory?.paymentCategoryId
            // totalTransfer is the value from the last payment-out overview, or null when no
            // overview succeeded.
            val overviewRequest = DisbursementOverviewRequest(
                amount = amount,
                description = note,
                vaBankCode = vaBankCode,
                customerBankAccountId = bankAccountId,
                customerName = customerName,
                accountId = bookId,
                customerId = customerId!!,
                extras = paymentExtras,
                paymentCategoryId = paymentCategoryId,
                totalTransfer = totalTransfer
            )

            val prop = AppAnalytics.PropBuilder().apply {
                putValue("entry_point", entryPoint)
                putValue("bank", vaBankCode)
                putValue("use_case", this@PaymentCheckoutViewModel.paymentOutCategory?.title)
                putValue("category", this@PaymentCheckoutViewModel.paymentOutCategory?.name)
                putValue("platform_fee", adminFee.orZero() - discount.orZero() - loyaltyDiscount?.tierDiscount.orZero())
                putValue("transaction_amount", amount)
                // For payment out, the fee is added to the amount, whereas payment in subtracts it
                // for transaction_amount.
                putValue("total_amount", amount + (adminFee?.toBigDecimal() ?: BigDecimal(0)))
                putValue("discount", discount)
                putValue("gross_fee", adminFee.orZero())
                if (loyaltyDiscount?.tierDiscount.orZero().isNonZero()) {
                    putValue("loyalty_discount", loyaltyDiscount?.tierDiscount.orZero())
                }
                if (from.isNotNullOrEmpty())
                    putValue("entry_point", "homepage")
            }
            AppAnalytics.logEventWithProps("payment_send_created", prop, true, true)

            AppConfigManager.getInstance().setPendingPaymentFlag(false)
            val disbursementResponse = paymentUseCase.createDisbursement(
                idempotencyKey,
                bookId,
                customerId!!,
                overviewRequest,
                lastTwoFaAuthToken
            )

            when (disbursementResponse) {
                is ApiSuccessResponse -> {
                    // don't need to keep the 2FA token anymore after a success
                    lastTwoFaAuthToken = ""

                    paymentPrefManager.editor.putInt(
                        "LAST_PAYMENT_TYPE",
                        paymentType
                    )
                    paymentNotePreference.saveNote(this@PaymentCheckoutViewModel.note)
                    val key = PaymentUtils.getPaymentCategoryKey(paymentType)
                    paymentPrefManager
                        .editor.putString(
                            key,
                            this@PaymentCheckoutViewModel.paymentOutCategory
                                ?.paymentCategoryId
                        ).apply()

                    // A SALDO payment opens the disbursement detail. Other methods open the
                    // checkout URL, falling back to the payment instructions URL. If both are
                    // null, no event is posted.
                    if (selectedPaymentMethod?.code == "SALDO") {
                        val info = disbursementResponse.body as Disbursement
                        eventStatus.value = Event.OpenPaymentDetail(info.disbursementId, info.customerId)
                    } else {
                        val info = disbursementResponse.body as Disbursement
                        val webUrl = info.checkoutUrl ?: info.paymentInstructionsUrl
                        webUrl?.let {
                            eventStatus.value = Event.OpenWebView(it, featurePrefManager.isPaymentTabEnabled())
                        }
                    }
                }
                is ApiErrorResponse -> {
                    handleErrorApi(API_CREATE_PAYMENT, disbursementResponse.errorMessage)
                }
                else -> {
                    handleErrorApi(API_CREATE_PAYMENT)
                }
            }
        }
    }

    /**
     * The amount must be at least the minimum, a bank account must be selected, and payment type 1
     * also needs a payment method. Failing any of these shows the nominal and method errors plus a
     * snackbar. transactionType "cash" maps to category cashIn or cashOut and record "cash".
     * "debt" and any other value map to no category and record "debt".
     */
    fun createDisbursement(from: String?, twoFaAuthToken: String = "") {
        val noBankAccount = getSelectedBankAccount() == null
        val noPaymentDestination =
            !currentViewState().hasPaymentMethod && paymentType == 1

        if (amount >= BigDecimal(currentViewState().minimumAmountThreshold) &&
            !noBankAccount && !noPaymentDestination
        ) {
            val category: String? = when (transactionType) {
                "debt" -> null
                "cash" ->
                    if (isPaymentIn()) "cashIn" else "cashOut"
                else -> null
            }
            val paymentMethod = when (transactionType) {
                "debt" -> "debt"
                "cash" -> "cash"
                else -> "debt"
            }
            // Creates the customer from the shown name when none exists yet, so the customerId
            // null checks in the create methods pass.
            if (customerId.isNullOrBlank()) {
                customerId =
                    customerUseCase.saveContactAsCustomer(
                        Contact(
                            currentViewState().customerName,
                            "",
                            "",
                            ""
                        )
                    )
            }
            if (isPaymentIn()) {
                createInDisbursement(category, paymentMethod, from)
            } else createOutDisbursement(category, paymentMethod, from, twoFaAuthToken)
        } else {
            // showNominalError is set only for amounts under the minimum. A missing bank account
            // produces just the snackbar.
            viewState.value = currentViewState().copy(
                showNominalError = amount < BigDecimal(
                    currentViewState().minimumAmountThreshold
                ),
                paymentMethodError = noPaymentDestination
            )
            eventStatus.value = Event.ShowSnackbarError
        }
    }

    /**
     * Runs the same way as getPaymentInOverview, but builds a DisbursementOverviewRequest with the
     * VA bank code. On success it also stores totalTransfer for the later disbursement request,
     * and a null discount is stored as 0.
     */
    private fun getPaymentOutOverview() = viewModelScope.launch {
        if (customerId == null) return@launch
        if (!currentViewState().showLoading) {
            viewState.value =
                currentViewState().copy(
                    showLoading = true,
                    showError = false
                )
        }
        val bankAccountId = getSelectedBankAccount()?.bankAccountId
        val customerName = customer?.name ?: ""
        val overviewRequest = DisbursementOverviewRequest(
            amount = amount,
            description = note,
            vaBankCode = vaBankCode,
            customerBankAccountId = bankAccountId,
            customerName = customerName,
            accountId = bookId,
            customerId = customerId!!
        )
        val overviewResponse = paymentUseCase.getPaymentOutOverview(
            overviewRequest.accountId,
            customerId!!,
            overviewRequest
        )
        if (overviewResponse is ApiSuccessResponse) {

            viewState.value =
                currentViewState().copy(
                    showLoading = false,
                    showSummary = true,
                    discountFeeText = overviewResponse.body.discountFeeText ?: "",
                    remainingFreeQuota = overviewResponse.body.remainingFreeQuota,
                    enableButton = true
                )
            val disbursementOverviewResponse = overviewResponse.body
            discount = disbursementOverviewResponse.discountFee.orZero()

            adminFee = disbursementOverviewResponse.fee
            loyaltyDiscount = disbursementOverviewResponse.loyaltyDiscount
            totalTransfer = disbursementOverviewResponse.totalTransfer
            calculateSummary(disbursementOverviewResponse.destinationBankInformation)
        } else if (overviewResponse is ApiErrorResponse) {
            handleErrorApi(API_PAYMENT_OVERVIEW, overviewResponse.errorMessage)
        } else {
            handleErrorApi(API_PAYMENT_OVERVIEW)
        }
    }

    /**
     * With no admin fee yet, both strings show the raw amount and no bank information. For payment
     * in, received = amount + discount + tier discount - fee; for example, 100,000 + 1,000 + 500 -
     * 4,000 gives 97,500. For payment out, total = amount - discount - tier discount + fee; for
     * example, 100,000 - 1,000 - 500 + 4,000 gives 102,500.
     */
    fun calculateSummary(destinationBankInformation: DestinationBankInformation? = null) {
        val amountReceived = Utility.formatCurrencyAmount(amount.toDouble())
        if (adminFee == null) {
            eventStatus.value = Event.ShowSummaryData(
                amountReceived,
                amountReceived,
                null
            )
            return
        }
        if (isPaymentIn()) {
            val baseTotal = amount.toDouble()
            val totalAfterDiscount = baseTotal + discount.orZero()
            val totalAfterTierDiscount = totalAfterDiscount + loyaltyDiscount?.tierDiscount.orZero()
            val totalAfterFees = totalAfterTierDiscount - adminFee.orZero()
            eventStatus.value =
                Event.ShowSummaryData(
                    Utility.formatCurrencyAmount(totalAfterFees),
                    amountReceived,
                    destinationBankInformation,
                    bookEntity?.businessName,
                    currentViewState().customerName
                )
        } else {
            val totalMinusDiscount = amount.toDouble() - discount.orZero()
            val finalTotal =
                totalMinusDiscount - loyaltyDiscount?.tierDiscount.orZero() +
                    adminFee.orZero()
            eventStatus.value =
                Event.ShowSummaryData(
                    amountReceived,
                    Utility.formatCurrencyAmount(finalTotal),
                    destinationBankInformation,
                    bookEntity?.businessName,
                    currentViewState().customerName
                )
        }
    }

    /**
     * Uses the same payer total as the payment-out summary. Example: amount 100,000, fee 2,500 and
     * discount 1,000 give 101,500, which is compared with the method's daily SALDO limit. With no
     * method selected, the limit counts as 0, so any positive total exceeds it.
     */
    fun checkDailySaldoLimit(): Boolean {
        val total = adminFee.orZero() + amount.toDouble() - discount.orZero() -
            loyaltyDiscount?.tierDiscount.orZero()
        return total > selectedPaymentMethod?.dailySaldoLimit.orZero()
    }

    /**
     * Same total as checkDailySaldoLimit, compared against the monthly SALDO limit.
     */
    fun checkMonthlySaldoLimit(): Boolean {
        val total = adminFee.orZero() + amount.toDouble() - discount.orZero() -
            loyaltyDiscount?.tierDiscount.orZero()
        return total > selectedPaymentMethod?.monthlySaldoLimit.orZero()
    }

    /**
     * Only a success response resets the state to HEALTH_OK before the provider checks. Any other
     * response leaves the previous health state. Each later check runs only while the state is not
     * HEALTH_ERROR, and payment out also checks its VA channel. The time-of-day warning is applied
     * last and never overrides an error.
     */
    private suspend fun doHealthCheck() {
        val bankCode = getSelectedBankAccount()?.bankCode ?: ""
        val request = PaymentHealthCheckRequest(moneyOutChannels = listOf(bankCode))
        val response = paymentUseCase.doHealthCheck(request)
        if (response is ApiSuccessResponse) {
            viewState.value = currentViewState().copy(healthState = HEALTH_OK)
            val healthResponse = response.body as PaymentHealthCheckResponse
            iterateProviderHealthResponse(healthResponse.providers)
            if (currentViewState().healthState != HEALTH_ERROR) {
                iterateMoneyOutHealthResponse(healthResponse.moneyOut)
                if (!isPaymentIn() && currentViewState().healthState != HEALTH_ERROR) {
                    iterateMoneyInHealthResponse(healthResponse.moneyIn?.paymentOut)
                }
            }
        }
        // warn outside the 07:00 - 23:00 window
        if (currentViewState().healthState != HEALTH_ERROR) {
            // Uses the device's local clock. Any hour from 0 to 6, or 23, gives a warning.
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            if (hour < 7 || hour >= 23) {
                viewState.value = currentViewState().copy(healthState = HEALTH_WARNING)
            }
        }
    }

    /**
     * Healthy as soon as one provider is enabled. If none is, the state becomes an error carrying
     * the message of the last provider checked, and an empty or null list also counts as
     * unhealthy.
     */
    private fun iterateProviderHealthResponse(providers: List<HealthStatus>?) {
        var healthMessage = ""
        var healthy = false
        providers?.run {
            for (health in this) {
                if (health.enabled == true) {
                    healthy = true
                    break
                } else {
                    healthMessage = health.message ?: ""
                }
            }
        }
        if (!healthy) {
            viewState.value =
                currentViewState().copy(
                    healthState = HEALTH_ERROR,
                    healthMessage = healthMessage
                )
        }
    }
    /**
     * Every disabled channel rewrites the error, so the message of the last disabled entry is the
     * one kept.
     */
    private fun iterateMoneyOutHealthResponse(moneyOuts: List<HealthStatus>?) {
        moneyOuts?.forEach { moneyOut ->
            if (moneyOut.enabled == false) {
                viewState.value =
                    currentViewState().copy(
                        healthState = HEALTH_ERROR,
                        healthMessage = moneyOut.message
                    )
            }
        }
    }

    /**
     * Only entries whose name equals the selected vaBankCode are considered. A disabled match sets
     * the error with that entry's message.
     */
    private fun iterateMoneyInHealthResponse(paymentInCodes: List<HealthStatus>?) {
        paymentInCodes?.forEach { paymentInCode ->
            if (vaBankCode == paymentInCode.name && paymentInCode.enabled == false) {
                viewState.value =
                    currentViewState().copy(
                        healthState = HEALTH_ERROR,
                        healthMessage = paymentInCode.message
                    )
            }
        }
    }

    /**
     * There are two independent gates. The fee overview needs a selected account, an amount inside
     * both the minimum and the transaction limits, and a payment method unless paying in. The
     * health check needs the amount at or above the minimum, an account, and a method for type 1.
     * The overview runs in its own coroutine, while doHealthCheck is awaited here.
     */
    fun healthCheck() = viewModelScope.launch {
        val belowThreshold = amount.toDouble() < viewState.value?.minimumAmountThreshold.orZero()
        val aboveThreshold = isAboveThreshold(amount.toLong())

        if (getSelectedBankAccount() != null && !belowThreshold && !aboveThreshold &&
            (
                currentViewState().hasPaymentMethod ||
                    paymentType == 0
                )
        ) {
            if (isPaymentIn()) {
                getPaymentInOverview()
            } else {
                getPaymentOutOverview()
            }
        }

        if (amount >= BigDecimal(currentViewState().minimumAmountThreshold) &&
            getSelectedBankAccount() != null &&
            (currentViewState().hasPaymentMethod || paymentType != 1)
        ) {
            doHealthCheck()
            // Loading flags are cleared only when the service is not in error, so an error state
            // keeps the current loading indicators.
            if (currentViewState().healthState != HEALTH_ERROR) {
                viewState.value =
                    currentViewState()
                        .copy(
                            showBankLoading = false,
                            showLoading = false
                        )
            }
        }
    }

    /**
     * Only an error response posts the event. A success response, or any other response, leaves
     * the screen unchanged.
     */
    internal fun handleBookValidation(validationResponse: ApiResponse<Any>, bookName: String?) = viewModelScope.launch {
        if (validationResponse is ApiErrorResponse) {
            setEventStatus(Event.BookValidationError(bookName))
        }
    }

    /**
     * Runs on the main thread so it can be called from IO work. It always shows the error state
     * and stops both loaders, stores the failing API for reloadData, and posts an ApiError with
     * that call's key.
     */
    private suspend fun handleErrorApi(failedApi: Int, message: String? = "") {
        withContext(Dispatchers.Main) {
            viewState.value =
                currentViewState()
                    .copy(
                        showError = true,
                        showLoading = false,
                        showBankLoading = false
                    )
            failedApiState = failedApi
            when (failedApi) {
                API_BANK_ACCOUNTS ->
                    eventStatus.value =
                        Event.ApiError("PaymentFetchBankAccountFailed", null, true)
                API_PAYMENT_OVERVIEW -> {
                    eventStatus.value =
                        Event.ApiError(
                            if (isPaymentIn()) "PaymentInFetchSummaryFailed"
                            else "PaymentOutFetchSummaryFailed",
                            null,
                            true
                        )
                    // Clear the summary
                    viewState.value =
                        currentViewState().copy(
                            showSummary = false,
                            enableButton = true,
                            discountFeeText = ""
                        )
                }
                API_CREATE_PAYMENT -> {
                    // The error message is parsed as JSON when possible. Example:
                    // {"statusCode":503} gives a server error. Text that is not JSON gives a null
                    // body, a status of 0, and isServerError false.
                    val body = message?.runCatching { JSONObject(this) }?.getOrNull()
                    val isServerError = (body?.optInt("statusCode") ?: 0) >= 500

                    eventStatus.value = Event.ApiError(
                        if (isPaymentIn()) "PaymentFetchPaymentInFailed"
                        else "PaymentOutFetchPaymentOutFailed",
                        body,
                        isServerError
                    )
                }
                API_FETCH_CATEGORIES -> {
                    eventStatus.value =
                        Event.ApiError("FailedToGetPaymentCategories", null, true)
                }
            }
        }
    }

    /**
     * Repeats the call recorded in failedApiState. A category failure or no recorded failure does
     * nothing. A payment failure is retried through createDisbursement, which re-validates and
     * reuses the stored 2FA token and the idempotency key.
     */
    fun reloadData() {
        when (failedApiState) {
            API_BANK_ACCOUNTS -> {
                getBankAccounts()
            }
            API_PAYMENT_OVERVIEW -> {
                healthCheck()
            }
            API_CREATE_PAYMENT -> {
                createDisbursement(null)
            }
        }
    }

    /**
     * paymentType is set first so that the profile check, exit data, limits and categories all use
     * the new direction. Bank accounts are reloaded through checkProfileCompletion when the
     * profile is complete. The amount and fee fields are not reset.
     */
    fun changePaymentType(type: Int) {
        paymentType = type
        eventStatus.value = Event.PaymentTypeChanged
        checkProfileCompletion()
        setExitWithoutCompletingPayment()
        // For Payment Out, re-apply the selected payment method
        if (!isPaymentIn()) {
            selectedPaymentMethod?.let {
                setVaBankCode(it)
            }
        }
        fetchLimits()
        fetchCategories()
    }

    /**
     * Non-null in practice: viewState is created with a value, and this class assigns it only
     * copies of existing states.
     */
    internal fun currentViewState() = viewState.value!!

    /**
     * The book is loaded once when its name is validated. Otherwise it is loaded only to build the
     * request, and the error event then carries a null book name. The risk call runs inside the
     * main-thread block.
     */
    fun runValidations(validateBookName: Boolean = true) = viewModelScope.launch {
        withContext(Dispatchers.Main) {
            viewState.value = currentViewState().copy(isAboveThresholdReached = isAboveThreshold(amount.toLong()))

            // get book details only when the book name has to be validated
            val book = if (validateBookName) getBook() else null

            // run antifraud validation
            val validation = riskUseCase.validateBookName(
                BookValidationRequest((book ?: getBook())?.bookName.orEmpty())
            )

            handleBookValidation(
                validationResponse = validation,
                bookName = book?.bookName
            )
        }
    }

    /**
     * belowThreshold is checked on the raw input before amount changes. Any change clears the
     * payment method and fees. An amount outside the minimum or the limits stops here with the
     * error shown and no health check. Otherwise healthCheck starts and the summary is reset to
     * the raw amount until an overview response supplies fees.
     */
    fun onAmountChanged(editedAmount: Long) {
        val belowThreshold = isBelowThreshold(editedAmount)
        amount = BigDecimal(editedAmount)
        selectedPaymentMethod = null
        vaBankCode = ""
        val aboveThreshold = isAboveThreshold(amount.toLong())

        refreshAdminAndDiscountFee()

        if (belowThreshold || aboveThreshold) {
            viewState.value =
                currentViewState().copy(
                    hasPaymentMethod = false,
                    showNominalError = belowThreshold || aboveThreshold,
                    isAboveThresholdReached = aboveThreshold,
                    discountFeeText = ""
                )
            return
        }
        // Reset the Payment Method
        viewState.value =
            currentViewState().copy(
                hasPaymentMethod = false,
                showNominalError = false,
                isAboveThresholdReached = false,
                discountFeeText = ""
            )

        healthCheck()

        //clear summary
        calculateSummary(null)
    }

    /**
     * Only payment in, after a successful submit, redirects to the main screen. Every other case
     * goes back normally.
     */
    fun onBackPressed() {
        if (isPaymentIn() && currentViewState().hasSubmit) {
            eventStatus.value = Event.RedirectToMainActivity(featurePrefManager.isPaymentTabEnabled())
        } else {
            eventStatus.value = Event.OnNormalBackPressed
        }
    }

    fun onNoteChanged(note: String) {
        this.note = note
    }

    /**
     * The contact's first bank account becomes the payment-out destination, or null if it has
     * none. It is stored directly, so no health check runs here. checkProfileCompletion then
     * reloads accounts for the profile.
     */
    fun onContactSelected(contact: Contact) {
        customerId = contact.customerId
        selectedBankAccountCustomer = contact.banks?.firstOrNull()
        viewState.value = currentViewState()
            .copy(
                customerName = contact.name
            )
        checkProfileCompletion()
    }

    /**
     * Marks a method as chosen and clears the method error. The admin fee is dropped so a fee from
     * an older method cannot remain, and healthCheck then runs the overview and health check for
     * the new code.
     */
    fun setVaBankCode(paymentMethod: PaymentMethod) {
        selectedPaymentMethod = paymentMethod
        vaBankCode = paymentMethod.code.orEmpty()
        viewState.value = currentViewState()
            .copy(
                hasPaymentMethod = true,
                paymentMethodError = false,
                discountFeeText = ""
            )
        paymentMethodEventStatus.value = PaymentMethodEvent.ShowVaBankCodeData(paymentMethod)
        adminFee = null
        healthCheck()
    }

    /**
     * Skipped when the screen was opened from a push notification. Otherwise it records that this
     * payment type is left unfinished, with the current customer and book, and clears the flag key
     * of the other direction in the same editor commit.
     */
    private fun setExitWithoutCompletingPayment() {
        if (entryPoint != "push_notif") {
            featurePrefManager.setExitWithoutCompletingPayment(
                true,
                paymentType,
                PaymentExitIntentData(
                    customerId = customerId,
                    bookId = bookId
                )
            )

            val isPaymentIn = paymentType == 0

            // clear the exit flag of the other payment type
            featurePrefManager.editor.let {
                if (isPaymentIn) {
                    it.putBoolean("EXIT_WITHOUT_COMPLETING_PAYMENT_OUT", false)
                } else {
                    it.putBoolean("EXIT_WITHOUT_COMPLETING_PAYMENT_IN", false)
                }
            }.apply()
        }
    }

    /** After the profile dialog closes: a book whose profile is now complete loads its bank accounts. */
    fun refreshPaymentState() {
        // Also refreshes bookEntity, which supplies the business name to calculateSummary.
        bookEntity = businessUseCase.getBusinessById(bookId)
        if (bookEntity?.hasCompletedProfileWithoutOwnerName() == true) getBankAccounts()
    }

    /**
     * A missing book does nothing. An incomplete profile asks for the profile dialog and skips
     * bank accounts, which refreshPaymentState loads once the dialog completes the profile.
     */
    fun checkProfileCompletion() {
        val book = businessUseCase.getBusinessById(bookId)
        bookEntity = book

        book?.let {
            when {
                !it.hasCompletedProfileWithoutOwnerName() -> {
                    // Show dialog to complete business profile
                    profileIncompleteEvent.value = ProfileIncompleteEvent.ShowProfileDialog
                }

                else -> {
                    // Profile is complete, load the bank accounts
                    getBankAccounts()
                }
            }
        }
    }

    /**
     * hasSubmit, bankAccount and customerName mirror the ViewModel fields for rendering.
     * healthState holds one of the HEALTH_* constants. minimumAmountThreshold is the remote
     * minimum for the current direction.
     */
    data class ViewState(
        val showBankLoading: Boolean,
        val showLoading: Boolean,
        val hasPaymentMethod: Boolean,
        val showNominalError: Boolean,
        val showUpdateAmountButton: Boolean,
        val showSummary: Boolean,
        val showError: Boolean,
        val hasSubmit: Boolean,
        val hasShownBankListCoachmark: Boolean,
        val healthState: Int,
        val healthMessage: String?,
        val paymentMethodError: Boolean,
        val customerName: String?,
        val bankAccount: BankAccount? = null,
        val bankAccountCustomer: BankAccount? = null,
        val bookId: String?,
        val minimumAmountThreshold: Double,
        val discountFeeText: String,
        val remainingFreeQuota: Int?,
        val isAboveThresholdReached: Boolean,
        val enableButton: Boolean,
        val hideEditButton: Boolean
    )

    /**
     * The payment-in merchant account or the payment-out customer account. Requests and health
     * checks read whichever one matches the current direction.
     */
    fun getSelectedBankAccount(): BankAccount? {
        return if (isPaymentIn()) selectedBankAccount else selectedBankAccountCustomer
    }
    fun getSelectedCategory(): PaymentCategoryItem? {
        return if (isPaymentIn()) paymentInCategory else paymentOutCategory
    }
    /**
     * Matches the payment-out total in calculateSummary. With no admin fee known, it returns the
     * bare amount.
     */
    fun getTotalAmountForMoneyOut(): Double {
        return adminFee?.let {

            val totalAfterDiscount = amount.toDouble() - discount.orZero()
            val finalAmount =
                totalAfterDiscount - loyaltyDiscount?.tierDiscount.orZero() + it

            finalAmount
        } ?: amount.toDouble()
    }
}
