/*
 * Checks whether the session's book has a completed profile and an acceptable name, and reports
 * the outcome as events on observeEvent. runProfileCompletionAndBookNameValidation loads the book
 * on the IO dispatcher, shows the profile dialog when the book is not eligible, and otherwise
 * sends the name for remote validation. A 422 answer becomes BookValidationError, while success
 * and other errors emit nothing. Events from coroutines reach eventStatus through setEventStatus,
 * but updateUserNotProfileUpdated sets it directly and so must be called on the main thread.
 */
package com.garlazo.payments.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garlazo.activities.BaseViewModel
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.database.entity.BookEntity
import com.garlazo.domain.business.BusinessUseCase
import com.garlazo.domain.payments.PaymentUseCase
import com.garlazo.domain.payments.RiskUseCase
import com.garlazo.payments.data.model.BookValidationRequest
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.session.SessionManager

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class PaymentViewModel @Inject constructor(
    private val paymentUseCase: PaymentUseCase,
    internal val riskUseCase: RiskUseCase,
    private val businessUseCase: BusinessUseCase
) : BaseViewModel() {

    /**
     * Kept private so only this class and its helpers emit events, and observers get the read-only
     * observeEvent view.
     */
    private val eventStatus = MutableLiveData<Event>()
    val observeEvent: LiveData<Event> = eventStatus

    internal fun getBook(): BookEntity? {
        val bookId = SessionManager.getInstance().businessId
        return businessUseCase.getBusinessById(bookId)
    }

    /**
     * Switches to the main thread because LiveData.value cannot be set from the IO dispatcher,
     * where validation runs.
     */
    internal suspend fun setEventStatus(event: Event) {
        withContext(Dispatchers.Main) {
            eventStatus.value = event
        }
    }

    sealed class Event {
        data class BookValidationError(val bookName: String?) : Event()
        object ShowProfileDialog: Event()
        data class UserUpdate(
            val isProfileUserNotUpdated: Boolean,
            val hasPendingPayOut: Boolean,
            val isEnterpriseAccount: Boolean
        ) : Event()
    }

    /** Tells the screen whether the user's profile is still not updated. */
    fun updateUserNotProfileUpdated(isNotUpdated: Boolean) {
        // Sets the value directly, so this must be called on the main thread, and the two other
        // flags are always false here.
        eventStatus.value = Event.UserUpdate(isNotUpdated, hasPendingPayOut = false, isEnterpriseAccount = false)
    }

    fun runProfileCompletionAndBookNameValidation() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // With no book stored for the session ID, the check ends quietly and no event is
                // emitted.
                val book = getBook() ?: return@withContext
                val eligibleBook = book.hasCompletedProfileWithoutOwnerName()
                if (!eligibleBook) {
                    setEventStatus(Event.ShowProfileDialog)
                    return@withContext
                }
                // A book with no name skips the remote validation and emits nothing.
                if (book.bookName == null) {
                    return@withContext
                }
                // validate the book name
                val validationResponse =
                    riskUseCase.validateBookName(BookValidationRequest(book.bookName ?: ""))
                if (validationResponse is ApiErrorResponse) {
                    // Only status 422 produces an event; any other error code is ignored.
                    when (validationResponse.statusCode) {
                        422 -> {
                            val blackListedBookName =
                                PaymentUtils.parseBlacklistedBookName(validationResponse.errorMessage)
                            // Falls back to the book's own name when the error message yields no
                            // blacklisted name.
                            setEventStatus(Event.BookValidationError(blackListedBookName ?: book.bookName))
                        }
                        else -> {}
                    }
                }
            }
        }
    }

}
