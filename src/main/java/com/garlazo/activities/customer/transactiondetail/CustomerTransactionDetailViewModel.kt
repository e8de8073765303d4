/*
 * Builds the screen state for one customer transaction by merging two repository streams into a
 * single MediatorLiveData. initData stores the ids and calls getData, which subscribes stateData
 * to the transaction and to the customer's full transaction list. Each emission copies the current
 * state and replaces only its own fields, so the two sources can arrive in any order. A
 * transaction emission also looks up its customer and, for payment transactions, starts a
 * coroutine that fetches collection or disbursement details. initData must run before anything
 * touches stateData or setTransactionId, because those fields are lateinit.
 */
package com.garlazo.activities.customer.transactiondetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.data.restclient.RestClient
import com.garlazo.data.session.SessionRemoteDataSource
import com.garlazo.data.session.SessionRepository
import com.garlazo.database.dto.CustomerTransactionSummaryDto
import com.garlazo.database.entity.CashTransactionEntity
import com.garlazo.database.entity.TransactionEntity
import com.garlazo.database.repository.CustomerRepository
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.payments.data.repository.PaymentsRemoteDataSource
import com.garlazo.payments.data.repository.PaymentsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.absoluteValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class CustomerTransactionDetailViewModel @Inject constructor(
    private val transactionRepository: TransactionRepository,
    private val customerRepository: CustomerRepository
) : ViewModel() {

    /**
     * getData assigns a new instance here on every call, so anything observing an earlier instance
     * stops receiving updates.
     */
    lateinit var stateData: MediatorLiveData<CustomerTransactionDetailState>
    private lateinit var transactionData: LiveData<TransactionEntity?>
    private lateinit var transactionListData: LiveData<List<TransactionEntity>>
    internal var transactionId: String = ""
    private var customerId: String = ""
    /**
     * Holds the running payment fetch so that a newer transaction emission can cancel it before a
     * stale response overwrites the state.
     */
    private var paymentJob: Job? = null

    /**
     * Built once per ViewModel from two Retrofit services created by RestClient.retrofit().
     */
    private val paymentsRepository: PaymentsRepository = PaymentsRepository(
        RestClient.retrofit().create(PaymentsRemoteDataSource::class.java),
        SessionRepository(RestClient.retrofit().create(SessionRemoteDataSource::class.java))
    )
    /**
     * Starts collapsed and changes only through setReceiptState. It is separate from stateData.
     */
    private val _isReceiptExpanded = MutableLiveData(false)
    var isReceiptExpanded: LiveData<Boolean> = _isReceiptExpanded

    /**
     * Falls back to a default state before the first emission, so every update below can use copy
     * without a null check.
     */
    private fun getCurrentState(): CustomerTransactionDetailState {
        return stateData.value ?: CustomerTransactionDetailState()
    }

    fun initData(transactionId: String, customerId: String) {
        this.transactionId = transactionId
        this.customerId = customerId
        getData()
    }

    /**
     * The default argument is read when the call is made, so it picks up the transactionId that
     * initData just stored.
     */
    private fun getData(trxIdParam: String = transactionId) {
        stateData = MediatorLiveData()
        transactionData = transactionRepository.getObservableTransactionById(trxIdParam)
        transactionListData = transactionRepository.getTransactionListByCustomerId(customerId)

        // Both sources feed the same mediator independently. Each callback updates only its own
        // slice of the state.
        stateData.addSource(transactionData) { addDataToState(it) }
        stateData.addSource(transactionListData) { addTransactionDetailToState(it) }
    }

    fun setReceiptState(isExpanded: Boolean) {
        _isReceiptExpanded.value = isExpanded
    }

    /**
     * Requires initData to have run first. The old sources are removed before the new ones are
     * added, so the previous transaction's emissions no longer reach stateData. customerId is
     * kept, so the summary still covers the same customer.
     */
    fun setTransactionId(newTransactionId: String) {
        transactionRepository.getTransactionById(newTransactionId)
        stateData.removeSource(transactionData)
        stateData.removeSource(transactionListData)
        transactionId = newTransactionId
        transactionData = transactionRepository.getObservableTransactionById(newTransactionId)
        transactionListData = transactionRepository.getTransactionListByCustomerId(customerId)

        stateData.addSource(transactionData) { addDataToState(it) }
        stateData.addSource(transactionListData) { addTransactionDetailToState(it) }
    }

    private fun addDataToState(transactionEntity: TransactionEntity?) {
        val customerEntity = customerRepository.getCustomerById(transactionEntity?.customerId)

        // A null emission means the transaction is missing, and the state type becomes NotFound.
        // customer is filled from a lookup keyed by the transaction's customerId.
        stateData.value = getCurrentState().copy(
            transaction = transactionEntity,
            customer = customerEntity,
            currentState = if (transactionEntity == null) {
                CustomerTransactionDetailStateType.NotFound
            } else {
                CustomerTransactionDetailStateType.Loaded
            }
        )

        // Any new emission cancels the previous fetch first. A non-payment emission therefore
        // stops an earlier payment load without starting another.
        paymentJob?.cancel()
        if (transactionEntity?.isPaymentTransaction() == true) {
            paymentJob = viewModelScope.launch {
                startLoadingPaymentData(transactionEntity)
            }
        }
    }

    private suspend fun startLoadingPaymentData(transactionEntity: TransactionEntity?) {
        // Returns early on null, although the only caller here passes a non-null entity.
        transactionEntity ?: return

        stateData.value = getCurrentState().copy(
            currentPaymentState = CustomerTransactionPaymentDetailStateType.Loading
        )
        // The sign of the amount picks the endpoint. 150.0 goes to getRequestedPayment, while 0.0
        // or -150.0 goes to getDisbursement. Both calls pass paymentDisbursableId as the request
        // id.
        if (transactionEntity.amount > 0) {
            when (
                val requestedPayment = paymentsRepository.getRequestedPayment(
                    transactionEntity.bookId,
                    transactionEntity.customerId,
                    transactionEntity.paymentDisbursableId
                )
            ) {
                is ApiSuccessResponse -> {
                    // On success the opposite payment field is cleared, so at most one of
                    // collection or disbursement is non-null.
                    stateData.value = getCurrentState().copy(
                        paymentCollection = requestedPayment.body,
                        paymentDisbursement = null,
                        currentPaymentState = CustomerTransactionPaymentDetailStateType.Loaded
                    )
                }
                is ApiErrorResponse -> {
                    // On error the previous payment fields are kept and only the state type
                    // changes. A response that is neither success nor error leaves the state at
                    // Loading.
                    stateData.value = getCurrentState().copy(
                        currentPaymentState = CustomerTransactionPaymentDetailStateType.Error
                    )
                }
                else -> {}
            }
        } else {
            when (
                val disbursement = paymentsRepository.getDisbursement(
                    transactionEntity.bookId,
                    transactionEntity.customerId,
                    transactionEntity.paymentDisbursableId
                )
            ) {
                is ApiSuccessResponse -> {
                    stateData.value = getCurrentState().copy(
                        paymentCollection = null,
                        paymentDisbursement = disbursement.body,
                        currentPaymentState = CustomerTransactionPaymentDetailStateType.Loaded
                    )
                }
                is ApiErrorResponse -> {
                    stateData.value = getCurrentState().copy(
                        currentPaymentState = CustomerTransactionPaymentDetailStateType.Error
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Uses the same branching as the entity-based overload, but takes explicit values. Note that
     * customerId is passed to the repository before paymentRequestId, which is a different order
     * from these parameters.
     */
    private suspend fun startLoadingPaymentData(
        bookId: String,
        paymentRequestId: String,
        customerId: String,
        amount: Double
    ) {
        stateData.value = getCurrentState().copy(
            currentPaymentState = CustomerTransactionPaymentDetailStateType.Loading
        )
        if (amount > 0) {
            when (val requestedPayment = paymentsRepository.getRequestedPayment(bookId, customerId, paymentRequestId)) {
                is ApiSuccessResponse -> {
                    stateData.value = getCurrentState().copy(
                        paymentCollection = requestedPayment.body,
                        paymentDisbursement = null,
                        currentPaymentState = CustomerTransactionPaymentDetailStateType.Loaded
                    )
                }
                is ApiErrorResponse -> {
                    stateData.value = getCurrentState().copy(
                        currentPaymentState = CustomerTransactionPaymentDetailStateType.Error
                    )
                }
                else -> {}
            }
        } else {
            when (val disbursement = paymentsRepository.getDisbursement(bookId, customerId, paymentRequestId)) {
                is ApiSuccessResponse -> {
                    stateData.value = getCurrentState().copy(
                        paymentCollection = null,
                        paymentDisbursement = disbursement.body,
                        currentPaymentState = CustomerTransactionPaymentDetailStateType.Loaded
                    )
                }
                is ApiErrorResponse -> {
                    stateData.value = getCurrentState().copy(
                        currentPaymentState = CustomerTransactionPaymentDetailStateType.Error
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Each amount is truncated by toInt before summing, so fractional parts are dropped item by
     * item. For amounts of -100.7, -50.0 and 30.9, credit is |-100 + -50| = 150, debit is 30 and
     * balance is 120.
     */
    private fun addTransactionDetailToState(transactionEntity: kotlin.collections.List<TransactionEntity>) {
        val totalCredit = transactionEntity.filter { it.amount <= 0.0 }.sumOf { it.amount.toInt() }.absoluteValue
        val totalDebit = transactionEntity.filter { it.amount > 0.0 }.sumOf { it.amount.toInt() }.absoluteValue
        // A negative difference is shown as a zero balance
        val totalBalance = ((totalCredit - totalDebit).takeIf { it >= 0 } ?: 0).absoluteValue

        val summary = CustomerTransactionSummaryDto(totalCredit, totalDebit, totalBalance)
        // This replaces only the summary, leaving the transaction and payment fields from the
        // other callbacks intact.
        stateData.value = getCurrentState().copy(
            customerTransactionSummaryDto = summary
        )
    }

    /**
     * Delegates straight to the repository and returns its result synchronously, without touching
     * stateData.
     */
    fun getCashTransactionByCustomerTransactionId(transactionId: String?): CashTransactionEntity? {
        return transactionRepository.getCashTransactionByCustomerTransactionId(transactionId)
    }
}
