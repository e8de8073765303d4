/*
 * Drives the profile tab. The screen sends Event objects to onEventReceived, whose handlers read
 * preferences, remote config, the session and the use cases, then publish State objects through
 * the state LiveData, each wrapped in an EventWrapper. Many handlers are coroutines that emit
 * several states one after another, so the observer gets a series of updates rather than one
 * result. Separately, a MediatorLiveData turns the user's self-reminder list into DataHolder rows,
 * exposed by getDataHolderList. The bookEntity and stockTabState fields are loaded by the
 * OnCreateView handler and read by later stock-tab and upload events; autoRecordTabState is loaded
 * there too.
 */
package com.garlazo.activities.profile

import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlazo.Application
import com.garlazo.R
import com.garlazo.activities.BaseAndroidViewModel
import com.garlazo.activities.referral.leaderboard.models.LoyaltyAccount
import com.garlazo.activities.referral.leaderboard.models.LoyaltyTier
import com.garlazo.activities.selfreminder.adapter.dataholder.EmptyReminderDataHolder
import com.garlazo.activities.selfreminder.adapter.dataholder.SelfReminderDataHolder
import com.garlazo.activities.superclasses.DataHolder
import com.garlazo.bulk.usecase.GetDefaultCashCategory
import com.garlazo.data.restclient.ApiEmptyResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.data.restclient.CompletionRequest
import com.garlazo.database.entity.AppConfig
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.entity.SelfReminderEntity
import com.garlazo.database.entity.UserProfileEntity
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.database.repository.SelfReminderRepository
import com.garlazo.domain.business.BusinessUseCase
import com.garlazo.domain.config.AutoRecordUseCase
import com.garlazo.domain.config.StockConfigUseCase
import com.garlazo.domain.payments.FinproUseCase
import com.garlazo.domain.payments.PaymentUseCase
import com.garlazo.domain.profile.ProfileUseCase
import com.garlazo.domain.transaction.TransactionUseCase
import com.garlazo.internal.config.OAuthCredentials
import com.garlazo.los.LosUseCase
import com.garlazo.payments.data.model.PaymentSummaryResponse
import com.garlazo.payments.data.model.ReferralDataResponse
import com.garlazo.payments.data.model.SaldoResponse
import com.garlazo.preference.AppConfigManager
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.preference.OnboardingPrefManager
import com.garlazo.preference.ReferralPrefManager
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.recordException
import com.garlazo.wrapper.EventWrapper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Hilt builds this with its dependencies. The internal properties losUseCase, paymentUseCase,
 * profileUseCase and oauthCredentials are reachable from the rest of the module, and the others
 * only from inside this class.
 */
@HiltViewModel
class ProfileTabViewModel @Inject constructor(
    internal val losUseCase: LosUseCase,
    private val businessUseCase: BusinessUseCase,
    internal val paymentUseCase: PaymentUseCase,
    private val transactionUseCase: TransactionUseCase,
    private val stockConfigUseCase: StockConfigUseCase,
    private val autoRecordUseCase: AutoRecordUseCase,
    private val finproUseCase: FinproUseCase,
    internal val profileUseCase: ProfileUseCase,
    private val appConfigManager: AppConfigManager,
    private val defaultCashCategory: GetDefaultCashCategory,
    private val featurePrefManager: FeaturePrefManager,
    internal val oauthCredentials: OAuthCredentials,
    application: Application
) : BaseAndroidViewModel(application) {

    /**
     * Every update sent to the screen is one of these subclasses. The object subclasses carry no
     * data and act purely as signals, while the data classes carry the values the screen needs to
     * render.
     */
    sealed class State {
        data class ReturnCardBackground(val res: Int) : State()
        data class SetProfileData(
            val trxCount: Int, val bookEntity: BookEntity?,
            val hasPendingPayment: Boolean,
            val phoneNumber: String, val hasEditCard: Boolean, val showPpobBanner: Boolean
        ) : State()
        /**
         * The default for hasShownListBankCoachmark is evaluated each time an instance is built.
         * All three callers in this class omit it, so it holds the "BANK_LIST_LAINNYA" onboarding
         * flag as it stands at that moment.
         */
        data class HandlePaymentVisibility(val hasBankAccount: Boolean, val paymentTabEnabled: Boolean, val hasTransaction: Boolean, val hasShownListBankCoachmark: Boolean = OnboardingPrefManager.getInstance().isShown("BANK_LIST_LAINNYA")) : State()
        data class StockTabInitialVisibility(val visibility: Boolean) : State()
        data class AutoRecordTabInitialVisibility(val visibility: Boolean) : State()
        data class ContinueUploadImage(val uri: Uri, val bookEntity: BookEntity) : State()
        /**
         * Only emitted for positive counts: checkTransactionCountForPinsVisibility filters out
         * zero and negatives.
         */
        data class SetPinUnlocked(val count: Int) : State()
        data class ShowTokokoDownloadLayout(val show: Boolean) : State()
        data class ShowPaymentReferral(val show: Boolean) : State()
        data class ContinueOnUpdateClicked(val useFlexibleUpdate: Boolean) : State()
        data class ShowBukuPay(val show: Boolean) : State()
        data class ShowIncentiveLayout(val showLayout: Boolean) : State()
        data class ShouldShowBankListCoachmark(val hasShownListBankCoachmark: Boolean) : State()
        data class SetSummaryData(val summaryResponse: PaymentSummaryResponse) : State()
        object ShowStockTabWarningPopup : State()
        data class SetProfilePins(val profilePins: List<ProfilePins>) : State()

        object GoToRegisterBankAccount : State()
        object ShowBnplEntryPoint : State()
        object HideBnplEntryPoint : State()
        object RefreshState : State()

        data class Error(val errorMessage: String, val status: Int) : State()
        data class ChangeStockSwitchStatus(val status: Boolean): State()
        data class OnLoyaltySectionVisibility(val isVisible: Boolean) : State()
        data class ShowBanner(val showLendingBanner: Boolean): State()
        data class OnProfileTierLoaded(val loyaltyAccount: LoyaltyAccount,val tier: LoyaltyTier,val isWhitelister:Boolean) : State()
        data class OnReferralDataLoaded(val referralDataResponse: ReferralDataResponse) : State()
        data class OnSaldoBonusLoaded(val saldoBonusResponse: SaldoResponse?,val tier: LoyaltyTier?) : State()
        /**
         * Carries the URL returned by uploadUserProfilePicture, and is sent only when that URL is
         * non-null.
         */
        data class setProfileUrlToUserEntity(val url:String) : State()
        data class SetFloatingButtonVisibility(val count: Int) : State()
        data class SetFloatingButtonHide(val isVisible: Boolean) : State()
    }

    /**
     * True when the settings value equals AUTO_RECORD_SELECTED. It is loaded in handleOnCreateView
     * and used only for AutoRecordTabInitialVisibility.
     */
    private var autoRecordTabState: Boolean = false
    /**
     * Holds the last list from the repository. Null means no list was delivered, which
     * convertToViewObject renders as a single empty-reminder row.
     */
    private var selfReminderList: List<SelfReminderEntity>? = null
    /**
     * Holds the rendered reminder rows. Its value is rebuilt from selfReminderList on every
     * repository emission.
     */
    private val liveDataMerger = MediatorLiveData<List<DataHolder>>()

    private val _state = MutableLiveData<EventWrapper<State>>()

    /**
     * Local copy of whether the stock tab is enabled in settings. It starts false until
     * handleOnCreateView loads it, and it decides whether a tab click enables the tab at once or
     * asks for confirmation first.
     */
    private var stockTabState: Boolean = false

    val state: LiveData<EventWrapper<State>>
        get() = _state

    /**
     * Cached current business. It is loaded by handleOnCreateView, and the upload handlers fetch
     * it themselves when it is still null.
     */
    private var bookEntity: BookEntity? = null
    /**
     * Read from the session once, at construction, and replaced on OnCountryPicked. The phone
     * number in handleOnCreateView reads the session directly rather than this field.
     */
    private var countryCode = SessionManager.getInstance().countryCode

    /**
     * The repository source only delivers while the mediator has an active observer, as
     * MediatorLiveData forwards its sources only in that state.
     */
    init {
        // Self reminder list merger
        liveDataMerger.addSource(
            SelfReminderRepository.getInstance(application)
                .getObservableReminderByUser(User.getUserId())
        ) {
            // Each emission, including null, replaces the stored list and rebuilds all rows.
            onSelfReminderListChanged(it)
        }
    }

    /**
     * Uses setValue, so it must run on the main thread. Code running on a background dispatcher
     * posts instead, as fetchBnplDetails does.
     */
    internal fun setState(state: State) {
        _state.value = EventWrapper(state)
    }

    /**
     * Inputs from the screen. Each one is routed by onEventReceived.
     */
    sealed class Event {
        object DisconnectBrickAccount : Event()
        object GetBrickAccounts : Event()
        object OnCreateView : Event()
        object OnRegisterBankAccount : Event()

        object GetCardBackground : Event()
        object SetShownListBankCoachmark : Event()
        object SetShownAutoRecordCoachmark : Event()
        object CheckForCoachmark : Event()
        object OnAutoRecordTabClicked : Event()
        object OnStockTabClicked : Event()
        object OnBnplDetailsRequested : Event()
        data class OnStockTabWarningPopUpSelected(val proceed: Boolean) : Event()
        data class OnAutoRecordTabWarningPopUpSelected(val proceed: Boolean) : Event()

        object OnSetProfileDetails : Event()
        object GetPinsForProfile : Event()
        object GetUserProfileOptions : Event()
        object OnUpdateClicked : Event()
        data class OnCountryPicked(val countryCode: String) : Event()
        data class OnUploadImage(val image: Bitmap, val uri: Uri) : Event()

        data class OnUploadUserProfileImage(val image: Bitmap, val uri: Uri) : Event()
        data class OnTransactionCount(val transactionCount: Int) : Event()
        data class OnFloatingButtonThreshold(val count: Int) : Event()
        data class OnFloatingButtonHide(val isVisible: Boolean) : Event()
        data class ProfileCompletionEvent(val request: CompletionRequest) : Event()
        object OnClickUpdateProfileBadge : Event()
        object FooterClicked : Event()
        object GuaranteeClicked : Event()
        object ActionButtonClicked : Event()
        object HoldingWidgetClicked : Event()
        object DocumentsClicked : Event()
        object SelfInvoiceClicked : Event()
        object MarkPrimaryClicked : Event()
        object AddProfilePinClicked : Event()
        object PinClicked : Event()
    }

    /**
     * Dispatch is synchronous, but the handlers that launch coroutines return at once, so their
     * states arrive later. Events without a branch of their own reach the else branch and produce
     * nothing.
     */
    fun onEventReceived(event: ProfileTabViewModel.Event) {
        when (event) {
            is Event.OnCreateView -> handleOnCreateView()
            is Event.OnSetProfileDetails -> handleOnSetProfileDetails()
            is Event.OnUpdateClicked, is Event.OnClickUpdateProfileBadge -> handleUpdateClicked()
            is Event.GetCardBackground -> setState(
                State.ReturnCardBackground(
                    FeaturePrefManager.getInstance()
                        .preferences.getInt("BIZ_CARD_TEMPLATE", R.drawable.bg_biz_card)
                )
            )
            is Event.SetShownListBankCoachmark -> OnboardingPrefManager.getInstance()
                .markShown("BANK_LIST_LAINNYA")
            is Event.SetShownAutoRecordCoachmark -> {
                OnboardingPrefManager.getInstance().markShown("HAS_SHOWN_AUTO_RECORD_COACHMARK")
            }
            is Event.CheckForCoachmark -> checkCoachmark()
            is Event.OnRegisterBankAccount -> setState(State.GoToRegisterBankAccount)
            is Event.OnCountryPicked -> countryCode = event.countryCode
            is Event.OnStockTabClicked -> {
                // Enabling happens immediately: it writes STOCK_SELECTED, flips the local flag and
                // tells the switch. Disabling only goes through the warning popup and
                // OnStockTabWarningPopUpSelected.
                if (!stockTabState) {
                    stockConfigUseCase.setStockTabEnabledFromSettings(stockConfigUseCase.STOCK_SELECTED)
                    stockTabState = true
                    setState(State.ChangeStockSwitchStatus(true))
                } else {
                    setState(State.ShowStockTabWarningPopup)
                }
            }
            is Event.OnStockTabWarningPopUpSelected -> {
                // When proceed is false, nothing changes. When it is true, stockTabState becomes
                // !true, that is false, STOCK_UN_SELECTED is saved, and
                // ChangeStockSwitchStatus(false) is sent.
                if (event.proceed) {
                    stockTabState = !event.proceed
                    stockConfigUseCase.setStockTabEnabledFromSettings(stockConfigUseCase.STOCK_UN_SELECTED)
                    setState(State.ChangeStockSwitchStatus(stockTabState))
                }
            }
            is Event.OnUploadImage -> uploadImage(event.image, event.uri)
            is Event.GetPinsForProfile -> fetchProfilePinsFromRemoteConfig()
            is Event.OnTransactionCount -> checkTransactionCountForPinsVisibility(event.transactionCount)
            is Event.OnBnplDetailsRequested -> fetchBnplDetails()
            is Event.OnUploadUserProfileImage -> uploadUserProfileImage(event.image, event.uri)
            is Event.OnFloatingButtonThreshold -> showFloatingButton(event.count)
            is Event.OnFloatingButtonHide -> hideFloatingButton(event.isVisible)
            is Event.GetUserProfileOptions -> fetchUserProfileOptionsFromRemoteConfig()
            is Event.ProfileCompletionEvent -> sendCompletionRequest(event.request)
            else -> { /* NOT SUPPORTED */
            }
        }
    }

    /**
     * sortedBy is stable, so pins with equal rank keep the order the use case returned. Both pin
     * fetchers emit the same SetProfilePins state, so the screen cannot tell which source filled
     * it.
     */
    private fun fetchProfilePinsFromRemoteConfig() {
        setState(State.SetProfilePins(profileUseCase.getProfilePins().sortedBy { it.rank }))
    }

    private fun fetchUserProfileOptionsFromRemoteConfig() {
        setState(State.SetProfilePins(profileUseCase.getUserProfileOptions().sortedBy { it.rank }))
    }

    /**
     * Example: a count of 0 emits nothing, while a count of 3 emits SetPinUnlocked(3).
     */
    private fun checkTransactionCountForPinsVisibility(transactionCount: Int) {
        if (transactionCount > 0) {
            setState(State.SetPinUnlocked(transactionCount))
        }
    }

    /**
     * The flag is read before the 200 ms delay, so the state reports the value at call time, even
     * if SetShownListBankCoachmark marks it during the wait.
     */
    private fun checkCoachmark() = launch {
        val hasShown =
            OnboardingPrefManager.getInstance().isShown("BANK_LIST_LAINNYA")
        delay(200)
        setState(State.ShouldShowBankListCoachmark(hasShown))
    }

    /**
     * Only a success response is used, and its body is cast to PaymentSummaryResponse. Any other
     * response emits nothing.
     */
    private fun getPaymentSummary() = launch {
        val businessId = SessionManager.getInstance().businessId
        val paymentSummary = finproUseCase.getPaymentSummary(businessId)
        if (paymentSummary is ApiSuccessResponse<*>) {
            val response = paymentSummary.body as PaymentSummaryResponse
            setState(State.SetSummaryData(response))
        }
    }

    /**
     * The server call comes first. The local business is marked through enablePayments only on
     * success; a failed call leaves the local record untouched.
     */
    private fun enablePayment(bookId: String, bookName: String) =
        launch {
            val paymentResponse =
                paymentUseCase.enableMerchantPayments(bookId, bookName)
            if (paymentResponse is ApiSuccessResponse<*>) {
                businessUseCase.enablePayments(bookId)
            }
        }

    /**
     * This outer coroutine only starts getUserProfileFromRemote, which launches its own coroutine,
     * so it finishes almost immediately.
     */
    private fun handleOnSetProfileDetails() = launch {
        getUserProfileFromRemote()
    }

    /**
     * On success, the remote profile is written locally through setUserProfile, which restamps its
     * audit fields. Other responses are ignored.
     */
    fun getUserProfileFromRemote() = launch {
        val response = profileUseCase.getUserProfile()
        if (response is ApiSuccessResponse) {
            val userDetails = response.body
            setUserProfile(userDetails)
        }
    }

    /**
     * Any success response counts as having a bank account, whatever the body holds. A null bookId
     * is sent as an empty string.
     */
    private fun getMerchantBankAccounts(bookId: String?, hasTransaction : Boolean) = launch {
        val response = paymentUseCase.getMerchantBankAccounts(bookId.orEmpty())
        val hasBankAccount = response is ApiSuccessResponse<*>
        setState(
            State.HandlePaymentVisibility(
                hasBankAccount,
                FeaturePrefManager.getInstance().isPaymentTabEnabled(),
                hasTransaction
            )
        )
    }

    /**
     * The request runs on the IO dispatcher. A success response shows the entry point, and every
     * other outcome hides it.
     */
    private fun fetchBnplDetails()
    {
        viewModelScope.launch {
            withContext(Dispatchers.IO){
                val response = losUseCase.getPpobBnplUserDetails()
                // posted because this runs off the main thread
                _state.postValue(
                    EventWrapper(
                        if (response is ApiSuccessResponse<*>) State.ShowBnplEntryPoint
                        else State.HideBnplEntryPoint
                    )
                )
            }
        }
    }
    /**
     * The two loyalty conditions differ only in isShowKomisiAgenLayout, so at most one of
     * getProfileTierInfo and getSaldoBonusInfo starts. Referral data is fetched only when the
     * referral variant is 2.
     */
    private fun handleOnCreateView()= launch{
        if (Utility.isNetworkConnected() && RemoteConfigUtils.getRemoteConfig().getBoolean("show_loyalty_layout") && !RemoteConfigUtils.isShowKomisiAgenLayout()) {
            getProfileTierInfo()
        }
        if (Utility.isNetworkConnected() && RemoteConfigUtils.getRemoteConfig().getBoolean("show_loyalty_layout") && RemoteConfigUtils.isShowKomisiAgenLayout()){
            getSaldoBonusInfo()
        }
        if (Utility.isNetworkConnected() && (RemoteConfigUtils.getReferralVariant() == 2)) {
            getReferralData()
        }

        // This single count feeds every later check. For example, 0 hides the download and
        // referral layouts and reports no transaction for payments, while 5 shows them.
        val trxCount = transactionUseCase.getTranscationCount()
        // The state is sent only when the flag is true, so it always carries true.
        if (RemoteConfigUtils.getRemoteConfig().getBoolean("show_incentive_layout"))
            setState(State.ShowIncentiveLayout(RemoteConfigUtils.getRemoteConfig().getBoolean("show_incentive_layout")))

        // A missing key counts as enabled here, whereas the payment referral key below defaults to
        // disabled.
        if(AppConfigManager.getInstance().preferences.getBoolean(
                "tokoko_download_enabled",
                true)){
            setState(State.ShowTokokoDownloadLayout(trxCount > 0))
        }

        if(ReferralPrefManager.getInstance().preferences.getBoolean(
                "payment_refereal_enabled",
                false)) {
            setState(State.ShowPaymentReferral(trxCount > 0))
        }
        // BukuPay promotion
        val isPPOBPromotionActive =
            AppConfigManager.getInstance().preferences.getBoolean(
                "config_bukupay_active",
                false
            )

        // Always sent. A missing key means false.
        setState(State.ShowBukuPay(isPPOBPromotionActive))

        // handle enabled payment
        bookEntity = businessUseCase.getCurrentBusiness()
        // A business with enabledPayment 0 is enabled in a separate coroutine. SetProfileData
        // below still carries the entity as it was read, with 0.
        bookEntity?.let {
            if (it.enabledPayment == 0) {
                enablePayment(it.bookId, it.businessName)
            }
        }

        // checks if there is a PPOB promotional banner to show
        val showBanner =
            appConfigManager.preferences.getBoolean(
                "ppob_banner",
                true
            ) && trxCount >= 0

        // Joins the session country code and user id with a dash. The replace then collapses a
        // doubled plus: country code "++62" and user id "81234" give "++62-81234", which becomes
        // "+62-81234".
        var phoneNumber = "${SessionManager.getInstance().countryCode}-${SessionManager.getInstance().userId}"
        phoneNumber = phoneNumber.replace("++", "+")

        val isCardEdited = SessionManager.getInstance().hasEditCard()
        // A missing key means no pending payment.
        val hasPendingPayment = AppConfigManager.getInstance().preferences.getBoolean(
            "has_pending_payment",
            false)
        // Sent after the layout states above, in the same pass.
        setState(
            State.SetProfileData(
            trxCount,
            bookEntity,
            hasPendingPayment,
            phoneNumber,
            isCardEdited,
            showBanner
        )
        )

        // The order matters. A bank account cached in preferences wins without any network call.
        // Otherwise an online device asks the server, and an offline one reports no account with
        // the payment tab disabled, whatever the preference says.
        when {
            FeaturePrefManager.getInstance().hasBankAccount(SessionManager.getInstance().businessId) -> {
                setState(
                    State.HandlePaymentVisibility(
                        true,
                        FeaturePrefManager.getInstance().isPaymentTabEnabled(),
                        trxCount > 0
                    )
                )
            }
            Utility.isNetworkConnected() -> {
                getMerchantBankAccounts(bookEntity?.bookId, trxCount > 0)
            }
            else -> {
                setState(State.HandlePaymentVisibility(false, false, trxCount > 0))
            }
        }

        // The summary is fetched only while the payment tab is disabled and a business id exists.
        if (!FeaturePrefManager.getInstance().isPaymentTabEnabled() && !Utility.isEmptyString(
                SessionManager.getInstance().businessId
            )
        ) {
            getPaymentSummary()
        }
        // Both tab flags are read from settings last, and their initial visibility states are the
        // final ones this pass emits.
        autoRecordTabState = autoRecordUseCase.getAutoRecordTabEnabledFromSettings() ==
                autoRecordUseCase.AUTO_RECORD_SELECTED
        stockTabState = stockConfigUseCase.getStockTabEnabledFromSettings() ==
                stockConfigUseCase.STOCK_SELECTED
        setState(State.StockTabInitialVisibility(stockTabState))
        setState(State.AutoRecordTabInitialVisibility(autoRecordTabState))
    }

    /**
     * Reads one fixed document from the app_config collection in Firestore. Only a success
     * listener is attached, so a failed read emits nothing.
     */
    private fun handleUpdateClicked()  {
        val db = FirebaseFirestore.getInstance()
        val docRef = db.collection("app_config")
            .document("3.60.0-bud")
        val task = docRef.get()
        task.addOnSuccessListener { onUpdateConfigFetched(it) }
    }

    /**
     * Maps the snapshot into AppConfig, stores it in BusinessRepository.appConfig, and saves the
     * latest version and the flexible-update flag in preferences. Any exception while mapping or
     * reading is recorded to Crashlytics, and then no state is sent.
     */
    fun onUpdateConfigFetched(snapshot: DocumentSnapshot) {
        try {
            BusinessRepository.appConfig = snapshot.toObject(AppConfig::class.java)
            val latestVersion = BusinessRepository.appConfig.latestVersion
            val versionEditor = AppConfigManager.getInstance().editor
            versionEditor.putString("latest_app_version", latestVersion)
            versionEditor.apply()
            val useFlexibleUpdate = BusinessRepository.appConfig.useFlexibleUpdate
            val updateEditor = AppConfigManager.getInstance().editor
            updateEditor.putInt("use_flexible_update", useFlexibleUpdate)
            updateEditor.apply()
            // apply() updates the in-memory preferences at once, so this read sees the value just
            // written. A stored 1 gives a flexible update; 0, or any other value, gives false.
            val useFlexible = AppConfigManager.getInstance().preferences.getInt("use_flexible_update", 1) == 1
            setState(State.ContinueOnUpdateClicked(useFlexible))
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * Requires a current business and a signed-in user. ContinueUploadImage is emitted before the
     * upload starts, so the screen gets the picked image without waiting for the upload.
     */
    private fun uploadImage(image: Bitmap, uri: Uri) = launch {
        // if there is no book
        if (bookEntity == null) {
            bookEntity = businessUseCase.getCurrentBusiness()
        }

        bookEntity?.let {
            setState(State.ContinueUploadImage(uri, it))
        }

        val bookId = bookEntity!!.bookId
        val userId = User.getUserId()!!
        businessUseCase.uploadProfilePicture(image, userId, bookId)
    }
    /**
     * Follows the same steps as uploadImage, but uploads with uploadUserProfilePicture. A non-null
     * URL result is passed on as setProfileUrlToUserEntity, and a null result emits nothing.
     */
    private fun uploadUserProfileImage(image: Bitmap, uri: Uri) = launch {
        // if there is no book
        if (bookEntity == null) {
            bookEntity = businessUseCase.getCurrentBusiness()
        }

        bookEntity?.let {
            setState(State.ContinueUploadImage(uri, it))
        }

        val bookId = bookEntity!!.bookId
        val userId = User.getUserId()!!
        val url = businessUseCase.uploadUserProfilePicture(image, userId, bookId)
        if(url!=null){
            setState(State.setProfileUrlToUserEntity(url))
        }
    }

    /**
     * Called by the mediator source on every repository change, and also callable directly. Either
     * way, all rows are rebuilt.
     */
    fun onSelfReminderListChanged(list: List<SelfReminderEntity>?) {
        selfReminderList = list
        convertToViewObject()
    }

    /**
     * Builds one row per reminder followed by a trailing LastRowHolder. For example, 2 reminders
     * give [reminder, reminder, LastRowHolder], an empty list gives just [LastRowHolder], and null
     * gives [EmptyReminderDataHolder]. Setting value means this must run on the main thread.
     */
    fun convertToViewObject() {
        val dataHolderList = mutableListOf<DataHolder>()
        selfReminderList?.let {
            it.forEach { selfReminder ->
                dataHolderList.add(SelfReminderDataHolder(selfReminder))
            }
            dataHolderList.add(DataHolder.LastRowHolder())
        } ?: dataHolderList.add(EmptyReminderDataHolder())
        liveDataMerger.value = dataHolderList
    }

    /**
     * Returns the mediator typed as read-only LiveData.
     */
    fun getDataHolderList(): LiveData<List<DataHolder>> {
        return liveDataMerger
    }

    /**
     * A null tier response emits nothing. Exceptions are recorded, and no state is sent for them.
     */
    private fun getProfileTierInfo() = viewModelScope.launch {
        Log.d("TIER", "fetching the tier info...")
        try {
            val profileTierResponse = profileUseCase.getProfileTier()
            profileTierResponse?.let {
                setState(State.OnProfileTierLoaded(it.loyaltyAccount,it.loyaltyAccountTier.loyaltyTier,it.isWhitelisted))
            }
        } catch (e: Exception) {
            e.recordException()
        }
    }

    /**
     * A null response is replaced by ReferralDataResponse(null, null), so the screen still gets a
     * state unless the call throws.
     */
    private fun getReferralData() = viewModelScope.launch {
        try {
            val response = profileUseCase.getReferralData()
            if (response != null) {
                setState(State.OnReferralDataLoaded(response))
            } else {
                setState(State.OnReferralDataLoaded(ReferralDataResponse(null, null)))
            }
        } catch (e: Exception) {
            e.recordException()
        }
    }

    /**
     * The two calls run in sequence, and an exception in either drops both. The state is skipped
     * only when both results are null. For example, a null tier response with a saldo result still
     * emits OnSaldoBonusLoaded(saldo, null).
     */
    private fun getSaldoBonusInfo() = viewModelScope.launch {
        Log.d("SALDO", "fetching the Komisi Agen info...")
        try {
            val profileTierResponse = profileUseCase.getProfileTier()
            val SaldoResponse = profileUseCase.getSaldoBonus()
            if (profileTierResponse == null && SaldoResponse == null) {return@launch}
            val tier = profileTierResponse?.loyaltyAccountTier?.loyaltyTier

            setState(State.OnSaldoBonusLoaded(SaldoResponse,tier))
        } catch (e: Exception) {
            e.recordException()
        }
    }
    /**
     * The stored int acts as a cache: -1 means never checked, 1 means show and 0 means hide. Once
     * 0 or 1 is stored, the server is not asked again here. A success or empty response stores 1,
     * and any other result stores 0.
     */
    fun isLendingEligible() = launch {
        val showLendingBanner = AppConfigManager.getInstance().preferences.getInt("show_lending_banner",-1)
        if (showLendingBanner != -1) {
            setState(State.ShowBanner(showLendingBanner == 1))
        } else {
            val result = losUseCase.isLendingEligible()
            if (result is ApiSuccessResponse<*> || result is ApiEmptyResponse<*>) {
                val lendingEditor = AppConfigManager.getInstance().editor
                lendingEditor.putInt("show_lending_banner", 1)
                lendingEditor.apply()
                setState(State.ShowBanner(true))
            } else {
                val lendingEditor = AppConfigManager.getInstance().editor
                lendingEditor.putInt("show_lending_banner", 0)
                lendingEditor.apply()
                setState(State.ShowBanner(false))
            }
        }
    }
    /**
     * Passes the count straight to the screen without any threshold check here.
     */
    private fun showFloatingButton(count:Int) {
        setState(State.SetFloatingButtonVisibility(count))
    }
    /**
     * Passes the flag straight through to the screen.
     */
    private fun hideFloatingButton(isVisible:Boolean) {
        setState(State.SetFloatingButtonHide(isVisible))
    }

    // Function to call the use case and send the completion request
    private fun sendCompletionRequest(request: CompletionRequest) {
        // Sends the request without waiting for a reply. Failures are only recorded, and no state
        // reports the outcome.
        viewModelScope.launch {
            try {
                profileUseCase.sendCompletionRequest(request)
            } catch (e: Exception) {
                e.recordException()
            }
        }
    }

    /**
     * The profile is saved locally only after the server accepts it, so a failed remote save
     * leaves local data as it was.
     */
    fun saveUserProfileToRemote(userProfileEntity: UserProfileEntity) =
        launch {
            val response = profileUseCase.setUserProfile(userProfileEntity)
            if (response is ApiSuccessResponse<*>) {
                setUserProfile(userProfileEntity)
            }
        }

    /**
     * Returns the use case's observable profile for this user id.
     */
    fun getUserProfile(userId: String): LiveData<UserProfileEntity?> {
        return businessUseCase.getUserProfile(userId)
    }
        /**
         * Changes the passed entity itself. Creation and update fields both take the current user
         * and device, but the two clock reads can differ by a millisecond. serverSeq is reset to 0
         * before the entity is handed to businessUseCase, whose Long result is returned.
         */
        fun setUserProfile(userProfileEntity: UserProfileEntity):Long {
            userProfileEntity.createdAt = Utility.currentTimeMillis().toString()
            userProfileEntity.createdByUser = User.getUserId()
            userProfileEntity.createdByDevice = User.getDeviceId()
            userProfileEntity.updatedAt = Utility.currentTimeMillis().toString()
            userProfileEntity.updatedByUser = User.getUserId()
            userProfileEntity.updatedByDevice = User.getDeviceId()
            userProfileEntity.serverSeq = 0
            return businessUseCase.setUserProfile(userProfileEntity)
        }

    /**
     * Runs the book type update in a coroutine, so the caller does not wait for it.
     */
    fun updateExistingBooktype(bookId: String, bookType: Int, bookTypeName: String) = launch {
        businessUseCase.updateExistingBook(bookId, bookType, bookTypeName)
    }

    /**
     * Runs synchronously on the caller's thread. The coroutine handlers above use the same use
     * case call.
     */
    fun getCurrentBusiness(): BookEntity? {
        return businessUseCase.getCurrentBusiness()
    }

    /**
     * Runs synchronously on the caller's thread and returns a non-null BookEntity type.
     */
    fun getBusinessByIdSync(businessId: String): BookEntity {
        return businessUseCase.getBusinessByIdSync(businessId)
    }
}
