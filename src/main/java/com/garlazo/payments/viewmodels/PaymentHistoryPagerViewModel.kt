/*
 * Backs a payment-history pager screen by loading the customer and the list of history months,
 * then turning the months response into single signals for the screen. months fetches through
 * finproUseCase and turns off the loader flag in viewState before it emits. Four switchMap streams
 * map that response into move-to-last, empty-state, error-alert and login-alert outputs. Query,
 * selected page and filter are only stored here and trigger no new fetch.
 */
package com.garlazo.payments.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import com.garlazo.base_android.utils.Event
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.database.repository.CustomerRepository
import com.garlazo.domain.payments.FinproUseCase
import com.garlazo.payments.data.model.PaymentFilterDto

class PaymentHistoryPagerViewModel(
    private val finproUseCase: FinproUseCase,
    customerRepository: CustomerRepository,
    customerId: String,
    bookId: String
):ViewModel(){

    data class ViewState(
        val monthsLoader:Boolean,
        val showEmptyState:Boolean,
        val paymentFilterDto: PaymentFilterDto
    )

    companion object{
        /**
         * True for a successful but empty month list or for a 403 error; any other response,
         * including other errors, gives false.
         */
        internal fun mapToEmptyState(it: ApiResponse<List<String>>): LiveData<Boolean> = liveData {
            emit(it is ApiSuccessResponse && it.body.isEmpty() || it is ApiErrorResponse && it.statusCode == 403)
        }

        internal fun mapToAlertLogin(it: ApiResponse<List<String>>): LiveData<Event<String>> = liveData {
            // Emits only on 401, carrying an empty message; for any other response this stream
            // stays silent.
            if(it is ApiErrorResponse && it.statusCode == 401) emit(Event(""))
        }

        internal fun mapToAlert(it: ApiResponse<List<String>>): LiveData<Event<String>> = liveData {
            // Covers every error except 403 and 401, which the empty-state and login streams
            // handle instead.
            if(it is ApiErrorResponse && it.statusCode != 403 && it.statusCode != 401) emit(Event(it.errorMessage))
        }

        internal fun mapToMoveToLastItem(it: ApiResponse<List<String>>): LiveData<Event<Boolean>> = liveData {
            if(it is ApiSuccessResponse && it.body.isNotEmpty()) emit(Event(true))
        }

    }

    private val _query = MutableLiveData<String>("")
    val query: LiveData<String> = _query

    private val _selectedPage = MutableLiveData<Int>()
    val selectedPage:LiveData<Int> = _selectedPage

    /**
     * Starts with the loader on, no empty state and a default filter; currentViewState relies on
     * this value never being null.
     */
    val viewState = MutableLiveData(ViewState(true,false,PaymentFilterDto()))

    // Emits the looked-up customer of this history.
    val customer: LiveData<CustomerEntity> = liveData {
        emit(customerRepository.getCustomerById(customerId))
    }

    val months: LiveData<ApiResponse<List<String>>> = liveData{
        val response = finproUseCase.getHistoryMonths(bookId,customerId)
        // Runs before emit, so the loader flag drops even when the request fails.
        viewState.value = currentViewState().copy(monthsLoader = false)
        emit(response)
    }

    val moveToLastItem = months.switchMap(::mapToMoveToLastItem)

    val emptyState = months.switchMap(::mapToEmptyState)

    val alert = months.switchMap(::mapToAlert)

    val alertLogin = months.switchMap(::mapToAlertLogin)

    private fun currentViewState():ViewState = viewState.value!!

    fun search(query:String){
        // postValue allows calls from any thread, while setCurrentPage assigns value and so must
        // run on the main thread.
        _query.postValue(query)
    }

    fun setCurrentPage(page:Int){
        _selectedPage.value = page
    }

    fun submitFilter(filter: PaymentFilterDto){
        viewState.value = currentViewState().copy(paymentFilterDto = filter)
    }

}
