/*
 * Drives the payments tab by pulling the summary, order history, saldo balance, bank accounts,
 * QRIS status, feature flags and coachmark decisions from use cases and shared preferences, then
 * publishing them to the UI. Results go out through three EventWrapper streams (state, saldoState,
 * bnplState), a ViewState LiveData for loading, error, empty and balance flags, and smaller
 * LiveData for bank accounts, QRIS data and linked-order events. handleOnCreateView does one-time
 * setup, and handleOnResume refreshes data by chaining getPaymentSummary into getPaymentList.
 * Preference flags link the calls: TRANSACTION_HISTORY_SERVICE, written by
 * getTransactionFeatureFlag, picks the orders API, and HAS_ACTIVATED_SALDO gates saldo activation
 * and balance checks.
 */
package com.garlazo.activities.payment

import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.garlazo.activities.BaseViewModel
import com.garlazo.activities.homepage.data.BodyBlock
import com.garlazo.analytics.AppAnalytics
import com.garlazo.data.restclient.ApiEmptyResponse
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.database.entity.BankAccount
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.entity.UserProfileEntity
import com.garlazo.domain.business.BusinessUseCase
import com.garlazo.domain.customer.CustomerUseCase
import com.garlazo.domain.payments.BankingUseCase
import com.garlazo.domain.payments.FinproUseCase
import com.garlazo.domain.payments.JanusUseCase
import com.garlazo.domain.payments.OrdersUseCase
import com.garlazo.domain.payments.PaymentUseCase
import com.garlazo.domain.payments.ReminderUseCase
import com.garlazo.domain.payments.RiskUseCase
import com.garlazo.los.LosUseCase
import com.garlazo.payments.constants.KycStatus
import com.garlazo.payments.constants.KycTier
import com.garlazo.payments.data.model.ActivateSaldoRequest
import com.garlazo.payments.data.model.BankingFeatureFlags
import com.garlazo.payments.data.model.KycStatusResponse
import com.garlazo.payments.data.model.LinkedOrdersData
import com.garlazo.payments.data.model.OrderHistoryData
import com.garlazo.payments.data.model.PaymentBannerInfoResponse
import com.garlazo.payments.data.model.PaymentHistory
import com.garlazo.payments.data.model.PaymentMetadata
import com.garlazo.payments.data.model.PaymentSummaryResponse
import com.garlazo.payments.data.model.QrisResponse
import com.garlazo.payments.data.model.SaldoResponse
import com.garlazo.payments.data.model.WhitelistGroup
import com.garlazo.payments.data.model.ppob.ReminderEligibilityResponse
import com.garlazo.payments.history.OrderHistoryAdapter
import com.garlazo.payments.pref.PaymentPrefManager
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.preference.OnboardingPrefManager
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.getDaysDifference
import com.garlazo.utils.isNotToday
import com.garlazo.utils.toCalendar
import com.garlazo.utils.orZero
import com.garlazo.wrapper.EventWrapper
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds caches that later calls read synchronously: list, qrisData, featureFlags and kycAccount
 * change only on a successful fetch of their kind.
 */
@HiltViewModel
class PaymentTabViewModel @Inject constructor(
    private val losUseCase: LosUseCase,
    private val businessUseCase: BusinessUseCase,
    private val finproUseCase: FinproUseCase,
    private val onboardingPrefManager: OnboardingPrefManager,
    val sessionManager: SessionManager,
    internal val paymentUseCase: PaymentUseCase,
    internal val bankingUseCase: BankingUseCase,
    internal val janusUseCase: JanusUseCase,
    private val remindersUseCase: ReminderUseCase,
    private val riskUseCase: RiskUseCase,
    private val ordersUseCase: OrdersUseCase,
    private val customerUseCase: CustomerUseCase,
): BaseViewModel(){

    /**
     * SaldoState values are only published through _saldoState, and BnplInfo and BnplError only
     * through _bnplState, so observers of state receive every other variant.
     */
    private val _state =  MutableLiveData<EventWrapper<State>>()
    val state: LiveData<EventWrapper<State>> = _state

    private val _saldoState =  MutableLiveData<EventWrapper<State>>()
    val saldoState: LiveData<EventWrapper<State>> = _saldoState

    private val _bnplState = MutableLiveData<EventWrapper<State>>()
    val bnplState: LiveData<EventWrapper<State>> = _bnplState

    /**
     * Set by publishStateBusinessId from the session's current business. It is null before that
     * call or when no book is found, and it is passed along in SetSummaryData and
     * GoToCreatePayment.
     */
    var bookId : String? = null
    private var paymentOutCount: Int? = null
    /**
     * Filled by getPpobAndPaymentCount and read through the getters; both stay 0.0 until a summary
     * fetch succeeds.
     */
    private var paymentCount: Double = 0.0
    private var ppobCount: Double = 0.0
    private var paymentCountAll: Int = 0
    /**
     * Per-instance guards, so each coachmark is published at most once per view model even before
     * finishedCoachmark has stored it as shown.
     */
    private var hasShownSaldoCoachmark = false
    private var hasShownPpobCoachmark = false
    /**
     * Becomes true after the first successful order fetch and is never reset. It keeps later
     * failures from showing the error screen and lets getPaymentList republish the cached list.
     */
    private var hasLoaded: Boolean = false
    var paymentMetadata: PaymentMetadata? = null
    var qrisData: QrisResponse? = null
    var paymentPrefManager = PaymentPrefManager.getInstance()
    /**
     * The profile LiveData that observer is attached to with observeForever; it is kept so
     * checkSaldoActivation and onCleared can detach it.
     */
    private var observeProfile: LiveData<UserProfileEntity?>? = null
    /**
     * Set as soon as the activation coroutine starts, so later profile emissions send no second
     * request. It is not reset on failure, so only a new view model retries, because
     * HAS_ACTIVATED_SALDO stays false.
     */
    private var haveMadeActivationRequest: Boolean = false
    var kycAccount: KycStatusResponse? = null
    /**
     * Starts as a default instance and is replaced only by a successful flags response;
     * updateQrisSuccessState reads its qris field.
     */
    var featureFlags: BankingFeatureFlags? = BankingFeatureFlags()
    /**
     * The last bank account response passed to handleQrisResponse, stored whatever its outcome;
     * isQrisAccountBlocked reads it.
     */
    var  merchantBankAccounts: ApiResponse<List<BankAccount>>? = null
    private val _selectedBankAccount: MutableLiveData<List<BankAccount>> = MutableLiveData()
    val selectedBankAccount: LiveData<List<BankAccount>> = _selectedBankAccount
    /**
     * Starts with ViewState(), so the non-null assertion in currentViewState holds. Each update
     * copies the current value and changes only some fields.
     */
    val viewState = MutableLiveData(ViewState())
    /**
     * The last order list from a successful fetch. getPaymentSummary uses its emptiness to decide
     * whether to show the loader.
     */
    private var list: List<PaymentHistory> = emptyList()
    private val _qrisDeactivatedGroup = MutableLiveData<WhitelistGroup>()
    val qrisDeactivatedGroup: LiveData<WhitelistGroup> = _qrisDeactivatedGroup
    private val _qrisData = MutableLiveData<QrisResponse>()
    val qrisDataLive: LiveData<QrisResponse> = _qrisData
    /**
     * Linked orders per parent order id. fetchLinkedOrders writes an entry on the main thread
     * before publishing LinkedItemsFetched, so the entry exists when the event is handled.
     */
    val linkedOrdersMap = hashMapOf<String, LinkedOrdersData>()

    /**
     * showLoading defaults to true, so the screen starts in the loading state until
     * getPaymentSummary or getPaymentList updates it.
     */
    data class ViewState(
        val showLoading: Boolean = true,
        val showError: Boolean = false,
        val showEmptyState: Boolean = false,
        val saldoBalance: Double? = null,
        val cashbackBalance: Double? = null,
        val saldoEnabled: Boolean? = false,
    )

    /**
     * adapterPos is the list position the event refers to, passed through from fetchLinkedOrders
     * so the UI can update just that row.
     */
    sealed class Event {
        data class LinkedItemsFetched(var adapterPos: Int) : Event()
        object OnBnplDetailsRequested : Event()
        data class ApiError(var errorMessage: String?, var adapterPos: Int) : Event()
    }

    /**
     * A plain LiveData, not wrapped in EventWrapper, so a newly attached observer receives the
     * last event again.
     */
    private val _event = MutableLiveData<Event>()
    val event: LiveData<Event> = _event

    // Requests saldo activation once the user profile is available
    val observer: Observer<UserProfileEntity?> = Observer { entity ->
        if (!haveMadeActivationRequest && entity != null) {
            // The name sent falls back from the profile's userName to the book's bookName, then to
            // its businessName; with no book found it can be null.
            val book = businessUseCase.getBusinessById(SessionManager.getInstance().businessId)
            val bookName = book?.bookName ?: book?.businessName
            val request = ActivateSaldoRequest(entity.userName ?: bookName, sessionManager.userId)
            launch {
                haveMadeActivationRequest = true
                val res = finproUseCase.activateSaldo(request)
                if (res is ApiSuccessResponse) {
                    // Written only on success. Once it is true, handleOnCreateView skips
                    // checkSaldoActivation and handleOnResume starts fetching the saldo balance.
                    paymentPrefManager.editor.putBoolean("HAS_ACTIVATED_SALDO", true).apply()
                }
            }
        }
    }

    sealed class State {
        data class BannerList(val bannerList: List<PaymentBannerInfoResponse>): State()
        data class SetSummaryData(val summaryResponse : PaymentSummaryResponse?, val bookId: String?): State()
        data class SetPaymentList(val list: List<PaymentHistory>) : State()
        data class SetBookData(val bookId: String?, val businessName: String?): State()
        data class GoToCreatePayment(val paymentType: Int, val bookId: String?): State()
        data class SaldoState(val fetching: Boolean, val saldoData: SaldoResponse?,
                              val error: Boolean, val errorMessage: String?, val isSaldoFreeze: Boolean) : State()
        data class BnplInfo(val isRegistered: Boolean, val bnplCurrentLimit: Double): State()
        object BnplError: State()
        object ShowSaldoCoachmark: State()
        object ShowPpobCoachmark: State()
        data class IsPpobAvailable(val fragmentBodyBlock: BodyBlock?): State()
        data class IsCRMReminderAvailable(val available: Boolean): State()
        data class ShowPpobPulsaBottomsheet(val merchantCategory: String?) : State()
        data class ShowPpobListrikBottomsheet(val merchantCategory: String?): State()
        object showEmptyStateInfo: State()
        data class SetPaymentInfoSaving(val paymentMetadata: PaymentMetadata): State()
        object ShowKybPendingBottomSheet : State()
    }

    /**
     * Waits 2 s, then publishes ShowSaldoCoachmark only if neither the stored flag nor this
     * instance has shown it. It is reached only from checkPpobAndSaldoCoachmark, after the PPOB
     * coachmark was already shown.
     */
    private fun checkSaldoCoachmark() = viewModelScope.launch {
        delay(2000)
        val hasCoachmarkShown = onboardingPrefManager.isShown("TUTOR_SALDO_BENEFITS")
        if(!hasCoachmarkShown && !hasShownSaldoCoachmark){
            hasShownSaldoCoachmark = true
            setState(State.ShowSaldoCoachmark)
        }
    }

    /**
     * Runs on the IO dispatcher and deletes customers whose id is the literal string "null". It
     * then stores CLEANED_CUSTOMER_ENTRIES, so handleOnCreateView does not run it again.
     */
    private fun cleanCustomerEntries() = viewModelScope.launch(Dispatchers.IO) {
        customerUseCase.deleteCustomerById("null")
        paymentPrefManager.editor.putBoolean("CLEANED_CUSTOMER_ENTRIES", true).apply()
    }

    /**
     * Throws if viewState has been set to null.
     */
    private fun currentViewState() : ViewState = viewState.value!!

    /**
     * Created lazily by emptyStateTimer and then reused; stopHandlerForEmptyState and onCleared
     * clear its pending callbacks.
     */
    private var handler: Handler? = null

    /**
     * Publishes showEmptyStateInfo now and again every 5 s until stopHandlerForEmptyState is
     * called. Each round reuses handler and drops any pending callback first, so only one loop
     * runs and clearing it ends the loop.
     */
    private fun emptyStateTimer() {
        setState(State.showEmptyStateInfo)
        // Handler() binds to the Looper of the calling thread, so later rounds run on that thread.
        handler = handler ?: Handler()
        handler?.removeCallbacksAndMessages(null)
        handler?.postDelayed(
            { emptyStateTimer() },
            5000L
        )
    }

    /**
     * The PPOB coachmark takes priority, and the saldo check runs only once it has been shown
     * (stored or in this instance). For example, the first call publishes ShowPpobCoachmark, and a
     * second call in the same instance goes on to the saldo check.
     */
    fun checkPpobAndSaldoCoachmark() = viewModelScope.launch {
        if(!onboardingPrefManager.isShown("TUTORIAL_PPOB_INTRODUCTION") && !hasShownPpobCoachmark){
            hasShownPpobCoachmark = true
            setState(State.ShowPpobCoachmark)
        } else {
            checkSaldoCoachmark()
        }
    }

    /**
     * Once a remote fetch succeeds, SHOW_SELECTED_BANK_FROM_LOCAL is stored as true, and every
     * later call reads the local accounts instead of the API. A failed remote fetch leaves
     * selectedBankAccount unchanged and the flag false, so the next call tries the API again.
     */
    private fun getBankAccounts() = viewModelScope.launch {
        val businessId = SessionManager.getInstance().businessId
        val showSelectedBankFromLocal:Boolean = PaymentPrefManager.getInstance().prefs.getBoolean(
            "SHOW_SELECTED_BANK_FROM_LOCAL", false)
        if (showSelectedBankFromLocal){
            _selectedBankAccount.value = paymentUseCase.getLocalMerchantBankAccounts(businessId)
        } else {
            val res = paymentUseCase.getMerchantBankAccounts(businessId)
            if(res is ApiSuccessResponse){
                val bankAccountList = res.body
                // A null body counts as zero accounts, so setHasBankAccount receives false.
                val bankAccountsSize = bankAccountList?.size ?: 0
                FeaturePrefManager.getInstance().setHasBankAccount(businessId, bankAccountsSize > 0)
                val paymentPrefManager  = PaymentPrefManager.getInstance()
                paymentPrefManager.editor.putBoolean("SHOW_SELECTED_BANK_FROM_LOCAL",true).apply()
                _selectedBankAccount.value = res.body
            }
        }

    }

    /**
     * Detaches observer from any earlier profile LiveData before attaching it to a new one, so
     * repeated calls keep a single registration. observeForever is not tied to a lifecycle, which
     * is why onCleared must remove it.
     */
    private fun checkSaldoActivation() {
        val userId = User.getUserId()
        observeProfile?.removeObserver(observer)
        observeProfile = businessUseCase.getUserProfile(userId)
        observeProfile?.observeForever(observer)
    }

    /**
     * A block whose ppobCategoryName is REMINDER goes to the reminder check, with a null
     * is_available treated as unavailable. Any other block, or null, is published unchanged as
     * IsPpobAvailable.
     */
    fun checkPpobAvailability(fragmentBodyBlock: BodyBlock? = null) {
        if(fragmentBodyBlock?.ppobCategoryName == "REMINDER") {
            checkReminderAvailability(fragmentBodyBlock.is_available==true)
        } else {
            checkPpobConfig(fragmentBodyBlock)
        }
    }

    private fun checkPpobConfig(fragmentBodyBlock: BodyBlock?) {
        setState(State.IsPpobAvailable(fragmentBodyBlock))
    }

    private fun checkReminderAvailability(isAvailable: Boolean) {
        // SHOW_REMINDERS_OPTION is written by handleReminderFlag. Until that has stored true, this
        // reads false and the reminder stays unavailable whatever the block says.
        val isCRMFeatureEnabledLocally = paymentPrefManager.prefs.getBoolean("SHOW_REMINDERS_OPTION", false)
        setState(State.IsCRMReminderAvailable(isCRMFeatureEnabledLocally && isAvailable))
    }

    fun checkBankAccounts() {
        getBankAccounts()
    }

    private fun getBannerInfo() = viewModelScope.launch {
        val res = finproUseCase.getPaymentBannerInfo(sessionManager.businessId)
        if(res is ApiSuccessResponse){
            setState(State.BannerList(res.body))
        } else {
            setState(State.BannerList(emptyList()))
        }
    }


    /**
     * Loads the first page of ten orders, either from the finpro API (page 1) or, when
     * TRANSACTION_HISTORY_SERVICE is set, from the orders API (page 0). The call is timed with a
     * Firebase Performance trace that is stopped on every path. getPaymentSummary calls this only
     * after publishing summary data.
     */
    private suspend fun getPaymentList() {
        val orderListTrace = Firebase.performance.newTrace("TimeToLoadOrders")
        orderListTrace.start()
        val res = if(!PaymentPrefManager.getInstance().prefs.getBoolean("TRANSACTION_HISTORY_SERVICE",false)) {
            orderListTrace.putAttribute("api_service","finpro_service")
            finproUseCase.getOrders(SessionManager.getInstance().businessId, page = 1,
                limit = 10)
        }else{
            orderListTrace.putAttribute("api_service","transaction_service")
            orderListTrace.putAttribute("limit",10.toString())
            ordersUseCase.getOrders(
                accountId = SessionManager.getInstance().businessId,
                page = 0,
                limit = 10
            )
        }
        // The error screen appears only if no fetch has succeeded yet; after one success, a
        // failure just ends the loader.
        if (res !is ApiSuccessResponse) {
            setViewState(currentViewState().copy(
                showLoading = false,
                showError = hasLoaded == false
            ))
        } else {
            hasLoaded = true
            setViewState(currentViewState().copy(
                showLoading = false
            ))
        }

        if (res is ApiSuccessResponse) {
            val listener = FeaturePrefManager.getInstance()
            listener.editor.putBoolean("pos_notification_sent", true).apply()
            list = res.body as List<PaymentHistory>
            // A non-empty list is published and the method returns early, so the empty-state
            // handling below runs only for an empty successful response.
            if(list.isNotEmpty()) {
                setState(State.SetPaymentList(list))
                orderListTrace.putAttribute("api_response","success")
                orderListTrace.stop()
                return
            }
            // The repeating empty-state timer runs only on the finpro path; with the transaction
            // service, the empty state is set once.
            setViewState(currentViewState().copy(showLoading = false, showEmptyState = true))
            if (!PaymentPrefManager.getInstance().prefs.getBoolean("TRANSACTION_HISTORY_SERVICE",false))
                emptyStateTimer()
            orderListTrace.putAttribute("api_response","success")
            orderListTrace.stop()
        } else {
            // After an earlier success, a failed refresh republishes the cached list so the UI
            // keeps showing it.
            if (hasLoaded) {
                setState(State.SetPaymentList(list))
            }
            // The trace records ApiEmptyResponse as empty, apart from all other failures.
            orderListTrace.putAttribute("api_response", if (res is ApiEmptyResponse) "empty" else "FAILURE")
            orderListTrace.stop()
        }
    }

    /**
     * Only the ADVANCED KYC tier fetches limits. Any other tier, and any failed fetch, saves null,
     * which clears limits stored earlier.
     */
    private fun getPaymentLimits()= viewModelScope.launch(Dispatchers.IO) {
        if(paymentPrefManager.getKycTier() != KycTier.ADVANCED) {
            paymentPrefManager.savePaymentLimits(null)
            return@launch
        }
        val response = paymentUseCase.getPaymentLimits()
        if(response is ApiSuccessResponse) {
            paymentPrefManager.savePaymentLimits(response.body)
        } else {
            paymentPrefManager.savePaymentLimits(null)
        }
    }

    /**
     * Shows the loader only when no orders are cached, so a refresh on resume keeps the old list
     * visible, and it clears the error and empty flags. The summary is published either way (null
     * on failure) before getPaymentList runs in the same coroutine, so the summary state always
     * comes before the list.
     */
    private fun getPaymentSummary() = launch{
        setViewState(currentViewState().copy(showLoading = list.isEmpty(), showError = false, showEmptyState = false))
        publishStateBusinessId()
        val t1res = finproUseCase.getPaymentSummary(SessionManager.getInstance().businessId)
        if(t1res is ApiSuccessResponse){
            val summaryResponse = t1res.body as PaymentSummaryResponse
            paymentCountAll = summaryResponse.countAll.orZero()
            // For example, a paymentOut of 3.0 gives 3, and a missing count gives 0.
            paymentOutCount = (summaryResponse.count?.paymentOut ?: 0.0).toInt()
            setState(State.SetSummaryData(summaryResponse,bookId))
            getPaymentList()
        } else {
            setState(State.SetSummaryData(null,bookId))
            getPaymentList()
        }
    }

    /**
     * LiveData.setValue must run on the main thread; switching here lets callers on any dispatcher
     * update the view state.
     */
    private suspend fun setViewState(vs : ViewState) = withContext(Dispatchers.Main){
        viewState.value = vs
    }

    /**
     * Publishes book data, starts the feature flag and payment limit fetches, and runs saldo
     * activation and the customer clean-up only while their preference flags are still false.
     */
    fun handleOnCreateView() = viewModelScope.launch {
        publishStateBusinessId()
        getFeatureFlags2()
        getPaymentLimits()
        if(!paymentPrefManager.prefs.getBoolean("HAS_ACTIVATED_SALDO", false)) {
            checkSaldoActivation()
        }
        if(!paymentPrefManager.prefs.getBoolean("CLEANED_CUSTOMER_ENTRIES", false)) {
            cleanCustomerEntries()
        }
    }

    /**
     * Each resume reloads the summary and orders, fetches the saldo balance only after activation
     * has been recorded, and fetches flags and limits again.
     */
    fun handleOnResume() = viewModelScope.launch {
        getPaymentSummary()
        if(paymentPrefManager.prefs.getBoolean("HAS_ACTIVATED_SALDO", false)){
            checkSaldoBalance()
        }
        getFeatureFlags2()
        getPaymentLimits()
    }

    /**
     * The request runs on IO; handleFeatureFlags then launches its own coroutine to store the
     * result.
     */
    private fun getFeatureFlags2() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                handleFeatureFlags(bankingUseCase.getFeatureFlags())
            }
        }
    }

    /**
     * LAST_PAYMENT_TYPE defaults to 0 when nothing has been stored.
     */
    fun onCreatePaymentClicked() {
        setState(State.GoToCreatePayment(paymentPrefManager.prefs.getInt("LAST_PAYMENT_TYPE", 0), bookId))
    }

    /**
     * Only clears pending callbacks. The handler is kept, so a later emptyStateTimer call restarts
     * the loop.
     */
    fun stopHandlerForEmptyState() {
        handler?.removeCallbacksAndMessages(null)
    }

    /**
     * SetSummaryData and GoToCreatePayment carry the bookId set here, so this runs before the
     * summary is published.
     */
    private fun publishStateBusinessId() {
        val book = businessUseCase.getBusinessById(SessionManager.getInstance().businessId)
        bookId = book?.bookId
        setState(State.SetBookData(bookId, book?.businessName))
    }

    /**
     * Sets LiveData.value directly, so callers must be on the main thread; each state is wrapped
     * in a new EventWrapper.
     */
    private fun setState(state: State) {
       _state.value = EventWrapper(state)
    }

    private fun setBnplState(state: State) {
                 _bnplState.value = EventWrapper(state)
    }

    private fun setSaldoState(state: State) {
        _saldoState.value = EventWrapper(state)
    }

    /**
     * Neither the observeForever registration nor the Handler is tied to a lifecycle, so both are
     * released here to stop callbacks once the view model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        observeProfile?.removeObserver(observer)
        handler?.removeCallbacksAndMessages(null)
    }

    /**
     * The session's cached BNPL data is used only when it has been refreshed and the user is
     * registered, so unregistered users are queried again on every call. A successful query stores
     * the result and marks it refreshed before publishing; a failure publishes BnplError and
     * leaves the session unchanged.
     */
    fun fetchBnplInfo() = launch{
        //check if bnplData was refreshed
        if(SessionManager.getInstance().hasRefreshedBnplData()
            && SessionManager.getInstance().isBnplRegistered){
            setBnplState(State.BnplInfo(SessionManager.getInstance().isBnplRegistered,
                SessionManager.getInstance().bnplLimit))
            return@launch
        }
        val res = losUseCase.getPpobBnplUserDetails()
        if(res is ApiSuccessResponse) {
            SessionManager.getInstance().setBnplInfo(
                res.body.data?.isRegisteredUser ?: false,
                (res.body.data?.currentLimit).orZero())
            SessionManager.getInstance().hasRefreshedBnplData(true)
            setBnplState(State.BnplInfo(res.body.data?.isRegisteredUser ?: false,
                (res.body.data?.currentLimit).orZero())
            )
        } else {
            setBnplState(State.BnplError)
        }
    }

    /**
     * The requests run one after another in one coroutine. Bank accounts and QRIS status are
     * fetched only when isQrisEnabled, while metadata is always fetched and handled.
     */
    fun getQrisAndPaymentMetaData(isQrisEnabled : Boolean = false)  {
        viewModelScope.launch {
            val businessId = SessionManager.getInstance().businessId
            if (isQrisEnabled) {
                val bankAccounts = paymentUseCase.getMerchantBankAccounts(businessId)
                handleQrisResponse(bankingUseCase.getQrisStatus(businessId), bankAccounts)
            }
            handlePaymentMetaData(paymentUseCase.getMetadata())
        }
    }

    /**
     * Called when the stored QRIS group changes: the QRIS status is fetched again, as the feature
     * flags allow, so qrisData and qrisDataLive hold the current state.
     */
    fun updateQrisSuccessState() {
        getQrisAndPaymentMetaData(isQrisEnabled = featureFlags?.qris == true)
    }

    /**
     * On success, stores the metadata and publishes SetPaymentInfoSaving; a failure keeps the
     * previous paymentMetadata and publishes nothing.
     */
    fun handlePaymentMetaData(result: ApiResponse<PaymentMetadata>) = viewModelScope.launch {
        if (result is ApiSuccessResponse) {
            paymentMetadata = result.body
            showSmallBannerMessage(result.body)
        }
    }

    /**
     * Bank accounts are stored whatever their outcome. QRIS data is kept in qrisData for direct
     * reads and posted to qrisDataLive only on success, so a failure leaves both at their previous
     * values.
     */
    fun handleQrisResponse(
        qrisRes: ApiResponse<QrisResponse>,
        bankAccounts: ApiResponse<List<BankAccount>>?
    ) = launch {
        merchantBankAccounts = bankAccounts
        if (qrisRes is ApiSuccessResponse) {
            qrisData = qrisRes.body
            _qrisData.postValue(qrisRes.body)
        }
    }

    private fun handleKycData() = viewModelScope.launch {
        if(sessionManager.kycAccountId != null) return@launch
        val res = janusUseCase.createKycAccount()
        if(res is ApiSuccessResponse){
            sessionManager.kycAccountId = res.body.accountId
            handleKycResponse(res)
        }
    }

    /**
     * Any non-success response, or a null eligibility, writes false, which hides the reminder
     * option that checkReminderAvailability reads.
     */
    private fun handleReminderFlag(result: ApiResponse<ReminderEligibilityResponse>) = viewModelScope.launch {
        val isEligible = result is ApiSuccessResponse && result.body.eligibleForReminder == true
        paymentPrefManager.editor.putBoolean("SHOW_REMINDERS_OPTION", isEligible).apply()
    }

    /**
     * Stores the KYC and KYB status enum names in preferences (null when absent) and posts true to
     * kycStatus only for VERIFIED. Analytics user properties are set only for statuses that are
     * present, and non-success responses change nothing.
     */
    fun handleKycResponse(result : ApiResponse<KycStatusResponse>){
        if(result is ApiSuccessResponse) {
            kycAccount = result.body
            paymentPrefManager.editor.putString("kyc_status", kycAccount?.basicKyc?.status?.name).apply()
            paymentPrefManager.kycStatus.postValue(kycAccount?.basicKyc?.status == KycStatus.VERIFIED)
            paymentPrefManager.editor.putString("kyb_status", kycAccount?.kybData?.status?.name).apply()
            kycAccount?.basicKyc?.status?.let { AppAnalytics.setUserProperty("kyc_status",it.toString()) }
            kycAccount?.kybData?.status?.let { AppAnalytics.setUserProperty("kyb_status",it.toString()) }
        }
    }

    /**
     * The eligibility request runs on IO; the result is stored inside the coroutine that
     * handleReminderFlag launches.
     */
    fun getReminderFlag() = viewModelScope.launch{
        withContext(Dispatchers.IO) {
            handleReminderFlag(remindersUseCase.checkEligibility(SessionManager.getInstance().businessId))
        }
    }

    private fun isQrisDeactivated() = viewModelScope.launch {
        // only when a deactivated QRIS group is configured remotely
        val qrisDeactivatedGroupMaster = RemoteConfigUtils.getPaymentConfigs().deactivatedQrisGroupCode
        qrisDeactivatedGroupMaster?.let {
            withContext(Dispatchers.IO) {
                val res = riskUseCase.getWhitelistGroups(it)
                if (res is ApiSuccessResponse) {
                    res.body.firstOrNull()?.let { group -> _qrisDeactivatedGroup.postValue(group) }
                }
            }
        }
    }

    /**
     * A failed response keeps the previous flags, which start as a default BankingFeatureFlags.
     */
    private fun handleFeatureFlags(result: ApiResponse<BankingFeatureFlags>) = viewModelScope.launch{
        if (result is ApiSuccessResponse) {
            featureFlags = result.body
        }
    }

    /**
     * Decides whether to offer a PPOB bottom sheet from the merchant category, which first
     * transactions exist, the seen flags and the day count. PAYMENT_AGENT and FMCG merchants with
     * a payment out but no PPOB purchase get the pulsa sheet, and PPOB merchants with only a pulsa
     * purchase get the listrik sheet. Each branch needs a different category, so one call
     * publishes at most one sheet.
     */
    fun getFirstTransaction() = launch {
        val res = paymentUseCase.getFirstTransaction(SessionManager.getInstance().businessId)
        if (res is ApiSuccessResponse) {
            val fetchedList = res.body
            val firstPaymentOut = fetchedList.first_payment_out?.created_at
            val firstPpobListrik = fetchedList.first_ppob_listrik?.created_at
            val firstPpobPulsa = fetchedList.first_ppob_pulsa?.created_at
            val merchantCategory = fetchedList.merchant_category

            if (merchantCategory == "PPOB" || merchantCategory == "PAYMENT_AGENT" || merchantCategory == "FMCG") {
                //The first condition is for Payment Agent category
                if (merchantCategory == "PAYMENT_AGENT" && firstPaymentOut != null && firstPpobListrik == null && firstPpobPulsa == null
                    && sessionManager.hasPpobPulsaSeen() == false) {
                    // The window runs from 3 up to, but not including, 8. For example, a count of
                    // 3 or 7 shows the sheet, while 2 or 8 does not; the pulsa seen count must
                    // also be below 2.
                    val time = getTimeOfFirstPaymentDifference(firstPaymentOut)
                    if ((time >= 3 && time < 8 &&
                                sessionManager.hasPpobPulsaSeenCount() < 2)) {
                        setState(State.ShowPpobPulsaBottomsheet(merchantCategory))
                    }
                }
                //The second condition is for FMCG type category
                if(merchantCategory == "FMCG" && firstPaymentOut != null && firstPpobListrik == null && firstPpobPulsa == null
                    && sessionManager.hasPpobPulsaSeen() == false) {
                    val time = getTimeOfFirstPaymentDifference(firstPaymentOut)
                    // The FMCG window starts one day earlier, at 2, and still ends before 8.
                    if((time >= 2 && time < 8 &&
                                sessionManager.hasPpobPulsaSeenCount() < 2)) {
                        setState(State.ShowPpobPulsaBottomsheet(merchantCategory))
                    }
                }
                //The third condition is for PPOB category
                if(merchantCategory == "PPOB" && firstPaymentOut == null && firstPpobListrik == null && firstPpobPulsa != null
                    && sessionManager.hasPpobListrikSeen() == false) {
                    // The count starts from the first pulsa purchase, and the window is 1 through
                    // 7.
                    val time = getTimeOfFirstPaymentDifference(firstPpobPulsa)
                    if((time >= 1 && time < 8 &&
                                sessionManager.hasPpobPulsaSeenCount() < 2)) {
                        setState(State.ShowPpobListrikBottomsheet(merchantCategory))
                    }
                }
            }
        }
    }

    /**
     * Passes false as the second argument of getDaysDifference, with a created_at string taken
     * from the first-transaction response.
     */
    private fun getTimeOfFirstPaymentDifference(firstPaymentTime : String) : Long = getDaysDifference(
        firstPaymentTime, false
    )

    /**
     * The payment count is paymentIn plus paymentOut, with missing values counted as 0; for
     * example, 4.0 and null give 4.0. On failure, both counts keep their earlier values.
     */
    fun getPpobAndPaymentCount() = launch {
        val res = finproUseCase.getPaymentSummary(SessionManager.getInstance().businessId)
        if(res is ApiSuccessResponse) {
            val summaryResponse = res.body as PaymentSummaryResponse
            setPpobCount((summaryResponse.count?.ppob).orZero())
            setPaymentCount((summaryResponse.count?.paymentIn).orZero() + (summaryResponse.count?.paymentOut).orZero())
        }
    }

    fun setPaymentCount(paymentCount: Double) {
        this.paymentCount = paymentCount
    }

    fun setPpobCount(ppobCount: Double) {
        this.ppobCount = ppobCount
    }
    fun getPaymentCount(): Double {
        return this.paymentCount
    }

    fun getPpobCount(): Double {
        return this.ppobCount
    }

    /**
     * Publishes a fetching state first, then exactly one of three outcomes: success, an API error
     * carrying its message, or an error with no message. Only success stores IS_SALDO_ENABLED and
     * the saldo info and updates the balances in ViewState.
     */
    fun checkSaldoBalance() = launch {
        setSaldoState(State.SaldoState(fetching = true, null, error = false, null,isSaldoFreeze = false))
        val response = finproUseCase.getSaldo()
        if (response is ApiSuccessResponse) {
            paymentPrefManager.editor.putBoolean("IS_SALDO_ENABLED", response.body.visible == true).apply()
            paymentPrefManager.saveSaldoInfo(response.body)
            // The saldo sub-balance is preferred, falling back to amount when there is no
            // sub-balance or its saldo is null.
            val subBalance = response.body.subBalance?.saldo ?: response.body.amount
            setViewState(currentViewState().copy(
                saldoBalance = subBalance,
                cashbackBalance = response.body.subBalance?.cashback,
                saldoEnabled = response.body.visible
            ))
            setSaldoState(State.SaldoState(fetching = false, response.body, error = false, null, isSaldoFreeze = response.body.isSaldoFreezed ?:false))
        } else if (response is ApiErrorResponse) {
            setSaldoState(State.SaldoState(fetching = false, null, error = true, response.errorMessage, isSaldoFreeze = false))
        } else {
            setSaldoState(State.SaldoState(fetching = false, null, error = true, null,isSaldoFreeze = false))
        }
    }
    /**
     * Marks an onboarding id as shown, so the isShown checks in the coachmark methods skip it next
     * time; a null id is ignored.
     */
    fun finishedCoachmark(id: String?) {
        if(id == null){
            return
        }
        onboardingPrefManager.markShown(id)
    }

     /**
      * Looks up the book for the session's current business id on every call instead of using the
      * cached bookId.
      */
     fun getBook(): BookEntity? {
        return businessUseCase.getBusinessById(SessionManager.getInstance().businessId)
    }

    /**
     * Writes TRANSACTION_HISTORY_SERVICE, which getPaymentList reads to choose the orders API. A
     * failure or a null flag writes false, which selects the finpro API.
     */
    fun getTransactionFeatureFlag() = viewModelScope.launch {
        val res = ordersUseCase.getFeatureFlag()
        if(res is ApiSuccessResponse) {
            paymentPrefManager.editor.putBoolean("TRANSACTION_HISTORY_SERVICE", res.body.transactionHistoryService == true)
                .apply()
        } else {
            paymentPrefManager.editor.putBoolean("TRANSACTION_HISTORY_SERVICE", false).apply()
        }
    }

    private fun showSmallBannerMessage(paymentMetadata: PaymentMetadata) {
        setState(State.SetPaymentInfoSaving(paymentMetadata))
    }

    /**
     * Returns true when the last stored bank account response succeeded and holds a QRIS bank
     * whose flag is INACTIVE or BLOCKED, compared case-insensitively. A null isQrisBank counts as
     * false, and a null or failed response gives false.
     */
    fun isQrisAccountBlocked(): Boolean {
        merchantBankAccounts?.let { data ->
            if(data is ApiSuccessResponse){
                val qrisBlockedBank = data.body.find { ( it.isQrisBank ?: false) && (it.flag.equals("INACTIVE", true) || it.flag.equals("BLOCKED", true)) }
                if(qrisBlockedBank != null) return true
            }
        }
        return false
    }

    private fun showKybPendingSheetIfRequired() {
        viewModelScope.launch{
            val enableKybAlerts = RemoteConfigUtils.getPaymentConfigs().enableKybAlerts ?: false
            if(!enableKybAlerts) return@launch
            val prefs = PaymentPrefManager.getInstance().prefs
            val bottomSheetShownDate = prefs.getString("kyb_bottom_sheet_shown_date", null)
            val isQrisUser = qrisData?.isApprovedQrisUser
            val finalStatus = qrisData?.finalStatus
            val kybStatus = qrisData?.kybStatus
            if((isQrisUser == true || finalStatus == "PENDING") && (kybStatus == "UNVERIFIED" || kybStatus == null)) {
                var shouldShowBottomSheet = false
                val kybMandatoryFromDate = RemoteConfigUtils.getPaymentConfigs().kybMandatoryFromDate
                val kybMandatoryFromDateCal = kybMandatoryFromDate?.let { toCalendar(it) }
                val isBeforeDate = kybMandatoryFromDateCal?.after(Calendar.getInstance())
                if(isBeforeDate == true){
                    //Show bottom sheet only if not shown before or shown before but not today
                    if(bottomSheetShownDate == null){
                        shouldShowBottomSheet = true
                    } else {
                        val bottomSheetShownCal = toCalendar(bottomSheetShownDate)
                        if(isNotToday(bottomSheetShownCal)){
                            shouldShowBottomSheet = true
                        }
                    }
                }
                if(shouldShowBottomSheet){
                    setState(State.ShowKybPendingBottomSheet)
                }
            }
        }
    }

    /**
     * Returns true once more than 604800000 ms have passed since the stored first-shown time. The
     * default of -1 means nothing was stored, so the method returns false; for example, a banner
     * shown at T is kept at T plus 6 days and hidden just after T plus 7 days.
     */
    fun hideKybPendingBanner(): Boolean {
        val prefs = paymentPrefManager.prefs
        val shownDate = prefs.getLong("kyb_pending_banner_first_shown", -1)
        if(shownDate!=-1L){
            //hide banner after 7 days
            if(shownDate + 604800000 < System.currentTimeMillis()){
                return true
            }
        }
        return false
    }

    /**
     * Uses the same rule as hideKybPendingBanner, read from account_verified_banner_first_shown.
     */
    fun hideAccountVerifiedBanner(): Boolean {
        val prefs = paymentPrefManager.prefs
        val shownDate = prefs.getLong("account_verified_banner_first_shown", -1)
        if(shownDate!=-1L){
            //hide banner after 7 days
            if(shownDate + 604800000 < System.currentTimeMillis()){
                return true
            }
        }
        return false
    }

    fun onEventReceived(event: Event) {
    }

    /**
     * Fetches on IO, marks each returned item as linked and wraps it as an ORDER row. The map
     * write and LinkedItemsFetched happen together on the main thread; ApiError carries the
     * message, and any other response publishes nothing.
     */
    fun fetchLinkedOrders(orderId: String, adapterPos: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val res = ordersUseCase.getLinkedOrders(orderId)
            when(res) {
                is ApiSuccessResponse -> {
                    val linkedOrders = ArrayList<OrderHistoryData>()
                    res.body.forEach {
                        it.isLinkedOrder = true
                        linkedOrders.add(OrderHistoryData(it, null, null, OrderHistoryAdapter.Companion.ViewType.ORDER))
                    }
                    val linkedOrdersData = LinkedOrdersData(true, false, linkedOrders)
                    withContext(Dispatchers.Main) {
                        linkedOrdersMap[orderId] = linkedOrdersData
                        _event.value = Event.LinkedItemsFetched(adapterPos)
                    }
                }
                is ApiErrorResponse -> {
                    withContext(Dispatchers.Main) {
                        _event.value = Event.ApiError(res.errorMessage, adapterPos)
                    }
                }
                else -> {}
            }
        }
    }

}
