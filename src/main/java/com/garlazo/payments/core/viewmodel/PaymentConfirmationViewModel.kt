/*
 * Drives the confirmation step for sending money out to a bank account: it fetches a fee overview,
 * checks channel health, creates the disbursement and tells the UI what to show next.
 * callPaymentOutOverviewAPI publishes the overview through LiveData, keeps its fee fields, and on
 * success starts doHealthCheck. createPaymentOutDisbursement later reads that published overview
 * for its amount and total transfer, so a successful overview has to come first or the request
 * carries zero. Network calls run on Dispatchers.IO, every LiveData write is switched to Main, and
 * one-shot outcomes go out as Event values. init supplies the account, amount and category used
 * for the saved draft and for analytics.
 */
package com.garlazo.payments.core.viewmodel

import com.garlazo.session.User.getBusinessId
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlazo.R
import com.garlazo.activities.BaseViewModel
import com.garlazo.analytics.AppAnalytics
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.domain.business.BusinessUseCase
import com.garlazo.domain.payments.PaymentUseCase
import com.garlazo.payments.core.model.BankAccountDetail
import com.garlazo.payments.data.model.DisbursementOverviewRequest
import com.garlazo.payments.data.model.DisbursementOverviewResponse
import com.garlazo.payments.data.model.HealthStatus
import com.garlazo.payments.data.model.LoyaltyDiscount
import com.garlazo.payments.data.model.PaymentAccountingExtras
import com.garlazo.payments.data.model.PaymentCategoryItem
import com.garlazo.payments.data.model.PaymentExtras
import com.garlazo.payments.data.model.PaymentHealthCheckRequest
import com.garlazo.payments.data.model.PaymentMethod
import com.garlazo.payments.pref.PaymentPrefManager
import com.garlazo.payments.utils.PaymentNotePreference
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.session.SessionManager
import com.garlazo.utils.Utilities
import com.garlazo.utils.orZero
import com.garlazo.utils.isNonZero
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import java.util.Calendar
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt builds this ViewModel with the injected use cases and preference helpers; all server calls
 * go through paymentUseCase.
 */
@HiltViewModel
class PaymentConfirmationViewModel @Inject constructor(
    val paymentUseCase: PaymentUseCase,
    val businessUseCase: BusinessUseCase,
    private val paymentNotePreference: PaymentNotePreference,
    private val featurePrefManager: FeaturePrefManager
) : BaseViewModel() {

    /**
     * Kept across calls so a retry without a token reuses the last non-empty one; it is cleared
     * only after a successful disbursement.
     */
    private var lastTwoFaAuthToken: String = ""
    /**
     * Set only when a SALDO disbursement succeeds, just before ShowPaymentStatusScreen is posted,
     * so an observer of that event can read it.
     */
    var disbursementId: String = ""

    /**
     * Comes from init and feeds the draft and the disbursement analytics; the overview call takes
     * its own amount parameter instead.
     */
    private var amount: Long = 0L

    //Error Handling
    private var healthStateMessage: String = ""
    /**
     * Holds one of the companion constants. It is reset to HEALTH_OK at the start of each
     * successful health check, but healthStateMessage is not reset, so a warning can carry a
     * message left from an earlier check.
     */
    private var healthState = HEALTH_OK

    /**
     * Its code is the vaBankCode of the disbursement, picks the SALDO branch and is matched
     * against money-in health entries.
     */
    internal var selectedPaymentMethod: PaymentMethod? = null
    fun setSelectedPaymentMethod(selectedPaymentMethod: PaymentMethod?) {
        this.selectedPaymentMethod = selectedPaymentMethod
    }
    fun getSelectedPaymentMethod() = selectedPaymentMethod
    /**
     * Empty string when no method is selected.
     */
    val selectedPaymentMethodCode get() = selectedPaymentMethod?.code.orEmpty()

    private var bankAccountDetail: BankAccountDetail? = null
    private var paymentCategory: PaymentCategoryItem? = null

    /**
     * Should run before the note is edited, because the debounced draft save reads these three
     * fields; any of them may be null.
     */
    fun init(bankAccountDetail: BankAccountDetail?, amount: Long, paymentCategory: PaymentCategoryItem?) {
        this.bankAccountDetail = bankAccountDetail
        this.amount = amount
        this.paymentCategory = paymentCategory
    }

    /**
     * Created once per ViewModel, so every disbursement attempt from this screen, including
     * retries after an error, sends the same key.
     */
    private val idempotencyKey: String = UUID.randomUUID().toString()

    private var totalTransfer: BigDecimal? = null

    /**
     * One-shot UI outcomes posted through eventStatus; being LiveData, the last event is delivered
     * again to a new observer.
     */
    sealed class Event {
        /**
         * name says which call failed: OVERVIEW, DISBURSEMENT or HEALTH. isServiceDown is false
         * only when the error text equals the fixed connection message compared below.
         */
        data class ShowErrorBottomSheet(
            val isServiceDown: Boolean,
            val message: String?,
            val name: String
        ) : Event()

        object ShowPaymentStatusScreen : Event()

        /**
         * Either message or stringId carries the text; the two flags tell which favourite action
         * succeeded.
         */
        data class ShowToast(
            val message: String? = null,
            val stringId: Int = 0,
            val successAddFav: Boolean = false,
            val successRemoveFav: Boolean = false
        ) : Event()

        /**
         * url is the checkout URL or, failing that, the payment-instructions URL from the
         * disbursement response.
         */
        data class OpenWebView(val url: String, val paymentTabEnabled: Boolean) : Event()
    }

    private val eventStatus: MutableLiveData<Event> = MutableLiveData()
    val observeEvent: LiveData<Event> = eventStatus

    private val _paymentOutOverviewResponse = MutableLiveData<DisbursementOverviewResponse>()
    val paymentOutOverviewResponse: LiveData<DisbursementOverviewResponse> = _paymentOutOverviewResponse

    private val _healthStatus = MutableLiveData<HealthStatus>()
    val healthStatus: LiveData<HealthStatus> = _healthStatus

    /**
     * Defaults to "-", which is sent as the description if the user never types a note.
     */
    private var note: String = "-"

    /**
     * The field is updated at once, so a disbursement started before the debounce fires still
     * sends the latest text; only the draft save is delayed.
     */
    fun onNoteChanged(note: String) {
        this.note = note
        debounced(note)
    }

    /**
     * Wraps onDebouncedNoteChanged in Utilities.debounce with a 500 ms window on viewModelScope;
     * the value travels as Any? and is cast back to String?.
     */
    val debounced =
        Utilities.debounce<Any?>(500L, viewModelScope) { onDebouncedNoteChanged(it as String?) }

    /**
     * Saves the draft with the fields from init, not the values passed to the overview call.
     */
    internal fun onDebouncedNoteChanged(note: String?) {
        PaymentPrefManager.getInstance()
            .savePayOutFilledData(bankAccountDetail, amount, paymentCategory, note)
    }

    /**
     * Builds the overview request from its parameters; BigDecimal.valueOf keeps the Long amount
     * exact.
     */
    fun callPaymentOutOverviewAPI(
        note: String,
        amount: Long,
        bankAccountDetail: BankAccountDetail?,
        selectedDestinationVa: String
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // customerBankAccountId stays null and the name and customer id become empty when
                // no account detail is given.
                val disbursementOverviewRequest = DisbursementOverviewRequest(
                    amount = BigDecimal.valueOf(amount),
                    description = note,
                    vaBankCode = selectedDestinationVa,
                    customerBankAccountId = bankAccountDetail?.accountDetail?.id,
                    customerName = bankAccountDetail?.accountDetail?.holderName.orEmpty(),
                    accountId = getBusinessId(),
                    customerId = bankAccountDetail?.customerId.orEmpty(),
                    gameName = SessionManager.getInstance().getGameRuleName()
                )

                // The business id and customer id go both as separate arguments and inside the
                // request body.
                when (val paymentOutOverviewResponse =
                    paymentUseCase.getPaymentOutOverview(
                        disbursementOverviewRequest.accountId,
                        bankAccountDetail?.customerId.orEmpty(),
                        disbursementOverviewRequest
                    )) {
                    is ApiSuccessResponse -> {
                        // LiveData setValue must run on Main. The health check starts only when
                        // account detail exists, and doHealthCheck launches its own coroutine, so
                        // this block does not wait for it.
                        withContext(Dispatchers.Main) {
                            _paymentOutOverviewResponse.value = paymentOutOverviewResponse.body
                            bankAccountDetail?.let {
                                doHealthCheck(it)
                            }
                        }

                        //Analytics
                        AppAnalytics.logEventWithProps(
                            "payment_send_payment_method_selected",
                            AppAnalytics.PropBuilder().apply {
                                // Net fee after all discounts. Example: fee 5000, discountFee
                                // 1000, tierDiscount 500, subscriptionDiscount 0 gives 3500; a
                                // missing value counts as zero.
                                putValue(
                                    "gross_fee",
                                    paymentOutOverviewResponse.body.fee.orZero() -
                                            paymentOutOverviewResponse.body.discountFee.orZero() -
                                            paymentOutOverviewResponse.body.loyaltyDiscount?.tierDiscount.orZero() -
                                            paymentOutOverviewResponse.body.loyaltyDiscount?.subscriptionDiscount.orZero()
                                )
                                // Sum of the three discounts; for the example above, 1500.
                                putValue("discount",
                                    paymentOutOverviewResponse.body.discountFee.orZero() +
                                            paymentOutOverviewResponse.body.loyaltyDiscount?.tierDiscount.orZero() +
                                            paymentOutOverviewResponse.body.loyaltyDiscount?.subscriptionDiscount.orZero()
                                )
                                // The raw fee, 5000 in the example. In
                                // createPaymentOutDisbursement the keys are paired the other way:
                                // platform_fee holds the net fee and gross_fee the raw fee.
                                putValue(
                                    "platform_fee", //admin fee
                                    paymentOutOverviewResponse.body.fee.orZero()
                                )
                            },
                            true,
                            true
                        )

                        // Stored for the disbursement analytics. discount becomes zero when
                        // absent, while adminFee and loyaltyDiscount may stay null.
                        discount = paymentOutOverviewResponse.body.discountFee.orZero()
                        adminFee = paymentOutOverviewResponse.body.fee
                        loyaltyDiscount = paymentOutOverviewResponse.body.loyaltyDiscount
                        totalTransfer = paymentOutOverviewResponse.body.totalTransfer
                    }

                    is ApiErrorResponse -> {
                        // Only an error sheet is shown here; no loading state is changed and the
                        // fee fields keep their earlier values.
                        setEventStatus(
                            Event.ShowErrorBottomSheet(
                                paymentOutOverviewResponse.errorMessage !=
                                        "Terjadi kesalahan dengan permintaanmu, silakan cek koneksi internetmu",
                                paymentOutOverviewResponse.errorMessage,
                                "OVERVIEW"
                            )
                        )
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Null until an overview succeeds; the disbursement analytics then treat them as zero.
     */
    private var adminFee: Double? = null
    private var discount: Double? = null
    private var loyaltyDiscount: LoyaltyDiscount? = null

    /**
     * An empty twoFaAuthToken, the default, means the last stored token is reused.
     */
    fun createPaymentOutDisbursement(
        categoryId: String?,
        bankAccountDetail: BankAccountDetail?,
        twoFaAuthToken: String = "",
    ) {
        // Returns while a disbursement is loading; null, the initial state, counts as not loading.
        _viewState.value?.let {
            if (it.disbursementLoading == true) {
                return
            }
        }

        // Only a non-empty token replaces the stored one.
        if (twoFaAuthToken.isNotEmpty()) {
            lastTwoFaAuthToken = twoFaAuthToken
        }

        viewModelScope.launch {
            // Runs on viewModelScope's main dispatcher before the IO work starts, so the guard
            // above sees the loading flag on the next tap.
            _viewState.value = _viewState.value?.copy(disbursementLoading = true)
            withContext(Dispatchers.IO) {
                AppAnalytics.logEventWithProps(
                    "payment_send_created",
                    AppAnalytics.PropBuilder().apply {
                        putValue("bank", selectedPaymentMethod?.code)
                        putValue("use_case", paymentCategory?.title)
                        putValue("category", paymentCategory?.name)
                        // Net fee. Example: adminFee 5000, discount 1000, tierDiscount 500,
                        // subscriptionDiscount 0 gives 3500.
                        putValue(
                            "platform_fee",
                            adminFee.orZero() - discount.orZero() - loyaltyDiscount?.tierDiscount.orZero()
                                    - loyaltyDiscount?.subscriptionDiscount.orZero()
                        )
                        putValue(
                            "transaction_amount",
                            amount
                        )
                        // Amount plus raw fee. Going through toString keeps the decimal form of
                        // the Double: amount 100000 and adminFee 5000.0 give 105000.0; a null fee
                        // adds 0.
                        putValue(
                            "total_amount",
                            BigDecimal.valueOf(amount).add(adminFee?.let { BigDecimal(it.toString()) } ?: BigDecimal(0))
                        )
                        putValue(
                            "discount",
                            discount
                        )
                        putValue(
                            "gross_fee",
                            adminFee.orZero()
                        )
                        // Loyalty and subscription keys are sent only when their value is
                        // non-zero.
                        loyaltyDiscount?.tierDiscount.orZero().isNonZero().let {
                            if (it) putValue(
                                "loyalty_discount",
                                loyaltyDiscount?.tierDiscount.orZero()
                            )
                        }
                        loyaltyDiscount?.subscriptionDiscount.orZero().isNonZero().let {
                            if (it) putValue(
                                "subscription_discount",
                                loyaltyDiscount?.subscriptionDiscount.orZero()
                            )
                        }
                    },
                    true,
                    true
                )

                // The amount and totalTransfer come from the published overview, not from the
                // amount field, and the amount falls back to zero if no overview arrived.
                // vaBankCode is the selected method's code.
                val disbursementOverviewRequest = DisbursementOverviewRequest(
                    amount = paymentOutOverviewResponse.value?.amount ?: BigDecimal.ZERO,
                    description = note,
                    vaBankCode = selectedPaymentMethod?.code,
                    customerBankAccountId = bankAccountDetail?.accountDetail?.id,
                    customerName = bankAccountDetail?.accountDetail?.holderName.orEmpty(),
                    accountId = getBusinessId(),
                    customerId = bankAccountDetail?.customerId.orEmpty(),
                    extras = PaymentExtras(
                        accounting = PaymentAccountingExtras(
                            categoryId = categoryId
                        ),
                        source = "cash"
                    ),
                    paymentCategoryId = categoryId,
                    totalTransfer = paymentOutOverviewResponse.value?.totalTransfer,
                    gameName = SessionManager.getInstance().getGameRuleName()
                )

                // Sends the per-ViewModel idempotency key and the stored token, which may be
                // empty.
                when (val paymentOutDisbursementResponse = paymentUseCase.createDisbursement(
                    idempotencyKey,
                    getBusinessId(),
                    bankAccountDetail?.customerId.orEmpty(),
                    disbursementOverviewRequest,
                    lastTwoFaAuthToken,
                )) {
                    is ApiSuccessResponse -> {
                        // Cleared only on success, so after an error the next attempt can send the
                        // same token again.
                        lastTwoFaAuthToken = ""
                        // The loading flag is dropped before any navigation event is posted.
                        withContext(Dispatchers.Main) {
                            _viewState.value =
                                _viewState.value?.copy(disbursementLoading = false)
                        }

                        paymentNotePreference.saveNote(note)
                        // Remember the chosen category for this payment type
                        val categoryKey = PaymentUtils.getPaymentCategoryKey(1)
                        // Stores the chosen category under the key for this payment type; apply
                        // writes in the background.
                        PaymentPrefManager.getInstance().editor.run {
                            putString(categoryKey, categoryId)
                            apply()
                        }
                        FeaturePrefManager.getInstance().incrementPaymentAccess()
                        // Removes the draft saved by onDebouncedNoteChanged; commit writes
                        // synchronously on this IO thread.
                        PaymentPrefManager.getInstance().editor.run {
                            remove("PAY_OUT_FILLED_DATA")
                            commit()
                        }

                        // SALDO goes to the in-app status screen. Other methods open a web view,
                        // and if both URLs are null no event is posted, though loading is already
                        // false.
                        if (selectedPaymentMethod?.code == "SALDO") {
                            disbursementId = paymentOutDisbursementResponse.body.disbursementId
                            setEventStatus(Event.ShowPaymentStatusScreen)
                        } else {
                            (paymentOutDisbursementResponse.body.let { it.checkoutUrl ?: it.paymentInstructionsUrl })?.let {
                                setEventStatus(Event.OpenWebView(it, featurePrefManager.isPaymentTabEnabled()))
                            }
                        }
                    }

                    is ApiErrorResponse -> {
                        // Loading is reset before the error sheet so the user can try again.
                        withContext(Dispatchers.Main) {
                            _viewState.value =
                                _viewState.value?.copy(disbursementLoading = false)
                        }

                        setEventStatus(
                            Event.ShowErrorBottomSheet(
                                paymentOutDisbursementResponse.errorMessage !=
                                        "Terjadi kesalahan dengan permintaanmu, silakan cek koneksi internetmu",
                                paymentOutDisbursementResponse.errorMessage,
                                "DISBURSEMENT"
                            )
                        )
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * disbursementLoading is null before the first attempt, true while a disbursement runs and
     * false once it returns.
     */
    data class ViewState(
        val disbursementLoading: Boolean?
    )

    /**
     * Set at construction, before any method can read it.
     */
    private val _viewState = MutableLiveData(ViewState(disbursementLoading = null))
    val viewState: LiveData<ViewState> = _viewState

    /**
     * Asks only about the account's bank code; an account without bank detail sends an empty code.
     */
    fun doHealthCheck(bankAccountDetail: BankAccountDetail) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val paymentHealthCheckRequest =
                    PaymentHealthCheckRequest(moneyOutChannels = listOf(bankAccountDetail.bankDetail?.code.orEmpty()))
                when (val healthCheckResponse =
                    paymentUseCase.doHealthCheck(paymentHealthCheckRequest)) {

                    is ApiErrorResponse -> {
                        setEventStatus(
                            Event.ShowErrorBottomSheet(
                                healthCheckResponse.errorMessage != "Terjadi kesalahan dengan permintaanmu, silakan cek koneksi internetmu",
                                healthCheckResponse.errorMessage,
                                "HEALTH"
                            )
                        )
                    }
                    is ApiSuccessResponse -> {
                        // The checks run in order on Main, and each later one is skipped once
                        // state is HEALTH_ERROR.
                        withContext(Dispatchers.Main) {
                            healthState = HEALTH_OK

                            /* Sequence of checking #1: PROVIDERS*/
                            iterateProviderHealthResponse(healthCheckResponse.body.providers)

                            /* Sequence of checking #2: MONEY OUT*/
                            if (healthState != HEALTH_ERROR)
                                iterateMoneyOutHealthResponse(healthCheckResponse.body.moneyOut)

                            /* Sequence of checking #3: MONEY IN*/
                            if (healthState != HEALTH_ERROR)
                                iterateMoneyInHealthResponse(healthCheckResponse.body.moneyIn?.paymentOut)

                            /* Sequence of checking #4: TIMING*/
                            if (healthState != HEALTH_ERROR) {
                                // Example: hour 22 is inside 7 until 23 and stays OK; 23 or 6 set
                                // HEALTH_WARNING, keeping whatever message is already stored.
                                val hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
                                val isBetween7AmTo11Pm = hour in 7 until 23
                                if (!isBetween7AmTo11Pm)
                                    healthState = HEALTH_WARNING
                            }

                            /* Common return-er */
                            _healthStatus.value = HealthStatus(
                                message = healthStateMessage,
                                status = healthState
                            )
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Only entries whose name equals the selected method's code count; if several are disabled,
     * the last one's message wins, and a null enabled is not treated as disabled.
     */
    private fun iterateMoneyInHealthResponse(healthResponse: List<HealthStatus>?) {
        healthResponse?.forEach {
            if (selectedPaymentMethod?.code == it.name && it.enabled == false) {
                healthState = HEALTH_ERROR
                healthStateMessage = it.message.orEmpty()
            }
        }
    }

    /**
     * Any disabled entry counts, whatever its name; the last disabled entry's message is kept.
     */
    private fun iterateMoneyOutHealthResponse(healthResponse: List<HealthStatus>?) {
        healthResponse?.forEach {
            if (it.enabled == false) {
                healthState = HEALTH_ERROR
                healthStateMessage = it.message.orEmpty()
            }
        }
    }

    /**
     * The service counts as down unless at least one provider is enabled. The message is that of
     * the last disabled entry before the first enabled one. Example: disabled "a", disabled "b"
     * gives ERROR with "b"; disabled "a", then enabled, changes nothing; a null or empty list
     * gives ERROR with an empty message.
     */
    private fun iterateProviderHealthResponse(healthResponse: List<HealthStatus>?) {
        var message = ""
        var serviceDown = true

        loop@ for (i in healthResponse.orEmpty()) {
            if (i.enabled == true) {
                serviceDown = false
                break@loop
            }
            message = i.message.orEmpty()
        }
        if (serviceDown) {
            healthState = HEALTH_ERROR
            healthStateMessage = message.orEmpty()
        }
    }

    /**
     * Lets IO coroutines post events, since the LiveData value is set on Main.
     */
    private suspend fun setEventStatus(event: Event) {
        withContext(Dispatchers.Main) {
            eventStatus.value = event
        }
    }

    /**
     * Returns the Job so the caller can wait for or cancel it. Only success == true shows the
     * fixed success text; false or null shows the server's message.
     */
    fun addFavourite(
        id: String,
    ) : Job {
        return viewModelScope.launch(Dispatchers.IO) {
            when (val response =
                paymentUseCase.addFavourite(
                    getBusinessId(),
                    id
                )) {
                is ApiSuccessResponse -> {
                    if (response.body.success == true) {
                        setEventStatus(
                            Event.ShowToast(
                                stringId = R.string.b2b_successfully_selected_as_favourite,
                                successAddFav = true
                            )
                        )
                    } else {
                        setEventStatus(Event.ShowToast(message = response.body.message))
                    }
                }
                is ApiErrorResponse -> {
                    setEventStatus(Event.ShowToast(message = response.errorMessage))
                }
                else -> Unit
            }
        }
    }

    /**
     * Same pattern as addFavourite, calling removeFavourite and setting successRemoveFav.
     */
    fun deleteFavourite(
        id: String,
    ) : Job {
        return viewModelScope.launch(Dispatchers.IO) {
            when (val response =
                paymentUseCase.removeFavourite(
                    getBusinessId(),
                    id
                )) {
                is ApiSuccessResponse -> {
                    if (response.body.success == true) {
                        setEventStatus(
                            Event.ShowToast(
                                stringId = R.string.b2b_successfully_removed_as_favourite,
                                successRemoveFav = true
                            )
                        )
                    } else {
                        setEventStatus(Event.ShowToast(message = response.body.message))
                    }
                }
                is ApiErrorResponse -> {
                    setEventStatus(Event.ShowToast(message = response.errorMessage))
                }
                else -> Unit
            }
        }
    }

    /**
     * Levels for healthState; only HEALTH_ERROR stops the remaining health checks.
     */
    companion object {
        const val HEALTH_OK = 0
        const val HEALTH_WARNING = 1
        const val HEALTH_ERROR = 2
    }

}
