/*
 * Drives the business dashboard screen by turning UI events and backend or local-database lookups
 * into State values that observers react to. The screen sends an Event to onEventReceived, which
 * routes it to a private handler; each handler publishes its result into one or more LiveData
 * channels as a State wrapped in EventWrapper. The public cashback, payment-category and
 * total-payment methods run on viewModelScope and write bare State into the separate observeEvent
 * channel. The last PPOB response is kept in the PPOB channel so the prefetched-record events can
 * reuse it without another request. The cashback paging counter and list also persist between
 * calls.
 */
package com.garlazo.activities.businessdashboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlazo.activities.BaseViewModel
import com.garlazo.activities.businessdashboard.model.BusinessDashboardCashbackResponseItem
import com.garlazo.activities.businessdashboard.model.CategoriesItem
import com.garlazo.activities.businessdashboard.model.PaymentCategoriesHistoryResponse
import com.garlazo.activities.businessdashboard.model.PersonalPpobProduct
import com.garlazo.activities.businessdashboard.model.PpobProducts
import com.garlazo.activities.businessdashboard.model.SalesPpobProduct
import com.garlazo.activities.businessdashboard.model.TotalPayment
import com.garlazo.activities.expense.CashListViewModel
import com.garlazo.activities.superclasses.DataHolder
import com.garlazo.activities.transactionreport.DateRange
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.database.dto.FrequentProductDto
import com.garlazo.database.entity.ProductCategoryEntity
import com.garlazo.database.entity.ProductEntity
import com.garlazo.domain.payments.BankingUseCase
import com.garlazo.domain.payments.FinproUseCase
import com.garlazo.domain.payments.PaymentUseCase
import com.garlazo.los.LosUseCase
import com.garlazo.payments.data.model.PaymentCategory
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.session.User
import com.garlazo.wrapper.EventWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class BusinessDashboardMainViewModel @Inject constructor(
    private val paymentUseCase: PaymentUseCase,
    private val losUseCase: LosUseCase,
    private val bankingUseCase: BankingUseCase,
    private val finproUseCase: FinproUseCase
) : BaseViewModel() {

    /**
     * The main channel; most handlers publish here, so one observer sees welcome, navigation,
     * transaction, inventory and PPOB slice states.
     */
    private val _state = MutableLiveData<EventWrapper<State>>()
    private val _monthState = MutableLiveData<EventWrapper<State>>()
    private val _autoRecordState = MutableLiveData<EventWrapper<State>>()

    /**
     * Each of these channels gets its own copy of a result, so separate views can observe them
     * independently of the main channel.
     */
    private val _state_transaksi = MutableLiveData<EventWrapper<State>>()
    private val _state_no_cash_transaksi = MutableLiveData<EventWrapper<State>>()
    private val _state_bottomsheet_credit = MutableLiveData<EventWrapper<State>>()
    private val _state_bottomsheet_debit = MutableLiveData<EventWrapper<State>>()
    private val _state_ppob_products = MutableLiveData<EventWrapper<State>>()
    /**
     * Set by the transaction and inventory fetches to the instance passed in their event; neither
     * fetch reads an earlier value.
     */
    private var cashListViewModel: CashListViewModel? = null

    /**
     * Unlike the wrapped channels, this holds a bare State, and it can also be set to null by
     * getPaymentCategoriesHistory.
     */
    private val  eventStatus = MutableLiveData<State>()
    val observeEvent : LiveData<State> = eventStatus

    val autoRecordstate: LiveData<EventWrapper<State>>
        get() = _autoRecordState
    val monthState: LiveData<EventWrapper<State>>
        get() = _monthState
    val state: LiveData<EventWrapper<State>>
        get() = _state
    val state_bottomsheet_credit: LiveData<EventWrapper<State>>
        get() = _state_bottomsheet_credit
    val state_bottomsheet_debit: LiveData<EventWrapper<State>>
        get() = _state_bottomsheet_debit
    val state_no_cash_transaksi: LiveData<EventWrapper<State>>
        get() = _state_no_cash_transaksi
    val state_ppob_products: LiveData<EventWrapper<State>>
        get() = _state_ppob_products
    val state_transaksi: LiveData<EventWrapper<State>>
        get() = _state_transaksi

    val paymentRequestList = MutableLiveData<List<CategoriesItem>>()
    val disbursementRequestList = MutableLiveData<List<CategoriesItem>>()

    /**
     * Accumulates cashback items across pages; it is cleared only when a request starts at page 0.
     */
    var cashbackList = ArrayList<BusinessDashboardCashbackResponseItem>()
    /**
     * Zero-based page index for the next cashback request. It moves forward after each full page
     * and goes back to 0 after a short page.
     */
    var pagecount = 0
    var paymentCount = 0.0
    var ppobCount = 0.0
    var transactionCount = 0

    /**
     * Single entry point for screen events; each branch only forwards the event's fields to the
     * matching handler.
     */
    fun onEventReceived(event: Event) {
        when (event) {
            is Event.CheckFirstTimeEntry -> checkIfFirstTimeUser()
            is Event.OnProceedClicked -> proceedToDashboard()
            is Event.OnBackPressed -> onBackPressed()
            is Event.GetPPOBPersonalPrefetchedRecord -> getPPOBPersonalPrefetchedRecord()
            is Event.GetPPOBSalesPrefetchedRecord -> getPPOBSalesPrefetchedRecord()
            is Event.OnMonthChange -> onMonthChange(event.startDate, event.endDate)
            is Event.FetchTransaksiRecords -> fetchTransaksiRecords(
                event.cashListViewModel, event.startDate, event.endDate
            )

            is Event.FetchPpobProducts -> fetchPpobProducts(
                event.account_id, event.startDate, event.endDate, event.isPersonal
            )
            is Event.FetchInventoryData -> fetchInventoryData(
                event.cashListViewModel, event.startDate, event.endDate
            )
        }
    }

    /**
     * Requests the screen can make. The data classes carry the date range as strings, passed
     * unchanged to the use cases or the cash list.
     */
    sealed class Event {
        object CheckFirstTimeEntry : Event()
        object OnProceedClicked : Event()
        object OnBackPressed : Event()
        object GetPPOBPersonalPrefetchedRecord : Event()
        object GetPPOBSalesPrefetchedRecord : Event()
        data class OnMonthChange(val startDate: String, val endDate: String) : Event()
        data class FetchTransaksiRecords(
            val cashListViewModel: CashListViewModel,
            val startDate: String,
            val endDate: String
        ) : Event()

        /**
         * When isPersonal is left at false, a successful fetch emits the sales slice rather than
         * the personal one.
         */
        data class FetchPpobProducts(
            val account_id: String,
            val startDate: String,
            val endDate: String,
            val isPersonal: Boolean = false
        ) : Event()

        data class FetchInventoryData(
            val cashListViewModel: CashListViewModel,
            val startDate: String,
            val endDate: String

        ) : Event()
    }

    /**
     * Results published to observers. Which channel a State arrives on depends on the handler that
     * emits it, not on the State type.
     */
    sealed class State {
        data class IsProductDashboardWelcomeSeen(val isShown: Boolean) : State()
        data class PopulateTransaksiRecords(val transksiRecords: List<DataHolder>) : State()
        data class ShowNoOfTransactions(val transactionCount: Int) : State()
        data class PopulateAutoRecordTransaksiRecords(val transksiRecords: List<DataHolder>) : State()
        data class PopulateNoAutoRecordTransaksiRecords(val transksiRecords: List<DataHolder>) : State()
        data class ShowNoOfAutoRecordTransactions(val transactionCount: Int) : State()
        data class PopulateNoCashTransaksiRecords(val transksiRecords: List<DataHolder>) : State()
        data class PopulateBottomSheetAutoRecordCreditTransaksiRecords(val transaksiRecords: List<DataHolder>) :
            State()

        data class PopulateBottomSheetAutoRecordDebitTransaksiRecords(val transaksiRecords: List<DataHolder>) :
            State()

        data class PopulateBottomSheetPemasukanTransaksiRecords(val transaksiRecords: List<DataHolder>) :
            State()

        data class PopulateBottomSheetPengeluaranTransaksiRecords(val transaksiRecords: List<DataHolder>) :
            State()

        data class Error(val errorMessage: String, val status: Int) : State()
        object OnBackPressed : State()
        object ProceedToDashBoard : State()
        data class SetPpobProducts(val products: PpobProducts?) : State()
        data class SetPpobPersonalProducts(val products: PersonalPpobProduct?) : State()
        data class SetPpobSalesProducts(val products: SalesPpobProduct?) : State()
        object HidePpobProducts : State()
        data class OnMonthChange(val startDate: String, val endDate: String) : State()
        data class GetPpobAndPaymentCount(val paymentCount: Double, val ppobCount: Double) : State()
        data class UpdateCashbackList(val loadMoreData: Boolean) : State()
        object ShowNoCashbackPage : State()
        class SetBrickAccountsInProgress : State()
        data class HidePaymentCard(val paymentCategoriesHistoryResponse: ApiResponse<PaymentCategoriesHistoryResponse>) : State()
        data class GetPaymentCategoriesHistory(val paymentCategoriesHistoryResponse: PaymentCategoriesHistoryResponse) : State()
        data class ShowCategoryList(val list: List<PaymentCategory>) : State()
        data class ShowTotalPayment(val totalPayment: TotalPayment, val isPaymentReq: Boolean): State()
        data class SetInventoryData(
            val products: List<FrequentProductDto>?,
            val bestSellingCategory: ProductCategoryEntity?,
            val totalTransactionsWithProducts: Int,
            val totalPenjualan: Double,
            val totalModal: Double,
            val runningOutProducts: List<ProductEntity>,
            val productsInStock: List<ProductEntity>
        ) : State()
    }

    /**
     * The flag is read before true is written, so the emitted state reflects the value stored
     * before this call.
     */
    private fun checkIfFirstTimeUser() {
        setState(
            State.IsProductDashboardWelcomeSeen(
                FeaturePrefManager.getInstance().preferences
                    .getBoolean("product_welcome_screen", false)
            )
        )
        FeaturePrefManager.getInstance().editor.putBoolean("product_welcome_screen", true)
    }

    private fun proceedToDashboard() {
        setState(State.ProceedToDashBoard)
    }

    private fun onBackPressed() {
        setState(State.OnBackPressed)
    }

    /**
     * Reuses the cached PPOB response instead of fetching again. If no successful fetch has filled
     * the PPOB channel yet, or it holds another State, it emits the state with null products.
     */
    private fun getPPOBPersonalPrefetchedRecord() {
        val personalRecords = (state_ppob_products.value?.peekContent() as? State.SetPpobProducts)?.products?.personal
        setState(State.SetPpobPersonalProducts(personalRecords))
    }

    private fun getPPOBSalesPrefetchedRecord() {
        val salesRecords = (state_ppob_products.value?.peekContent() as? State.SetPpobProducts)?.products?.sales
        setState(State.SetPpobSalesProducts(salesRecords))
    }

    /**
     * The same date range goes to both the month and auto-record channels as two separate State
     * instances.
     */
    private fun onMonthChange(startDate: String, endDate: String) {
        setMonthState(State.OnMonthChange(startDate, endDate))
        setAutoRecordState(State.OnMonthChange(startDate, endDate))
    }

    /**
     * Error responses hide the PPOB section. Other non-success response types emit nothing, and a
     * successful body is cast to PpobProducts before it is handled.
     */
    private fun fetchPpobProducts(
        account_id: String, startDate: String, endDate: String, isPersonal: Boolean
    ) = launch {
        val result = paymentUseCase.fetchPpobProducts(account_id, startDate, endDate)
        when (result) {
            is ApiSuccessResponse<*> -> handlePpobResult(result.body as PpobProducts, isPersonal)
            is ApiErrorResponse<*> -> setState(State.HidePpobProducts)
            else -> {}
        }
    }

    /**
     * Publishes one result set to several channels. The list from the cash list goes to the main,
     * no-cash and both bottom-sheet channels, while the count goes only to the transaction
     * channel.
     */
    private fun fetchTransaksiRecords(
        cashListViewModel: CashListViewModel, startDate: String, endDate: String
    ) {
        this.cashListViewModel = cashListViewModel
        // The filter is set before the data is read, so the data call uses this filter.
        this.cashListViewModel!!.setTypeFilter(5)
        val dashboardData = this.cashListViewModel!!.dataForBusinessDashBoard(
            DateRange(
                startDate, endDate
            )
        )
        // dataForBusinessDashBoard returns a pair: first is the record list and second is the
        // transaction count.
        val dataHolder = dashboardData.first
        setState(State.PopulateTransaksiRecords(dataHolder))
        val noOfTransactions = dashboardData.second
        setTransaksiState(State.ShowNoOfTransactions(noOfTransactions))
        setNoCashTransaksiState(State.PopulateNoCashTransaksiRecords(dataHolder))
        setBottomSheetCreditState(State.PopulateBottomSheetPemasukanTransaksiRecords(dataHolder))
        setBottomSheetDebitState(State.PopulateBottomSheetPengeluaranTransaksiRecords(dataHolder))
    }

    /**
     * Gathers every inventory figure from the cash list's product inventory synchronously on the
     * caller's thread, because it is not launched in a coroutine. It then emits them all together
     * in one SetInventoryData state.
     */
    private fun fetchInventoryData(
        cashListViewModel: CashListViewModel, startDate: String, endDate: String
    ) {
        this.cashListViewModel = cashListViewModel
        val frequentProductNames = this.cashListViewModel!!.productInventory.getFrequentProductNames(
            startDate, endDate
        )
        val productInventory = this.cashListViewModel!!.productInventory
        // The best-selling category stays null when the repository finds none for the business in
        // the date range.
        val bestSellingCategory = if (productInventory.productRepository.getBestSellingCategory(
                productInventory.sessionManager.businessId, startDate, endDate
            ) != null
        ) {
            productInventory.productRepository.getBestSellingCategory(
                productInventory.sessionManager.businessId, startDate, endDate
            )
        } else {
            null
        }
        val totalTransactionsWithProducts =
            productInventory.productRepository.getTotalTransactionsWithProducts(
                productInventory.sessionManager.businessId, startDate, endDate
            )
        val totalPenjualan =
            productInventory.productRepository.getTotalSellingPriceForAllCategoriesWithProduct(
                productInventory.sessionManager.businessId, startDate, endDate
            )
        val totalModal =
            productInventory.productRepository.getTotalBuyingPriceForAllCategoriesWithProduct(
                productInventory.sessionManager.businessId, startDate, endDate
            )
        // The running-out and in-stock lists take only the business id, so unlike the other
        // figures they ignore the selected date range.
        val runningOutProducts = productInventory.inventoryProductRepo.getAllRunningOutProductsList(
            productInventory.sessionManager.businessId
        )
        val productsInStock = productInventory.inventoryProductRepo.getProductsInStock(
            productInventory.sessionManager.businessId
        )

        setState(
            State.SetInventoryData(
                frequentProductNames,
                bestSellingCategory,
                totalTransactionsWithProducts,
                totalPenjualan,
                totalModal,
                runningOutProducts,
                productsInStock
            )
        )
    }

    /**
     * A null result emits nothing. Otherwise the full response is cached first, so the
     * prefetched-record events can read it later, and then only the personal or sales part is
     * emitted, depending on isPersonal.
     */
    private fun handlePpobResult(result: PpobProducts?, isPersonal: Boolean) {
        result?.let {
            setPPOBProduct(State.SetPpobProducts(it))
            if (isPersonal) setState(State.SetPpobPersonalProducts(result.personal))
            else setState(State.SetPpobSalesProducts(result.sales))
        }
    }

    private fun setTransaksiState(state: State) {
        _state_transaksi.value = EventWrapper(state)
    }

    private fun setState(state: State) {
        _state.value = EventWrapper(state)
    }

    private fun setMonthState(state: State) {
        _monthState.value = EventWrapper(state)
    }

    private fun setAutoRecordState(state: State) {
        _autoRecordState.value = EventWrapper(state)
    }

    private fun setNoCashTransaksiState(state: State) {
        _state_no_cash_transaksi.value = EventWrapper(state)
    }

    private fun setBottomSheetCreditState(state: State) {
        _state_bottomsheet_credit.value = EventWrapper(state)
    }

    private fun setBottomSheetDebitState(state: State) {
        _state_bottomsheet_debit.value = EventWrapper(state)
    }

    private fun setPPOBProduct(state: State) {
        _state_ppob_products.value = EventWrapper(state)
    }

    /**
     * Pages through cashback items 20 at a time. For example, with 45 items, page 0 returns 20
     * (pagecount becomes 1, loadMore true), page 1 returns 20 (pagecount 2, true), and page 2
     * returns 5 (list holds 45, loadMore false, pagecount back to 0). The next call then clears
     * the list and starts over.
     */
    fun getCashbackList(
        userId: String, bookId: String? = null, start_date: String?,
        end_date: String?, disbursableType: String?
    ) = viewModelScope.launch {
        if (pagecount == 0) cashbackList.clear()

        val result = bankingUseCase.getCashbackList(
            userId, pagecount, bookId, start_date, end_date, disbursableType
        )
        when (result) {
            is ApiSuccessResponse<*> -> {

                val response = result.body as List<BusinessDashboardCashbackResponseItem>

                // The empty page only counts as no cashback on the first page. An empty later
                // page, as when the total is an exact multiple of 20, goes through the short-page
                // branch: it adds nothing, emits loadMore false and resets paging.
                if (response.isEmpty() && pagecount == 0) {
                    eventStatus.value = State.ShowNoCashbackPage
                } else {

                    // a full page of 20 items means more pages may follow
                    if (response.size == 20) {
                        cashbackList.addAll(response)
                        pagecount += 1
                        eventStatus.value = State.UpdateCashbackList(true)
                    } else {
                        cashbackList.addAll(response)
                        eventStatus.value = State.UpdateCashbackList(false)
                        pagecount = 0
                    }
                }
            }
            is ApiErrorResponse<*> -> eventStatus.value = State.ShowNoCashbackPage
            else -> {}
        }
    }

    /**
     * On success the parsed history is emitted. Any other non-null response is passed whole to
     * HidePaymentCard, so the observer can inspect it, and a null result sets observeEvent to
     * null.
     */
    fun getPaymentCategoriesHistory(
        accountId: String, startDate: String, endDate: String
    ) = viewModelScope.launch {
        val result =
            paymentUseCase.getPaymentCategoriesHistory(accountId, startDate, endDate)
        when (result) {
            is ApiSuccessResponse<*> -> {
                eventStatus.value = State.GetPaymentCategoriesHistory(result.body as PaymentCategoriesHistoryResponse)
            }

            else -> eventStatus.value = (if (result != null) {
                State.HidePaymentCard(result)
            } else {
                null
            })
        }
    }

    /**
     * Only a successful response emits a category list. Errors and other response types leave
     * observeEvent unchanged.
     */
    fun getPaymentCategoryList(disbursableType: String) = viewModelScope.launch {
        val result = paymentUseCase.getPaymentCategoryList(disbursableType)

        when (result) {
            is ApiSuccessResponse<*> -> eventStatus.value = State.ShowCategoryList(result.body as List<PaymentCategory>)
            is ApiErrorResponse<*> -> {

            }
            else -> {}
        }
    }

    /**
     * The user id comes from the session, not from a parameter. isPaymentReq is true only when
     * disbursableType is exactly "PaymentRequest", and an error emits zero totals with the same
     * flag instead of an error state.
     */
    fun getTotalPayment(startDate: String, endDate: String, disbursableType: String) = viewModelScope.launch {
        val userId = User.getUserId()
        val result = paymentUseCase.getTotalPayment(userId, startDate, endDate, disbursableType)
        when(result) {
            is ApiSuccessResponse<*> -> eventStatus.value = State.ShowTotalPayment(result.body as TotalPayment, disbursableType == "PaymentRequest")
            is ApiErrorResponse<*> -> eventStatus.value = State.ShowTotalPayment(TotalPayment(0.0,0.0), disbursableType == "PaymentRequest")
            else -> {}
        }
    }

}
