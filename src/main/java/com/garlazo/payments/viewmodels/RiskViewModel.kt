/*
 * Runs a risk check on the current session's book name and reports the result to the screen.
 * runValidations shows loading, looks the book up through BusinessUseCase, waits for the name
 * check inside coroutineScope, then passes the response to handleBookValidation, which posts one
 * Event and clears loading. Errors other than 422 go to handleErrorResponse, which picks ApiError
 * or ServerError and records which API failed. Screens watch observeEvent for one-off outcomes and
 * viewState for the loading flag.
 */
package com.garlazo.payments.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlazo.activities.BaseViewModel
import com.garlazo.data.restclient.ApiEmptyResponse
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.database.entity.BookEntity
import com.garlazo.domain.business.BusinessUseCase
import com.garlazo.domain.payments.RiskUseCase
import com.garlazo.payments.data.model.BookValidationRequest
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.session.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

@HiltViewModel
class RiskViewModel @Inject constructor(
    private val riskUseCase: RiskUseCase,
    private val businessUseCase: BusinessUseCase
) : BaseViewModel() {

    private val eventStatus = MutableLiveData<Event>()
    val observeEvent: LiveData<Event> = eventStatus

    private val _viewState = MutableLiveData(ViewState())
    val viewState: LiveData<ViewState> = _viewState
    /**
     * The !! holds because _viewState starts with a ViewState and only non-null copies of it are
     * ever posted.
     */
    private fun currentViewState(): ViewState = viewState.value!!

    /**
     * -1 means no API has failed; handleErrorResponse stores the failing call's id, such as
     * API_BOOK_VALIDATION.
     */
    private var failedApiState = -1

    companion object {
        private const val API_BOOK_VALIDATION = 1
    }

    sealed class Event {
        data class ServerError(val message: String?) : Event()
        data class ApiError(val code: String, val message: String?) : Event()
        object BookValidationsSuccess : Event()
        data class BookValidationError(val bookName: String?) : Event()
    }

    data class ViewState(
        val showLoading: Boolean = false
    )

    private var transactionType = "0"


    private fun getBook(): BookEntity? {
        // Looks the book up by the business id held in SessionManager, so the result follows
        // whichever business the session has selected.
        return businessUseCase.getBusinessById(SessionManager.getInstance().businessId)

    }

    private fun handleErrorResponse(code: String, message: String = "", failedApi: Int) {
        // A blank message, or exactly this fixed connection text, gives ApiError with the code;
        // any other message gives ServerError, so the screen can show the server's own wording.
        if (message.isBlank() || message.equals(
                "Terjadi kesalahan dengan permintaanmu, silakan cek koneksi internetmu"
            )
        ) {
            eventStatus.postValue(
                Event.ApiError(
                    code = code,
                    message = message
                )
            )
        } else {
            eventStatus.postValue(
                Event.ServerError(message = message)
            )
        }
        _viewState.postValue(currentViewState().copy(showLoading = false))
        failedApiState = failedApi
    }


    private fun handleBookValidation(
        validationResponse: ApiResponse<Any>,
        bookName: String?
    ) = viewModelScope.launch {
        when (validationResponse) {
            is ApiSuccessResponse, is ApiEmptyResponse -> {
                eventStatus.postValue(
                    Event.BookValidationsSuccess
                )
                _viewState.postValue(currentViewState().copy(showLoading = false))
            }
            is ApiErrorResponse -> {
                // 422 marks a book name the server rejects; the name parsed from the error body is
                // reported, and when parsing gives null the locally read name is used instead.
                if (validationResponse.statusCode == 422) {
                    val blackListedBookName =
                        PaymentUtils.parseBlacklistedBookName(
                            validationResponse.errorMessage
                        )
                    eventStatus.postValue(
                        Event.BookValidationError(
                            bookName = if (blackListedBookName != null) blackListedBookName else bookName
                        )
                    )
                    _viewState.postValue(currentViewState().copy(showLoading = false))
                } else {
                    handleErrorResponse(
                        code = validationResponse.code,
                        message = validationResponse.errorMessage,
                        failedApi = API_BOOK_VALIDATION
                    )
                }
            }
        }
    }

    fun init(transactionType: String) {
        this.transactionType = transactionType
    }

    fun runValidations(
        validateBookName: Boolean = true
    ) = viewModelScope.launch {
        // Loading is shown first; each branch below, in handleBookValidation and
        // handleErrorResponse too, ends by posting showLoading false.
        _viewState.postValue(
            currentViewState().copy(showLoading = true)
        )
        var bookValidation: ApiResponse<Any>? = null
        val bookName = getBook()?.bookName
        // coroutineScope returns only after its child launch finishes, so bookValidation is
        // already set when it is read below.
        coroutineScope {
            if (validateBookName) {
                // With no book, or a null name, nothing is launched. bookValidation then stays
                // null and the validations are reported as passed.
                bookName?.let {
                    launch {
                        bookValidation = riskUseCase.validateBookName(BookValidationRequest(it))
                    }
                }
            }
        }
        // handleBookValidation starts its own coroutine, so its event and loading update are
        // posted after this coroutine has moved past this line.
        bookValidation?.let { handleBookValidation(it, bookName) } ?: run {
            eventStatus.postValue(Event.BookValidationsSuccess)
            _viewState.postValue(currentViewState().copy(showLoading = false))
        }
    }
}
