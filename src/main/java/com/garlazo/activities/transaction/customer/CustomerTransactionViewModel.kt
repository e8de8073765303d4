/*
 * Runs the payment-reminder flow for one customer, deciding whether a reminder can carry a payment
 * link and, when it can, creating a payment request whose invoice link is shared.
 * checkBankAccounts is the entry point: it emits the reminder popup, stores the customer and
 * channel, then reuses a cached bank account or checks the business profile before fetching bank
 * accounts, which in turn fetches the admin-fee overview. shareInvoice is called afterwards and
 * either requests a payment or shares without a link. customerId must be set by checkBankAccounts
 * before any other public call, and all results reach the UI through viewState and observeEvent.
 */
package com.garlazo.activities.transaction.customer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garlazo.activities.BaseViewModel
import com.garlazo.analytics.AppAnalytics
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.database.entity.BankAccount
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.session.User
import com.garlazo.database.repository.CustomerRepository
import com.garlazo.payments.data.model.PaymentCollection
import com.garlazo.payments.data.model.PaymentExtras
import com.garlazo.payments.data.model.PaymentOverviewRequest
import com.garlazo.payments.data.model.PaymentOverviewResponse
import com.garlazo.payments.data.repository.PaymentsRepository
import com.garlazo.preference.AppConfigManager
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.orZero

import java.math.BigDecimal

import kotlinx.coroutines.launch

class CustomerTransactionViewModel(
    private val paymentUseCase: PaymentsRepository,
    private val customerUseCase: CustomerRepository,
    private val businessUseCase: BusinessRepository
): BaseViewModel() {

    /**
     * Carries instructions for the UI; each assignment replaces the previous value, and every
     * failure path falls back to ShareWithoutPaymentLink.
     */
    private val eventStatus = MutableLiveData<Event>()

    val observeEvent: LiveData<Event> = eventStatus

    /**
     * Read once when the view model is created, so every request in this instance uses that
     * business.
     */
    private var bookId: String = User.getBusinessId()

    val viewState: MutableLiveData<ViewState> = MutableLiveData(ViewState())

    private var isWa: Boolean = false
    private var adminFee: Double = 0.0
    private var bookEntity: BookEntity? = null
    /**
     * Set only by checkBankAccounts; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var customerId: String
    /**
     * Cached first account from the last successful fetch; once non-null, checkBankAccounts skips
     * the network path entirely.
     */
    private var selectedBankAccount: BankAccount? = null

    /**
     * The `!!` holds because viewState starts with ViewState(), and every update goes through
     * copy, so fields not named in a copy keep their values.
     */
    private fun currentViewState() = viewState.value!!

    data class ViewState(
        val showLoading: Boolean = false,
        val adminFee: Double = 0.0
    )

    sealed class Event {
        data class ShowReminderPopup(val isWa: Boolean): Event()
        data class ShareWithPaymentLink(val isWa: Boolean, val balanceAmount: String, val url: String):
            Event()
        data class ShareWithoutPaymentLink(val isWa: Boolean, val balanceAmount: String): Event()
    }

    /**
     * Shows loading, fetches the merchant's accounts and records in FeaturePrefManager whether any
     * exist; an empty or null list and any non-success response both lead to
     * ShareWithoutPaymentLink with an empty amount.
     */
    private fun getBankAccounts() = viewModelScope.launch {
        viewState.value = currentViewState().copy(showLoading = true)
        val resp =
            paymentUseCase.getMerchantBankAccounts(bookId)
        when (resp) {
            is ApiSuccessResponse -> {
                val bankAccounts = resp.body as List<BankAccount>?
                val size = bankAccounts?.size ?: 0
                FeaturePrefManager.getInstance().setBankAccountsAvailable(bookId, size > 0)
                if (size > 0) {
                    selectedBankAccount = bankAccounts?.firstOrNull()
                    if (selectedBankAccount?.getActiveAccount() == false) {
                        eventStatus.value = Event.ShareWithoutPaymentLink(isWa, "")
                    }

                    // join makes this coroutine wait for the fee overview, so the loading flag is
                    // cleared below only after the fee has been loaded.
                    getPaymentInOverview().join()
                } else {
                    eventStatus.value = Event.ShareWithoutPaymentLink(isWa, "")
                }
                viewState.value = currentViewState().copy(showLoading = false)
            }
            else -> {
                viewState.value = currentViewState().copy(showLoading = false)
                eventStatus.value = Event.ShareWithoutPaymentLink(isWa, "")
            }
        }

    }

    /**
     * Builds an overview request for the selected account and customer with a fixed amount. On
     * success, the admin fee is fee minus discountFee, with nulls read as zero: a fee of 4000 and
     * a discount of 1500 give 2500. A non-success response leaves adminFee and the loading flag
     * unchanged.
     */
    private fun getPaymentInOverview() = viewModelScope.launch{
        val requestAmount = 55555
        val customerEntity = customerUseCase.getCustomerById(customerId)
        if (!currentViewState().showLoading) {
            viewState.value = currentViewState().copy(showLoading = true)
        }
        val paymentsRequestBody = PaymentOverviewRequest(
            BigDecimal(requestAmount),
            "",
            selectedBankAccount?.bankAccountId,
            customerEntity?.name ?: "",
            bookId,
            customerId,
            "",
            selectedBankAccount!!.bankCode!!
        )
        val response =
            paymentUseCase.getPaymentOverview(paymentsRequestBody.accountId, customerId, paymentsRequestBody)
        if (response is ApiSuccessResponse) {
            val paymentOverviewResponse = response.body as PaymentOverviewResponse
            adminFee = paymentOverviewResponse.fee.orZero() - paymentOverviewResponse.discountFee.orZero()
            viewState.value = currentViewState().copy(showLoading = false, adminFee = adminFee)
        }

    }

    /**
     * The popup event is emitted before any check, so the UI opens the reminder while the link
     * decision is still pending. If the business lookup returns null, no further event is emitted.
     */
    fun checkBankAccounts(isWa: Boolean, customerId: String) {
        eventStatus.value = Event.ShowReminderPopup(isWa)
        this.customerId = customerId
        this.isWa = isWa
        if (selectedBankAccount != null) {
            viewState.value = currentViewState().copy(showLoading = false)
            if (selectedBankAccount?.getActiveAccount() == false) {
                eventStatus.value = Event.ShareWithoutPaymentLink(isWa, "")
            }
        } else {
            // Runs synchronously on the caller's thread, not inside a coroutine.
            bookEntity = businessUseCase.getBusinessByIdSync(bookId)
            bookEntity?.let { bookEntity ->
                if (!bookEntity.hasCompletedProfileWithoutOwnerName()) {
                    eventStatus.value = Event.ShareWithoutPaymentLink(isWa, "")
                } else {
                    getBankAccounts()
                }
            }
        }
    }

    /**
     * Turns the balance text into a payment request. If the parsed amount is below the
     * remote-config minimum, for example 5000 against a minimum of 10000, no request is sent and
     * the formatted amount is shared without a link.
     */
    fun createInDisbursement(balanceAmount: String) = viewModelScope.launch {
        if (!currentViewState().showLoading) {
            viewState.value = currentViewState().copy(showLoading = true)
        }
        val customerEntity = customerUseCase.getCustomerById(customerId)
        val amount = BigDecimal(Utility.parseAmount(balanceAmount))
        if (amount < BigDecimal(RemoteConfigUtils.minDisbursementAmount())) {
            viewState.value = currentViewState().copy(showLoading = false)
            eventStatus.value = Event.ShareWithoutPaymentLink(isWa, Utility.formatAmount(amount.toDouble()))
            return@launch
        }
        val bookId = bookId
        val customerId = customerId
        val resp = paymentUseCase.requestPayment(
            bookId, customerId,
            PaymentCollection.newCollectionRequest(
                amount.toLong(), "-", selectedBankAccount!!.bankAccountId,
                customerEntity?.name,
                extras = PaymentExtras(
                    type = "debt",
                    source = "manualreminder"
                )
            )
        )
        when (resp) {
            is ApiSuccessResponse -> {
                val propBuilder = AppAnalytics.PropBuilder()
                propBuilder.putValue("entry_point", "manual_reminder")
                propBuilder.putValue("inwards_amount", amount)
                propBuilder.putValue("bank", selectedBankAccount?.bankCode)
                AppAnalytics.logEventWithProps("payment_request_created", propBuilder, true, true)
                viewState.value = currentViewState().copy(showLoading = false)
                val data = resp.body as PaymentCollection
                // A missing invoiceUrl still produces ShareWithPaymentLink, with an empty url.
                val url = data.invoiceUrl ?: ""
                eventStatus.value = Event.ShareWithPaymentLink(
                    isWa,
                    balanceAmount,
                    url
                )
                // keep flag that an invoice has been created
                AppConfigManager.getInstance().editor.apply {
                    putBoolean(
                        "has_pending_payment",
                        true
                    )
                    apply()
                }
            }
            else -> {
                viewState.value = currentViewState().copy(showLoading = false)
                // Unlike the below-minimum path, this passes the caller's original balance text
                // unchanged.
                eventStatus.value = Event.ShareWithoutPaymentLink(isWa, balanceAmount)
            }
        }
    }

    /**
     * Only the createPayment branch makes a network call; the other emits at once using the isWa
     * stored by checkBankAccounts.
     */
    fun shareInvoice(balanceAmount: String, createPayment: Boolean) {
        if (createPayment) {
            createInDisbursement(balanceAmount)
        } else {
            eventStatus.value = Event.ShareWithoutPaymentLink(isWa, balanceAmount)
        }
    }
}
