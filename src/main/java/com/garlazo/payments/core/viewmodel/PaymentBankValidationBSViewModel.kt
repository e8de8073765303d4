/*
 * Validates a recipient's bank account number against the selected bank and reports the outcome to
 * the UI as events on a LiveData. onAccountNumberChanged stores the number and clears the cached
 * customer id. validateAndAddCustomerBankAccount then resolves that id on the IO dispatcher and
 * runs the validation request on viewModelScope. It maps the response to loader, error or detail
 * events, saves the customer and account locally only for a new customer, and logs an analytics
 * event. selectedBank and bankAccountNumber must be set before validation is called.
 */
package com.garlazo.payments.core.viewmodel

import com.garlazo.session.User.getBusinessId
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garlazo.activities.BaseViewModel
import com.garlazo.activities.phonebook.model.Contact
import com.garlazo.analytics.AppAnalytics
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.database.entity.Bank
import com.garlazo.database.entity.BankAccount
import com.garlazo.domain.customer.CustomerUseCase
import com.garlazo.domain.payments.PaymentUseCase
import com.garlazo.payments.core.model.BankAccountDetail
import com.garlazo.payments.data.model.BankValidationRequest
import com.garlazo.utils.AppIdGenerator
import com.garlazo.utils.isFalseOrNull

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class PaymentBankValidationBSViewModel @Inject constructor(
    private val paymentUseCase: PaymentUseCase,
    private val customerUseCase: CustomerUseCase
) : BaseViewModel() {
    /**
     * On ShowErrorMessage, isBankAccountNumberEmpty marks an empty input, and message carries an
     * API error text when there is one.
     */
    sealed class Event {
        data class ShowLoader(val isLoading: Boolean) : Event()
        data class ShowBankError(val bankAccountDetail: BankAccountDetail) : Event()
        data class ShowBankAccountDetail(val bankAccountDetail: BankAccountDetail, val isSuccess: Boolean) : Event()
        data class ShowErrorMessage(val message: String? = null, val isBankAccountNumberEmpty: Boolean = false) : Event()
    }

    /**
     * Assigned only through setEventStatus; each new event replaces the last one, so a late
     * observer sees only the latest.
     */
    internal val eventStatus: MutableLiveData<Event> = MutableLiveData<Event>()

    var selectedBank: Bank? = null
    var bankAccountNumber = ""
    var isNewCustomer : Boolean = true
    var bankAccountDetail: BankAccountDetail? = null
    /**
     * An empty value means the customer has not yet been resolved for the current
     * bankAccountNumber.
     */
    private var _customerId = ""

    // Reuses the customer of an account already saved with this number, otherwise generates a new id.
    private val customerId: String
        get() {
            // Reading customerId also sets isNewCustomer, so that flag holds only after the first
            // read for the current number.
            if (_customerId.isEmpty()) {
                // This is a blocking lookup, which is why validateAndAddCustomerBankAccount reads
                // customerId inside Dispatchers.IO.
                val list = paymentUseCase.getCustomerBankAccountsByAccountNumber(getBusinessId(), bankAccountNumber)
                val customerId = list?.getOrNull(0)?.customerId ?: ""

                if (customerId.isNotBlank()) {
                    isNewCustomer = false
                    _customerId = customerId
                } else {
                    isNewCustomer = true
                    _customerId =AppIdGenerator.generateUuid()
                }
            }
            return _customerId
        }

    /**
     * A missing holder name is logged as an empty string; callers pass either "success" or
     * "failure" as the result.
     */
    fun logAddBankStatusEvent(result: String) {
        val props = AppAnalytics.PropBuilder().apply {
            putValue("payment_type", "out")
            putValue("bank_account_name", bankAccountDetail?.accountDetail?.holderName ?: "")
            putValue("bank_account_number", bankAccountNumber)
            putValue("result", result)
        }
        AppAnalytics.logEventWithProps(
            "payment_recipient_bank_saved",
            props,
            true,
            true
        )
    }

    /**
     * An empty input still emits ShowErrorMessage(isBankAccountNumberEmpty = true) and is stored,
     * so a later validation would send an empty number.
     */
    fun onAccountNumberChanged(accountNumber: String) = viewModelScope.launch {
        // Clearing the cache makes the next customerId read query again for the new number.
        _customerId = ""
        if(accountNumber.isEmpty())
            setEventStatus(Event.ShowErrorMessage(isBankAccountNumberEmpty = true))
        bankAccountNumber = accountNumber
    }

    fun validateAndAddCustomerBankAccount() = launch {
        withContext(Dispatchers.IO) {
            selectedBank?.let {
                // The id is resolved before the request, so isNewCustomer is already set when the
                // response is handled.
                val resolvedCustomerId = customerId
                // When selectedBank is null, the launch is skipped, so no loader or other event is
                // emitted.
                viewModelScope.launch {
                    setEventStatus(Event.ShowLoader(true))
                    val response = paymentUseCase.validateAndAddCustomerBankAccount(
                        getBusinessId(),
                        resolvedCustomerId,
                        BankValidationRequest(
                            bankCode = it.bankCode,
                            accountNumber = bankAccountNumber
                        )
                    )
                    when (response) {
                        is ApiSuccessResponse -> {
                            setEventStatus(Event.ShowLoader(false))
                            bankAccountDetail = response.body.account
                            // A success response without an account ends here after the loader is
                            // hidden, and no error event is emitted.
                            bankAccountDetail ?: return@launch

                            // A success flag that is false or null produces ShowBankError even
                            // though account details came back.
                            if (response.body.success.isFalseOrNull()) {
                                setEventStatus(Event.ShowBankError(bankAccountDetail!!))
                                logAddBankStatusEvent("FAILURE".lowercase())
                            } else if (!bankAccountDetail?.accountDetail?.holderName.isNullOrBlank() && !bankAccountDetail?.accountDetail?.maskedNumber.isNullOrBlank()) {
                                if(isNewCustomer)
                                    // Runs as a separate coroutine, so the detail event below does
                                    // not wait for the local save.
                                    saveCustomerAndBankInLocalDataStore(bankAccountDetail!!)

                                setEventStatus(
                                    Event.ShowBankAccountDetail(
                                        bankAccountDetail!!,
                                        response.body.success == true
                                    )
                                )
                                logAddBankStatusEvent("success")
                            } else {
                                setEventStatus(Event.ShowErrorMessage())
                                logAddBankStatusEvent("FAILURE".lowercase())
                            }
                        }

                        else -> {
                            setEventStatus(Event.ShowLoader(false))
                            // Any non-success response other than ApiErrorResponse yields an error
                            // event with a null message.
                            setEventStatus(Event.ShowErrorMessage(message = if (response is ApiErrorResponse) response.errorMessage else null))
                            logAddBankStatusEvent("FAILURE".lowercase())
                        }
                    }
                }
            }
        }
    }

    /**
     * The contact is keyed by the server's customerId, while the bank account row uses the cached
     * _customerId resolved before validation.
     */
    fun saveCustomerAndBankInLocalDataStore(bankAccountDetail: BankAccountDetail) = viewModelScope.launch {
        customerUseCase.saveContactAsCustomer(
            Contact(
                bankAccountDetail.accountDetail?.holderName,
                "",
                "",
                bankAccountDetail.customerId ?: ""
            )
        )
        // Missing server fields are stored as empty strings.
        val bankAccount = BankAccount(
            bankAccountDetail.accountDetail?.id ?: "",
            bankAccountDetail.accountId ?: "",
            bankAccountDetail.bankDetail?.code ?: "",
            bankAccountDetail.bankDetail?.name ?: "",
            bankAccountNumber,
            _customerId,
            bankAccountDetail.accountDetail?.holderName ?: ""
        )

        paymentUseCase.saveCustomerBankAccountToLocalDataStore(bankAccount)
    }

    /**
     * The value is set on the main thread, and the caller suspends until it is set, so events from
     * one coroutine reach the LiveData in order.
     */
    private suspend fun setEventStatus(event: Event) = withContext(Dispatchers.Main) {
        eventStatus.value = event
    }

    /**
     * Returns the same MutableLiveData instance as eventStatus.
     */
    fun getEventStatus() = eventStatus
}
