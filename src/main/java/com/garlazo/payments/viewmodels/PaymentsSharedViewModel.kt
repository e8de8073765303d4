/*
 * Loads the bank accounts shown on a customer payment screen and exposes them alongside a loader
 * flag and a one-shot customer event. launchGetBankAccounts starts a coroutine that resolves the
 * book name, then fetches either merchant or customer accounts depending on paymentType. A 403
 * reply starts enableMerchantPayments, which fetches again on success. Each launcher cancels its
 * own previous job, and errors surface through postAlert or postAlertForExpiration.
 */
package com.garlazo.payments.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.garlazo.base_android.extensions.postEvent
import com.garlazo.base_android.utils.Event
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.database.entity.BankAccount
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.database.repository.CustomerRepository
import com.garlazo.payments.data.repository.PaymentsRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.net.HttpURLConnection
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PaymentsSharedViewModel(
    private val businessRepository: BusinessRepository,
    private val customerRepository: CustomerRepository,
    private val paymentsRepository: PaymentsRepository,
    private val customerId: String,
    private val paymentType: Int,
    private var bookId: String?,
) : BaseViewModel() {

    /**
     * Replaced through copy rather than mutated, so observers get a new value on each loader
     * change.
     */
    data class ViewState(val accountsLoader: Boolean)

    /**
     * Starts at ViewState(false), which currentViewState relies on when it unwraps value with !!.
     */
    val viewState = MutableLiveData<ViewState>(ViewState(false))

    /**
     * Written only after a successful fetch and unset before that, so the isNullOrEmpty check in
     * getBankAccounts treats a first load as empty.
     */
    private val _bankAccounts = MutableLiveData<List<BankAccount>>()
    val bankAccounts: LiveData<List<BankAccount>> = _bankAccounts

    /**
     * Nullable, so later reads go through customer?.value and fall back when the source is null or
     * has not emitted yet.
     */
    val customer: LiveData<CustomerEntity>? =
        customerRepository.getObservableCustomerById(customerId)

    /**
     * Each customer emission is switched into a fresh LiveData holding a new Event. This is null
     * whenever customer is null.
     */
    val customerLiveEvent: LiveData<Event<CustomerEntity>>? =
        customer?.switchMap { customer: CustomerEntity -> toCustomerLiveEvent(customer) }

    /**
     * Kept so a new launch can cancel a still-running one, leaving only the latest request active.
     */
    private var accountsJob: Job? = null
    private var enablePaymentsJob: Job? = null

    private fun currentViewState() = viewState.value!!

    /**
     * Cancelling first stops an older fetch from overwriting the list after a newer call.
     * enableMerchantPayments also calls this after a successful enable.
     */
    fun launchGetBankAccounts(bookId: String) {
        if (accountsJob?.isActive == true) {
            accountsJob?.cancel()
        }
        accountsJob = getBankAccounts(bookId)
    }

    /**
     * A paymentType of 0 selects the merchant's own accounts, and any other value selects the
     * customer's accounts.
     */
    fun paymentIn(): Boolean {
        return paymentType == 0
    }

    fun showLoader(show: Boolean) {
        currentViewState().run {
            viewState.value = copy(accountsLoader = show)
        }
    }

    /**
     * Prefers the loaded customer's bookId and otherwise falls back to the constructor bookId,
     * throwing NullPointerException when both are missing.
     */
    fun getBookId(): String = customer?.value?.bookId ?: bookId!!

    /**
     * Throws NullPointerException until the customer LiveData holds a value.
     */
    fun getCustomerId(): String = customer?.value?.customerId!!

    fun logNullCustomer() {
        FirebaseCrashlytics.getInstance()
            .log("PaymentsActivity customerEntity null: $customerId")
    }

    /**
     * The book name is resolved first because the default name skips the network call. The
     * business lookup uses getBookId(), while the fetch itself uses the bookId argument.
     */
    private fun getBankAccounts(bookId: String) = viewModelScope.launch {
        val bookName = try {
            val currentBook = businessRepository.getBusinessByIdSync(getBookId())
            // ifBlank turns a blank bookName into null, so null and blank both fall back to
            // businessName. For example, bookName "  " with businessName "Toko A" yields "Toko A".
            currentBook.bookName?.ifBlank {
                null
            } ?: currentBook.businessName
        } catch (e: Exception) {
            e.printStackTrace()
            "Usaha Saya"
        }
        // The loader shows only when no accounts are displayed yet, so a refresh keeps the old
        // list on screen.
        if (bankAccounts.value.isNullOrEmpty()) updateAccountsLoader(loading = true)
        if (bookName.trim().equals("Usaha Saya", ignoreCase = true)) {
            // The default book name skips fetching bank accounts
            updateAccountsLoader(loading = false)
            return@launch
        }
        val response = if (!paymentIn()) {
            paymentsRepository.getCustomerBankAccounts(bookId, customerId)
        } else {
            paymentsRepository.getMerchantBankAccounts(bookId)
        }
        handleBankAccountResponse(response)
    }

    /**
     * On success, the list is published and the book is marked payments-enabled. A 403 starts the
     * enable flow, a 401 posts the session-expired alert, other error codes post the server
     * message, and any other response type posts a generic message.
     */
    private fun handleBankAccountResponse(response: ApiResponse<List<BankAccount>>) {
        when (response) {
            is ApiSuccessResponse -> {
                updateAccountsLoader(loading = false)
                // Set through value, which relies on running on the main thread; viewModelScope
                // launches on the main dispatcher.
                _bankAccounts.value = response.body
                businessRepository.enablePayments(getBookId())
            }

            is ApiErrorResponse -> {
                when (response.statusCode) {
                    HttpURLConnection.HTTP_FORBIDDEN -> {
                        launchEnablePaymentsJob(getBookId())
                    }

                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        val message =
                            "Sesi Anda telah habis atau tidak dapat diperbarui, silakan login ulang"
                        postAlertForExpiration(message)
                    }

                    else -> {
                        postAlert(response.errorMessage)
                    }
                }
            }

            else -> {
                postAlert("Unable to process your request at this time, please try later!")
            }
        }
    }

    /**
     * Follows the same cancel-then-launch pattern as launchGetBankAccounts, so repeated 403
     * replies keep only one enable request running.
     */
    private fun launchEnablePaymentsJob(bookId: String) {
        if (enablePaymentsJob?.isActive == true) {
            enablePaymentsJob?.cancel()
        }
        enablePaymentsJob = enableMerchantPayments(bookId)
    }

    private fun enableMerchantPayments(bookId: String) = viewModelScope.launch {
        val bookName = try {
            val currentBook = businessRepository.getBusinessByIdSync(getBookId())
            currentBook.bookName?.ifBlank {
                null
            } ?: currentBook.businessName
        } catch (e: Exception) {
            // Unlike getBankAccounts, there is no default name here: a failed lookup drops the
            // enable request without any alert.
            e.printStackTrace()
            return@launch
        }
        when (val response = paymentsRepository.enableMerchantPayments(bookId, bookName)) {
            is ApiSuccessResponse -> {
                // Refetches with the same bookId, so the new response goes through
                // handleBankAccountResponse again.
                launchGetBankAccounts(bookId)
                businessRepository.enablePayments(getBookId())
            }

            is ApiErrorResponse -> {
                if (response.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    val message =
                        "Sesi Anda telah habis atau tidak dapat diperbarui, silakan login ulang"
                    postAlertForExpiration(message)
                } else {
                    postAlert(response.errorMessage)
                }
            }

            else -> {
                postAlert("Unable to process your request at this time, please try later!")
            }
        }
    }

    private fun updateAccountsLoader(loading: Boolean) {
        currentViewState().run {
            viewState.value = copy(accountsLoader = loading)
        }
    }

    companion object {
        /** Wraps one customer emission in a new Event, for customerLiveEvent's switchMap. */
        internal fun toCustomerLiveEvent(customer: CustomerEntity): LiveData<Event<CustomerEntity>> =
            MutableLiveData<Event<CustomerEntity>>().apply {
                postEvent(customer)
            }
    }
}
