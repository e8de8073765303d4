/*
 * Backs the bill-payment product screens: it builds one tab fragment per configured product
 * category, loads and searches product lists, adds items to the cart, removes favourites, runs the
 * train ticket flows and checks phone numbers. Results reach the UI through two LiveData streams:
 * viewState carries loading flags and validation, and eventStatus carries one-off outcomes such as
 * product lists, navigation and errors. Network calls run in viewModelScope, and coroutines write
 * to either stream only through setViewState or setEventStatus, which switch to the main thread
 * first. Each state update copies the current PpobViewState, so a null state stays null.
 */
package com.garlazo.payments.ppob.base.viewmodel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlazo.R
import com.garlazo.activities.BaseViewModel
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.domain.business.BusinessUseCase
import com.garlazo.domain.payments.FinproUseCase
import com.garlazo.payments.data.model.FinproAddCartRequest
import com.garlazo.payments.data.model.PpobListItem
import com.garlazo.payments.data.model.PpobProduct
import com.garlazo.payments.data.model.ppob.TrainEnrollmentRequest
import com.garlazo.payments.ppob.base.model.PpobEvent
import com.garlazo.payments.ppob.base.model.PpobViewState
import com.garlazo.payments.ppob.base.view.BpjsFragment
import com.garlazo.payments.ppob.base.view.EWalletFragment
import com.garlazo.payments.ppob.base.view.InternetAndTvCableFragment
import com.garlazo.payments.ppob.base.view.MultifinanceFragment
import com.garlazo.payments.ppob.base.view.PacketDataFragment
import com.garlazo.payments.ppob.base.view.PdamFragment
import com.garlazo.payments.ppob.base.view.PostpaidListrikNewFragment
import com.garlazo.payments.ppob.base.view.PostpaidPulsaFragment
import com.garlazo.payments.ppob.base.view.PrepaidListrikNewFragment
import com.garlazo.payments.ppob.base.view.PrepaidPulsaFragment
import com.garlazo.payments.ppob.base.view.VehicleTaxFragment
import com.garlazo.session.SessionManager
import com.garlazo.utils.orZero
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt supplies the use cases and session, and the class is open so screens can subclass it; the
 * session's businessId scopes most requests.
 */
@HiltViewModel
open class PpobViewModel @Inject constructor(
    private val finproUseCase: FinproUseCase,
    private val sessionManager: SessionManager,
    private val businessUseCase: BusinessUseCase
) : BaseViewModel() {

    /**
     * Holds one-off outcomes; it is public and mutable, so other code can also push events into
     * it.
     */
    val eventStatus = MutableLiveData<PpobEvent>()
    /**
     * Read-only view of eventStatus for observers.
     */
    val observeEvent: LiveData<PpobEvent> = eventStatus

    /**
     * Starts from a default PpobViewState; later updates copy this value rather than replacing it.
     */
    internal val viewState = MutableLiveData(PpobViewState())

    fun currentViewState(): PpobViewState? = viewState.value
    /**
     * Exposes the mutable holder itself, so callers can assign state directly as well as observe
     * it.
     */
    fun getViewState(): MutableLiveData<PpobViewState> = viewState

    /**
     * Returns value only for the tab whose category matches the selected one, otherwise an empty
     * string, so prefilled input reaches just one fragment.
     */
    private fun getValueBasedOnCategory(selectedCategory: String, itemCategory: String?, value: String) =
        if (selectedCategory == itemCategory) value else ""

    /**
     * LiveData.setValue must run on the main thread, so IO coroutines route events through here.
     */
    suspend fun setEventStatus(event: PpobEvent) {
        withContext(Dispatchers.Main) {
            eventStatus.value = event
        }
    }

    /**
     * Same main-thread switch for view state; a null argument is allowed and clears the state.
     */
    suspend fun setViewState(ppobViewState: PpobViewState?) {
        withContext(Dispatchers.Main) {
            viewState.value = ppobViewState
        }
    }

    /**
     * Keeps config entries whose startVersion, after orZero, is at most 5563, and whose endVersion
     * is either at least 5563 or exactly -1; the survivors are ordered by rank. Example: start
     * 5000, end 6000 is kept; start 5000, end 5000 is dropped; start 5000, end -1 is kept; start
     * 6000 is dropped whatever its end.
     */
    fun getVersionList(): List<PpobListItem>? {
        return RemoteConfigUtils.getPpobConfigs().ppobList?.filter { item ->
            if (item.startVersion.orZero() <= 5563) {
                // The inner check only runs when the start bound passed.
                item.endVersion.orZero().let { endVersion ->
                    if (endVersion < 5563) item.endVersion == -1 else true
                }
            } else false
        }?.sortedBy {
            it.rank
        }
    }

    /**
     * Compares exactly, so case or spacing differences do not match.
     */
    fun isVoucherGame(category: String): Boolean {
        return category == "VOUCHER_GAME"
    }

    fun isTrainTicket(category: String): Boolean {
        return category == "TRAIN_TICKET"
    }

    /**
     * Looks up the current business on IO; a null result sends no event, and the dialog event is
     * sent only when the profile is incomplete.
     */
    fun checkProfileCompletion() = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            businessUseCase.getBusinessById(sessionManager.businessId)?.let {
                if (!it.hasCompletedProfileWithoutOwnerName()) {
                    setEventStatus(PpobEvent.ShowProfileDialog)
                }
            }
        }
    }

    /**
     * On success the server message is shown, or the string resource when the message is null; on
     * error the error text is sent with false so the screen can tell the two apart.
     */
    fun removeFavourite(favouriteId: String, context: Context) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            finproUseCase.deleteFavourite(sessionManager.businessId, favouriteId).also { result ->
                if (result is ApiSuccessResponse) {
                    setEventStatus(
                        PpobEvent.RefreshFavourite(
                            result.body.message ?: context.getString(R.string.str_removed_from_favourites),
                            true
                        )
                    )
                    // Ends the also block so the error branch below is skipped.
                    return@also
                }
                if (result is ApiErrorResponse) {
                    setEventStatus(PpobEvent.RefreshFavourite(result.errorMessage, false))
                }
            }
        }
    }

    /**
     * Sets the button loading flag before the request and clears it in both the success and error
     * branches; the request itself runs on the launching dispatcher.
     */
    fun addToCart(request: FinproAddCartRequest) = viewModelScope.launch {
        setViewState(currentViewState()?.copy(isBtnLoading = true))
        finproUseCase.addItemToCart(sessionManager.businessId, request).also { result ->
            if (result is ApiSuccessResponse) {
                setViewState(currentViewState()?.copy(isBtnLoading = false))
                setEventStatus(PpobEvent.ToDetail(result.body))
                return@also
            }
            if (result is ApiErrorResponse) {
                setViewState(currentViewState()?.copy(isBtnLoading = false))
                val errorMessage = result.errorMessage
                // The fixed connection message is classed as an internet error; anything else is
                // split by HTTP status, so 404 becomes OtherError and 500 becomes ServerError.
                when (errorMessage) {
                    "Terjadi kesalahan dengan permintaanmu, silakan cek koneksi internetmu" -> {
                        setEventStatus(PpobEvent.InternetError(errorMessage))
                    }
                    else -> {
                        if (result.statusCode in 400..499) {
                            setEventStatus(PpobEvent.OtherError(result.errorMessage))
                        } else {
                            setEventStatus(PpobEvent.ServerError(errorMessage))
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests the enrollment URL for the train ticket category; success opens the web view event,
     * and errors are classed as internet or server errors by the same fixed message text, with no
     * 4xx split.
     */
    fun getTrainTicketUrl() = viewModelScope.launch {
        val request = TrainEnrollmentRequest("TRAIN_TICKET")
        // Reads the session through its singleton rather than the injected sessionManager.
        val response = finproUseCase.getTrainTicketUrl(SessionManager.getInstance().businessId, request)
        if (response is ApiSuccessResponse) {
            setViewState(currentViewState()?.copy(isBtnLoading = false))
            setEventStatus(PpobEvent.ShowTrainWebView(response.body))
        } else if (response is ApiErrorResponse) {
            setViewState(currentViewState()?.copy(isBtnLoading = false))
            val errorMessage = response.errorMessage
            if (errorMessage == "Terjadi kesalahan dengan permintaanmu, silakan cek koneksi internetmu")
                setEventStatus(PpobEvent.InternetError(errorMessage))
            else
                setEventStatus(PpobEvent.ServerError(errorMessage))
        }
    }

    /**
     * Runs on IO and sends no event or state; any exception is only recorded to Crashlytics, so
     * callers get no failure signal.
     */
    fun cancelOrder(accountId: String, orderId: String) = viewModelScope.launch(Dispatchers.IO) {
        try {
            finproUseCase.cancelOrder(accountId, orderId)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Shows the loading flag, fetches products and biller details on IO, and sends the list as a
     * ShowProductsList event; isSpecialProduct is passed through unchanged.
     */
    fun getPpobProductsWithBillerDetails(category: String, map: Map<String, String>, isSpecialProduct: Boolean? = null) = viewModelScope.launch {
        setViewState(currentViewState()?.copy(showLoading = true))
        withContext(Dispatchers.IO) {
            finproUseCase.getPpobProductsWithBillerDetails(category, map, isSpecialProduct).also { result ->
                if (result is ApiSuccessResponse) {
                    result.body.productsList?.let {
                        // A mutable copy lets the popular item be moved without touching the
                        // response list.
                        val originalList = it.toMutableList()
                        // Only the first product flagged with the string "true" is moved.
                        val index = originalList.indexOfFirst { product -> product.productInfo?.isPopular == "true" }
                        // move the popular product to the top of the list
                        if (index > 0) {
                            val popularProduct = originalList[index]
                            originalList.removeAt(index)
                            originalList.add(0, popularProduct)
                        }
                        setViewState(currentViewState()?.copy(showLoading = false))
                        setEventStatus(
                            PpobEvent.ShowProductsList(
                                list = originalList,
                                billerDetails = result.body.billerDetails
                            )
                        )
                    } ?: setViewState(currentViewState()?.copy(showLoading = false))
                    return@also
                }
                if (result is ApiErrorResponse) {
                    setViewState(currentViewState()?.copy(showLoading = false))
                    // Each error sends two events in a row, a general one and a search one, so
                    // both the main screen and the search view can react.
                    if (result.errorMessage == "Terjadi kesalahan dengan permintaanmu, silakan cek koneksi internetmu") {
                        setEventStatus(PpobEvent.InternetError(result.errorMessage))
                        setEventStatus(PpobEvent.SearchInternetError(result.errorMessage))
                    } else {
                        setEventStatus(PpobEvent.ServerError(result.errorMessage))
                        setEventStatus(PpobEvent.SearchServerError(result.errorMessage))
                    }
                }
            }
        }
    }

    /**
     * A number starting with 8 gets a leading 0 before the length check, and the result must be 10
     * to 13 characters. Example: "81234567890" becomes "081234567890", 12 characters, so it is
     * valid and numberLengthInvalid is set false.
     */
    fun checkPhoneNumberValidity(number: String): Boolean {
        var trimmedPhoneNumber = Utility.normalizePhoneNumber(number)
        trimmedPhoneNumber =
            if (trimmedPhoneNumber.startsWith("8")) "0$trimmedPhoneNumber" else trimmedPhoneNumber
        // Assigns LiveData directly, so this method must be called on the main thread.
        viewState.value =
            currentViewState()?.copy(
                numberLengthInvalid = trimmedPhoneNumber.length > 13 || trimmedPhoneNumber.length < 10
            )
        return !(trimmedPhoneNumber.length > 13 || trimmedPhoneNumber.length < 10)
    }

    /**
     * Filters by case-insensitive substring match on the product name; products with a null name
     * never match, and a blank search returns the full list.
     */
    fun onSearchTextChanged(searchText: String, ppobProductList: List<PpobProduct>) = viewModelScope.launch {
        if (!searchText.isBlank()) {
            val filtered = ArrayList<PpobProduct>()
            for (product in ppobProductList) {
                if (product.name?.contains(searchText, true) == true)
                    filtered.add(product)
            }
            // Both branches set isFilteredCall and pass the search term, so the screen can tell a
            // search result from the first load.
            setEventStatus(PpobEvent.ShowProductsList(
                list = filtered,
                isFilteredCall = true,
                searchTerm = searchText
            ))

        } else {
            setEventStatus(PpobEvent.ShowProductsList(
                list = ppobProductList,
                isFilteredCall = true,
                searchTerm = searchText
            ))
        }
    }

    /**
     * Builds one tab fragment per config item, in list order, each with a fresh Bundle; items with
     * a null or unknown category add nothing, so the result can be shorter than the input and
     * positions may not line up with it.
     */
    fun setFragmentList(
        versionFilteredList: List<PpobListItem>?,
        from: String,
        accountNumber: String,
        phoneNumber: String,
        code: String,
        layoutType: String,
        machineNumber: String,
        frameNumber: String,
        category: String
    ): List<Fragment> {
        val listFragment = mutableListOf<Fragment>()
        // A null list gives an empty result.
        versionFilteredList?.forEach { item ->
            val bundle = Bundle()
            item.category?.let {
                // Only the tab matching the selected category receives the caller's values.
                // Example: category "PDAM" with accountNumber "123" gives the PDAM tab
                // ACCOUNT_NUMBER "123" and every other tab an empty string.
                val mobileNumberValue = getValueBasedOnCategory(category, item.category, accountNumber)
                val phoneNumberValue = getValueBasedOnCategory(category, item.category, phoneNumber)
                val codeValue = getValueBasedOnCategory(category, item.category, code)
                val layoutTypeValue = getValueBasedOnCategory(category, item.category, layoutType)
                val machineNumberValue = getValueBasedOnCategory(category, item.category, machineNumber)
                val frameNumberValue = getValueBasedOnCategory(category, item.category, frameNumber)
                when (it) {
                    "PULSA" -> {
                        // Argument keys differ in case between fragments, upper case for some and
                        // lower case for others, so each fragment must read the exact keys written
                        // here.
                        bundle.putString("customer_id", mobileNumberValue)
                        bundle.putString("from", from)
                        listFragment.add(PrepaidPulsaFragment().apply { arguments = bundle })
                    }
                    "PASCABAYAR" -> {
                        bundle.putString("ACCOUNT_NUMBER", mobileNumberValue)
                        bundle.putString("FROM", from)
                        listFragment.add(PostpaidPulsaFragment().apply { arguments = bundle })
                    }
                    "LISTRIK" -> {
                        bundle.putString("customer_id", mobileNumberValue)
                        bundle.putString("mobile_number", phoneNumberValue)
                        bundle.putString("from", from)
                        listFragment.add(PrepaidListrikNewFragment().apply { arguments = bundle })
                    }
                    "BPJS" -> {
                        bundle.putString("FROM", from)
                        bundle.putString("ACCOUNT_NUMBER", mobileNumberValue)
                        bundle.putString("CODE", codeValue)
                        bundle.putString("PHONE_NUMBER", phoneNumberValue)
                        listFragment.add(BpjsFragment().apply { arguments = bundle })
                    }
                    "LISTRIK_POSTPAID", "PLN_POSTPAID" -> {
                        addPostpaidListrikFragment(listFragment, bundle, from, mobileNumberValue, phoneNumberValue)
                    }
                    "INTERNET_DAN_TV_KABEL" -> {
                        bundle.putString("FROM", from)
                        bundle.putString("ACCOUNT_NUMBER", mobileNumberValue)
                        bundle.putString("CODE", codeValue)
                        bundle.putString("PHONE_NUMBER", phoneNumberValue)
                        listFragment.add(InternetAndTvCableFragment().apply { arguments = bundle })
                    }
                    "EMONEY" -> {
                        bundle.putString("from", from)
                        bundle.putString("account_number", mobileNumberValue)
                        bundle.putString("code", codeValue)
                        listFragment.add(EWalletFragment().apply { arguments = bundle })
                    }
                    "PAKET_DATA" -> {
                        bundle.putString("customer_id", mobileNumberValue)
                        bundle.putString("from", from)
                        listFragment.add(PacketDataFragment().apply { arguments = bundle })
                    }
                    "VEHICLE_TAX" -> {
                        bundle.putString("FROM", from)
                        bundle.putString("ACCOUNT_NUMBER", mobileNumberValue)
                        bundle.putString("code", codeValue)
                        bundle.putString("phone_number", phoneNumberValue)
                        bundle.putString("layout_type", layoutTypeValue)
                        bundle.putString("machine_number", machineNumberValue)
                        bundle.putString("frame_numer", frameNumberValue)
                        listFragment.add(VehicleTaxFragment().apply { arguments = bundle })
                    }
                    "PDAM" -> {
                        bundle.putString("FROM", from)
                        bundle.putString("ACCOUNT_NUMBER", mobileNumberValue)
                        bundle.putString("BILLER_CODE", codeValue)
                        bundle.putString("PHONE_NUMBER", phoneNumberValue)
                        listFragment.add(PdamFragment().apply { arguments = bundle })
                    }
                    "ANGSURAN" -> {
                        bundle.putString("FROM", from)
                        bundle.putString("ACCOUNT_NUMBER", mobileNumberValue)
                        bundle.putString("CODE", codeValue)
                        bundle.putString("PHONE_NUMBER", phoneNumberValue)
                        listFragment.add(MultifinanceFragment().apply { arguments = bundle })
                    }
                    "VOUCHER_GAME" -> {
                        listFragment.add(Fragment())
                    }
                    "TRAIN_TICKET" -> {
                        listFragment.add(Fragment())
                    }
                }
            }
        }
        return listFragment
    }

    /**
     * Shared by the two postpaid electricity categories; it writes into the bundle it is given and
     * appends the fragment to the caller's list.
     */
    private fun addPostpaidListrikFragment(
        listFragment: MutableList<Fragment>,
        bundle: Bundle,
        from: String,
        mobileNumberValue: String,
        phoneNumberValue: String
    ) {
        bundle.putString("FROM", from)
        bundle.putString("ACCOUNT_NUMBER", mobileNumberValue)
        bundle.putString("PHONE_NUMBER", phoneNumberValue)
        listFragment.add(PostpaidListrikNewFragment().apply { arguments = bundle })
    }

    /**
     * Runs on IO and sends the detail event only on success; any other response sends nothing.
     */
    fun getTrainEnrollmentDetail(enrollmentId: String) = viewModelScope.launch(Dispatchers.IO) {
        val businessId = SessionManager.getInstance().businessId
        val response = finproUseCase.getTrainEnrollmentDetail(businessId, enrollmentId)
        if (response is ApiSuccessResponse) {
            setEventStatus(PpobEvent.ShowTrainTicketDetail(response.body))
        }
    }

    /**
     * A null intent or a missing extra gives an empty string, and a number starting with 8 gets a
     * leading 0, the same rule checkPhoneNumberValidity uses.
     */
    fun getPhoneNumberFromActivityResult(intent: Intent?): String {
        val phoneNumber = intent?.getStringExtra("phoneNumber") ?: ""
        return if (phoneNumber.startsWith("8")) "0$phoneNumber" else phoneNumber
    }
}
