/*
 * Backs a bill-payment order form: it stores the order passed to init, loads payment methods,
 * tracks the chosen channel and checks saldo balance, disabled tags and service health before
 * checkout. UI state lives in the viewState LiveData as an immutable ViewState that each step
 * replaces with a changed copy. One-off actions go out through observeEvent as Event objects. init
 * must run before any member that reads orderDetail, because it is lateinit. Network work is
 * launched in viewModelScope and switched to Dispatchers.IO. Results are written back through
 * setViewState or setEventStatus, which switch to the main dispatcher.
 */
package com.garlazo.payments.ppob.confirmation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garlazo.activities.BaseViewModel
import com.garlazo.analytics.AppAnalytics
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.domain.payments.FinproUseCase
import com.garlazo.domain.payments.PaymentUseCase
import com.garlazo.los.LosUseCase
import com.garlazo.payments.constants.PpobConst
import com.garlazo.payments.data.model.CustomerProfile
import com.garlazo.payments.data.model.FinproGetPaymentMethodsResponse
import com.garlazo.payments.data.model.FinproGetPaymentMethodsV2Response
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.payments.data.model.FinproPaymentMethod
import com.garlazo.payments.data.model.HealthStatus
import com.garlazo.payments.data.model.PaymentHealthCheckRequest
import com.garlazo.payments.data.model.PpobBnplUserData
import com.garlazo.payments.data.model.PpobBnplUserDetails
import com.garlazo.payments.data.model.SaldoBonus
import com.garlazo.session.SessionManager
import com.garlazo.utils.Utility
import com.garlazo.utils.orZero

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class PpobOrderFormViewModel @Inject constructor(
    internal val losUseCase: LosUseCase,
    internal val finproUseCase: FinproUseCase,
    private val paymentUseCase: PaymentUseCase,
    internal val sessionManager: SessionManager
) : BaseViewModel() {

    /**
     * Set by init and replaced by updateOrderDetail. Reading it before either has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orderDetail: FinproOrderResponse
    /**
     * Fee of the first order item, or 0 when there is none. checkEnoughSaldoBalance adds it to the
     * order amount.
     */
    private var adminFee: Double = 0.0

    companion object {
        const val SALES = "SALES"
        const val purchase = "purchase"
        const val sales = "sales"
        /**
         * healthState levels. doHealthCheck only moves between them: any failing check sets
         * HEALTH_ERROR, and a healthy state can be lowered to HEALTH_WARNING by the clock.
         */
        const val HEALTH_OK = 0
        const val HEALTH_WARNING = 1
        const val HEALTH_ERROR = 2
    }

    val viewState: MutableLiveData<ViewState>
    private val eventStatus = MutableLiveData<Event>()
    val observeEvent: LiveData<Event> get() = eventStatus

    /**
     * Sets a starting ViewState so that currentViewState can unwrap viewState.value with !!.
     */
    init {
        viewState = MutableLiveData(
            ViewState(
                showLoading = false,
                showToastMessage = null,
                enoughSaldo = true,
                healthState = 0,
                isDisabled = false,
                isSaldoFreezed = false
            )
        )
    }

    /**
     * Flat channel list. changePaymentMethod searches it to find a channel's family, and
     * getSaldoBonusAndFetchBnplInfo scans it for SALDO and BNPL.
     */
    var paymentChannels: List<FinproPaymentMethod> = emptyList()
    var method: FinproGetPaymentMethodsResponse? = null
    var paymentMethodsV2Response : FinproGetPaymentMethodsV2Response? = null
    var saldoBonus: SaldoBonus? = null
    var isBnplAvailable = false
    var bnplFee: Double = 0.0
    var ppobBnplUserDetails: PpobBnplUserDetails? = null
    var useSaldoReward = false
    var category = ""
    var channelCode = ""
    /**
     * Beneficiary code of the first item. It is kept only to tell PLN_POSTPAID apart inside the
     * LISTRIK category for analytics.
     */
    private var code = ""
    var selectedPaymentMethod : FinproPaymentMethod? = null
    var sellingPrice = 0.0
    var purchaseType: String = SALES

    /**
     * Turns the loader on first, then does the loading off the main thread. loadPaymentMethods is
     * responsible for the state that follows.
     */
    private fun getPaymentMethods() = viewModelScope.launch {
        setViewState(currentViewState().copy(showLoading = true))
        withContext(Dispatchers.IO) {
            loadPaymentMethods()
        }
    }

    /**
     * Only checkoutToken is passed on to runCheckout.
     */
    fun checkout(isRecent: Boolean, isReminder: Boolean, checkoutToken : String = "") =
        viewModelScope.launch {
            setViewState(currentViewState().copy(showLoading = true))
            withContext(Dispatchers.IO) {
                runCheckout(checkoutToken)
            }
        }

    /**
     * Reads category, code and fee from the first item only, using empty strings or 0 when there
     * are no items. It then starts loading payment methods.
     */
    fun init(orderDetail: FinproOrderResponse) {
        category = orderDetail.items?.getOrNull(0)?.beneficiary?.category ?: ""
        code = orderDetail.items?.getOrNull(0)?.beneficiary?.code ?: ""
        this.orderDetail = orderDetail
        adminFee = orderDetail.items?.getOrNull(0)?.fee.orZero()
        getPaymentMethods()
    }

    /**
     * Example: category "LISTRIK" with code "PLN_POSTPAID" looks up the key "PLN_POSTPAID", and
     * any other code looks up "LISTRIK". A missing key gives an empty string.
     */
    fun getAnalyticsType(): String {
        val category = if (category == "LISTRIK" && code == "PLN_POSTPAID") "PLN_POSTPAID" else category
        return PpobConst.productCategoryFeatureNames[category].orEmpty()
    }

    /**
     * Checks run in order, and the first that applies ends the call. Nothing happens when both the
     * method family and channelCode are blank. Being offline comes next, before the SALDO PIN and
     * BNPL sheet branches. Only other channels reach checkout.
     */
    fun submit(isRecent: Boolean, isReminder: Boolean) {
        if (method?.code.isNullOrBlank() && channelCode.isBlank()) return
        if (!Utility.isNetworkConnected()) {
            eventStatus.value = Event.ShowInternetError
            return
        }
        if (channelCode == "SALDO") {
            eventStatus.value = Event.ShowPinForSaldo
            return
        }
        if (channelCode == "BNPL") {
            eventStatus.value = Event.ShowBnplBottomsheet(ppobBnplUserDetails?.data)
            return
        }
        checkout(isRecent, isReminder)
    }

    private fun isHealthNotError() : Boolean {
        return currentViewState().healthState != HEALTH_ERROR
    }

    /**
     * Relies on the value set in init, so it throws if viewState ever holds null.
     */
    internal fun currentViewState() = viewState.value!!

    /**
     * Runs the same three checks against two services in turn: providers, then money-out, then
     * money-in. Each check is skipped once the state is HEALTH_ERROR. A failed call to the first
     * service leaves healthState as it was and still goes on to the second service.
     */
    suspend fun doHealthCheck() {
        val request = PaymentHealthCheckRequest()
        val result = paymentUseCase.doHealthCheck(request)
        if (result is ApiSuccessResponse) {
            setViewState(currentViewState().copy(healthState = HEALTH_OK))
            iterateProviderHealthResponse(result.body.providers)
            if (isHealthNotError()) {
                iterateMoneyOutHealthResponse(result.body.moneyOut)
                if (isHealthNotError()) {
                    iterateMoneyInHealthResponse(result.body.moneyIn?.paymentOut)
                }
            }
        }
        if (isHealthNotError()) {
            val result2 = finproUseCase.doHealthCheck(request)
            if (result2 is ApiSuccessResponse) {
                iterateProviderHealthResponse(result2.body.providers)
                if (isHealthNotError()) {
                    iterateMoneyOutHealthResponse(result2.body.moneyOut)
                    if (isHealthNotError()) {
                        iterateMoneyInHealthResponse(result2.body.moneyIn?.paymentOut)
                    }
                }
            }
        }
        if (isHealthNotError()) {
            // Outside 07:00-23:00 a healthy state is downgraded to a warning
            val hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
            // Example: at 06:59 the hour is 6, giving a warning. At 22:59 the state stays as it
            // is, and from 23:00 it becomes a warning.
            if (hour < 7 || hour >= 23) {
                setViewState(currentViewState().copy(healthState = HEALTH_WARNING))
            }
        }
    }

    /**
     * Looks only at entries whose name equals the current channelCode. A matching entry with
     * enabled == false sets HEALTH_ERROR, while an entry with enabled null is not treated as
     * disabled.
     */
    private suspend fun iterateMoneyInHealthResponse(
        paymentOut: List<HealthStatus>?
    ) {
        if (paymentOut.isNullOrEmpty())
            return

        paymentOut.forEach {
            if (this.channelCode == it.name
                && it.enabled == false) {
                setViewState(currentViewState().copy(healthState = HEALTH_ERROR))
            }
        }
    }

    /**
     * Unlike money-in, any one disabled money-out entry sets HEALTH_ERROR, whatever channel is
     * selected.
     */
    private suspend fun iterateMoneyOutHealthResponse(
        moneyOut: List<HealthStatus>?
    ) {
        if (moneyOut.isNullOrEmpty())
            return
        moneyOut.forEach {
            if (it.enabled == false) {
                setViewState(currentViewState().copy(healthState = HEALTH_ERROR))
            }
        }
    }

    /**
     * First resets the state to OK. A null or empty list stays OK. The first provider with enabled
     * == true returns early and keeps OK. Only when no provider is enabled does the state become
     * HEALTH_ERROR.
     */
    private suspend fun iterateProviderHealthResponse(providers: List<HealthStatus>?) {
        setViewState(currentViewState().copy(healthState = HEALTH_OK))
        if (providers.isNullOrEmpty()) {
            return
        }
        providers.forEach {
            if (it.enabled == true) {
                return
            }
            it.message
        }
        setViewState(currentViewState().copy(healthState = HEALTH_ERROR))
    }

    /**
     * Switches to the main dispatcher because LiveData.value may only be assigned on the main
     * thread, and callers may be running on IO.
     */
    suspend fun setEventStatus(event: Event) {
        withContext(Dispatchers.Main) {
            eventStatus.value = event
        }
    }

    suspend fun setViewState(state: ViewState) {
        withContext(Dispatchers.Main) {
            viewState.value = state
        }
    }

    /**
     * Marks isSelected in both the highlighted list and the grouped lists so that only the entry
     * with the same code is selected. method takes the family of the matching entry in
     * paymentChannels; if no entry matches, method keeps its previous value. The new flags go into
     * ViewState and are also sent as two events, with BNPL info using 0 when details are missing.
     */
    fun changePaymentMethod(paymentMethod: FinproPaymentMethod?) = viewModelScope.launch {
        this@PpobOrderFormViewModel.selectedPaymentMethod = paymentMethod
        this@PpobOrderFormViewModel.paymentMethodsV2Response?.highlightedPaymentChannels?.channels?.forEach { method ->
            method.details?.isSelected = method.code?.equals(paymentMethod?.code) == true
        }
        this@PpobOrderFormViewModel.paymentMethodsV2Response?.otherPaymentChannels?.methods?.forEach { group ->
            group.channels.forEach { method ->
                method.details?.isSelected = method.code?.equals(paymentMethod?.code) == true
            }
        }
        for (channel in paymentChannels) {
            if (paymentMethod?.code.equals(channel.code, ignoreCase = false)) {
                this@PpobOrderFormViewModel.method = FinproGetPaymentMethodsResponse(code = channel.family.orEmpty())
                break
            }
        }
        this@PpobOrderFormViewModel.channelCode = paymentMethod?.code.orEmpty()
        val enoughSaldoBalance = checkEnoughSaldoBalance(paymentMethod)
        val isDisabled = isPaymentMethodDisabled(paymentMethod)
        val isSaldoFreezed = paymentMethod?.details?.isSaldoFreezed == true
        setViewState(
            currentViewState().copy(
                enoughSaldo = enoughSaldoBalance,
                isDisabled = isDisabled,
                isSaldoFreezed = isSaldoFreezed
            )
        )
        eventStatus.value = Event.ShowPaymentMethod(
            paymentMethod,
            enoughSaldoBalance,
            saldoBonus,
            isDisabled,
            isSaldoFreezed,
        )
        eventStatus.value = Event.SetBnplInfo(
            paymentMethod?.code.equals("BNPL", ignoreCase = false),
            ppobBnplUserDetails?.data?.transactionFee.orZero(),
            ppobBnplUserDetails?.data?.currentLimit.orZero()
        )
    }

    private fun fetchBnplDetails(showBnplInfo: Boolean) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            fetchBnplDetailsAndSet(showBnplInfo)
        }
    }

    /**
     * healthState holds one of the HEALTH_* constants.
     */
    data class ViewState(
        val showLoading: Boolean,
        val healthState: Int,
        val enoughSaldo: Boolean,
        val showToastMessage: String?,
        val isDisabled: Boolean,
        val isSaldoFreezed: Boolean,
    )

    /**
     * Picks the first channel whose code matches. With no match it passes null, which clears the
     * selection.
     */
    fun setCashbackPaymentMethod(paymentMethod: String?, paymentMethodFamily: String?) {
        changePaymentMethod(paymentChannels.filter { it.code == paymentMethod }.getOrNull(0))
    }

    fun showPpobBankAccountsBs() {
        eventStatus.value = Event.ShowPpobPaymentMethodsBs(paymentMethodsV2Response)
    }

    fun removeFavourite(customerProfile: CustomerProfile?) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            removeFavouriteRequest(customerProfile)
        }
    }

    /**
     * A method without saldoBalance always counts as enough. Example: balance 50000, plus an
     * available bonus of 5000 when useSaldoReward is on, gives 55000. Amount 50000 plus adminFee
     * 2500 gives 52500, so the result is true.
     */
    fun checkEnoughSaldoBalance(paymentMethod: FinproPaymentMethod?): Boolean {
        val balance = paymentMethod?.details?.saldoBalance ?: return true
        val finalBalance = if (this.useSaldoReward) {
            balance + (saldoBonus?.available.orZero())
        } else balance
        val paymentAmount = (this.orderDetail.amount.orZero() + adminFee)
        return finalBalance >= paymentAmount
    }

    /**
     * Tag matching ignores case. A null method yields false, since every test requires == true.
     */
    internal fun isPaymentMethodDisabled(paymentMethod: FinproPaymentMethod?): Boolean {
        val disabledTag = paymentMethod?.tag?.tagType
        return disabledTag?.equals("DISABLE", ignoreCase = true) == true ||
                disabledTag?.equals("DAILY_LIMIT_REACHED", ignoreCase = true) == true ||
                disabledTag?.equals("MONTHLY_LIMIT_REACHED", ignoreCase = true) == true ||
                paymentMethod?.code?.isBlank() == true ||
                paymentMethod?.family?.isBlank() == true
    }

    fun reloadData() {
        getPaymentMethods()
    }

    sealed class Event {
        data class ShowPaymentMethod(val paymentMethod: FinproPaymentMethod?,
                                     val enoughSaldo: Boolean,
                                     val saldoBonus: SaldoBonus?,
                                     val isDisabled: Boolean,
                                     val isSaldoFreezed: Boolean) :
            Event()
        data class ShowPpobPaymentMethodsBs(val finproGetPaymentMethodsResponse: FinproGetPaymentMethodsV2Response?) :
            Event()
        data class ShowServerError(val message: String?) : Event()
        object ShowInternetError : Event()
        data class UpdateScreenWithFavouritesInfo(val isRemove: Boolean) : Event()
        object ShowPinForSaldo : Event()
        data class SetBnplInfo(
            val showBnplInfo: Boolean,
            val transactionFeePercent: Double,
            val bnplLimit: Double,
        ) : Event()

        data class ShowBnplBottomsheet(val ppobBnplUserData: PpobBnplUserData?) : Event()

        data class UpdateSaldoRewardView(
            val isChecked: Boolean,
            val saldoBonus: SaldoBonus?,
        ) : Event()

        data class OnCheckoutSuccess(val url: String?, val prop: AppAnalytics.PropBuilder, val paymentMethodCode: String?) : Event()

        data class ProfitChange(val amount: Double, val hasSellingPrice: Boolean): Event()
    }

    fun updateOrderDetail(orderDetail: FinproOrderResponse) {
        this.orderDetail = orderDetail
    }

    fun updateSaldoRewardView(isChecked: Boolean) = viewModelScope.launch {
        setEventStatus(Event.UpdateSaldoRewardView(
            isChecked,
            saldoBonus
        ))
    }

    /**
     * Takes saldoBonus from the SALDO entry. A BNPL entry with no tag marks BNPL as available and
     * starts a details fetch, once for each such entry in the list.
     */
    fun getSaldoBonusAndFetchBnplInfo(showBnplInfo: Boolean) {
        paymentChannels.forEach {
            if (it.code.equals("SALDO", ignoreCase = false)) {
                saldoBonus = it.details?.saldoBonus
            } else if (it.code.equals("BNPL", ignoreCase = false) && it.tag?.tagType.isNullOrEmpty()) {
                isBnplAvailable = true
                fetchBnplDetails(showBnplInfo)
            }
        }
    }

    /**
     * Profit is the selling price minus the order amount plus bnplFee, less the available bonus
     * when the saldo reward is used. Example: selling 55000 against amount 50000, with no fee and
     * no reward, gives 5000. hasSellingPrice is false only when the price is exactly 0.
     */
    fun  onSellingPriceChanged(amount: Long) {
        this.sellingPrice = amount.toDouble()
        var purchaseAmount = (this.orderDetail.amount.orZero() + bnplFee)
        if (this.useSaldoReward)
            purchaseAmount = purchaseAmount.minus(saldoBonus?.available.orZero())

        eventStatus.value = Event.ProfitChange(amount = this.sellingPrice - purchaseAmount, this.sellingPrice != 0.0)
    }

    /**
     * A cashback campaign tied to SALDO is preferred, then one for "ALL". If neither exists the
     * result is an empty string.
     */
    fun getCashbackProductCode() : String {
        return this.orderDetail.campaigns?.firstOrNull { it.type == "CASHBACK" && it.paymentMethodChannel == "SALDO" }?.productCode ?:
        this.orderDetail.campaigns?.firstOrNull { it.type == "CASHBACK" && it.paymentMethodChannel == "ALL" }?.productCode.orEmpty()
    }

    val paymentChannelsList : List<FinproPaymentMethod>
    get() {
        return paymentChannels
    }

    val categoryName : String
    get() {
        return category
    }

    fun isVoucherGame() : Boolean {
        return category == "VOUCHER_GAME"
    }

    val purchaseTypeAnalytics : String
    get() {
        return if (purchaseType == SALES) sales else purchase
    }

    fun isTrainCategory() : Boolean {
        return category == "TRAIN_TICKET"
    }


    val totalSaldoBonus : Double
    get() {
        return saldoBonus?.total.orZero()
    }

    val availableSaldoBonus : Double
        get() {
            return saldoBonus?.available.orZero()
        }
}
