/*
 * Sits between callers and the payments repository, forwarding most calls unchanged and handing
 * back the repository's ApiResponse, while a few methods add local work around the call. Customer
 * bank accounts fetched from the server are written into bankAccountLocalDataStore, and the
 * account-number lookup reads only from that store, so it finds just what getCustomerBankAccounts
 * or saveCustomerBankAccountToLocalDataStore has put there. Merchant accounts are read locally
 * through bankAccountLocalRepository, which is a separate store. getPaymentCategories and
 * getLimits reshape or merge repository responses into one ApiResponse,
 * getBankAccountsFromLocalAndServer wraps local or server accounts in LiveData, and requestPayment
 * writes the new payment request id back onto the linked local cash transaction.
 */
package com.garlazo.domain.payments

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.garlazo.Application
import com.garlazo.activities.businessdashboard.model.PaymentCategoriesHistoryResponse
import com.garlazo.activities.businessdashboard.model.PpobProducts
import com.garlazo.activities.businessdashboard.model.TotalPayment
import com.garlazo.data.restclient.ApiEmptyResponse
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.database.entity.Bank
import com.garlazo.database.entity.BankAccount
import com.garlazo.database.repository.CashRepository
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.payments.core.model.AddBankAccountDetail
import com.garlazo.payments.core.model.BankAccountList
import com.garlazo.payments.core.model.BankAccountResponse
import com.garlazo.payments.core.model.SearchBankAccountList
import com.garlazo.payments.data.model.BankAccountRequest
import com.garlazo.payments.data.model.BankValidationRequest
import com.garlazo.payments.data.model.DisbursalRequest
import com.garlazo.payments.data.model.Disbursement
import com.garlazo.payments.data.model.DisbursementOverviewRequest
import com.garlazo.payments.data.model.DisbursementOverviewResponse
import com.garlazo.payments.data.model.DisbursementTimings
import com.garlazo.payments.data.model.EnableCustomerResponse
import com.garlazo.payments.data.model.LoyaltyTierDiscountsResponse
import com.garlazo.payments.data.model.PaymentCategoriesResponse
import com.garlazo.payments.data.model.PaymentCategory
import com.garlazo.payments.data.model.PaymentCollection
import com.garlazo.payments.data.model.PaymentHealthCheckRequest
import com.garlazo.payments.data.model.PaymentHealthCheckResponse
import com.garlazo.payments.data.model.PaymentLimits
import com.garlazo.payments.data.model.PaymentMetadata
import com.garlazo.payments.data.model.PaymentMethodsResponse
import com.garlazo.payments.data.model.PaymentOverviewRequest
import com.garlazo.payments.data.model.PaymentOverviewResponse
import com.garlazo.payments.data.model.PaymentTransactionLimits
import com.garlazo.payments.data.model.UpdateFeeRequest
import com.garlazo.payments.data.model.UserDetail
import com.garlazo.payments.data.model.ppob.FirstPaymentTransaction
import com.garlazo.payments.data.repository.BankAccountLocalDataStore
import com.garlazo.payments.data.repository.BankAccountLocalRepository
import com.garlazo.payments.data.repository.PaymentsRepository
import com.garlazo.utils.Utility

/**
 * Holds one remote repository, two local bank-account stores and an optional transaction
 * repository. transactionRepository defaults to null, and with null the safe call in
 * requestPayment skips the order-id update without any error.
 */
class PaymentUseCase(
    private val repository: PaymentsRepository,
    private val bankAccountLocalRepository: BankAccountLocalRepository,
    private val transactionRepository: TransactionRepository? = null,
    private val bankAccountLocalDataStore: BankAccountLocalDataStore
) {

    suspend fun fetchDeviceDetails(): ApiResponse<UserDetail> =
        repository.fetchDeviceDetails()

    suspend fun refreshToken(): String? =
        repository.refreshToken()

    suspend fun doHealthCheck(paymentHealthCheckRequest: PaymentHealthCheckRequest): ApiResponse<PaymentHealthCheckResponse> =
        repository.doHealthCheck(paymentHealthCheckRequest)

    suspend fun getDisbursementTimings(
        bankCode: String,
        createdAt: String?,
        amount: Double?,
    ): ApiResponse<DisbursementTimings> {
        return repository.getDisbursementTimings(bankCode, createdAt, amount)
    }

    /**
     * type is optional and is forwarded as is, null included.
     */
    suspend fun getMerchantBankAccounts(businessId: String, type: String? = null): ApiResponse<List<BankAccount>> =
        repository.getMerchantBankAccounts(businessId, type)

    suspend fun getBanks(type: String?): ApiResponse<List<Bank>> =
        repository.getBanks(type)

    /**
     * Reads the built-in Bank.BANKS list rather than the server, and unlike its neighbours it is
     * not a suspend function.
     */
    fun getBanksLocal(): ArrayList<Bank> = Bank.BANKS

    /**
     * Only the bank code, account number, QRIS flag and account relation of bankAccount go into
     * the request, and no other field of the entity is sent. The arguments are positional, so
     * their order must follow BankAccountRequest's parameters.
     */
    suspend fun addMerchantBankAccount(accountId: String, bankAccount: BankAccount): ApiResponse<BankAccount> =
        repository.addMerchantBankAccount(
            accountId,
            BankAccountRequest(
                bankAccount.bankCode,
                bankAccount.accountNumber,
                bankAccount.isQrisBank,
                bankAccount.isQrisBank,
                bankAccount.accountRelation)
        )

    /**
     * Unlike addMerchantBankAccount, the whole BankAccount entity is forwarded rather than a
     * request built from some of its fields.
     */
    suspend fun addCustomerBankAccounts(
        accountId: String,
        customerId: String,
        bankAccount: BankAccount,
    ): ApiResponse<BankAccount> = repository.addCustomerBankAccounts(
        accountId, customerId, bankAccount
    )

    /**
     * The response is typed ApiResponse<Void>, so a success carries no usable body and callers
     * should check only its type.
     */
    suspend fun updateQrisInAgentFee(
        businessId: String, orderId: String, updateFeeRequest: UpdateFeeRequest
    ): ApiResponse<Void> = repository.updateQrisInAgentFee(businessId, orderId, updateFeeRequest)

    suspend fun updatePaymentInAgentFee(
        businessId: String,
        customerId: String,
        paymentRequestId: String,
        updateFeeRequest: UpdateFeeRequest
    ): ApiResponse<PaymentCollection> = repository.updatePaymentInAgentFee(businessId, customerId, paymentRequestId, updateFeeRequest)

    suspend fun updatePaymentOutAgentFee(
        businessId: String,
        customerId: String,
        paymentRequestId: String,
        updateFeeRequest: UpdateFeeRequest
    ): ApiResponse<Disbursement> = repository.updatePaymentOutAgentFee(businessId, customerId, paymentRequestId, updateFeeRequest)

    suspend fun expirePayment(
        bookId: String, customerId: String, paymentId: String,
    ): ApiResponse<Disbursement> = repository.expirePayment(bookId, customerId, paymentId)

    suspend fun getCustomerBankAccounts(
        businessId: String, customerId: String,
    ): ApiResponse<List<BankAccount>> {
        // Only a success is cached. On an error or empty response the local store is left
        // unchanged, and the same response object is returned to the caller in every case.
        val result = repository.getCustomerBankAccounts(businessId, customerId)
        if (result is ApiSuccessResponse) {
            // insertBankAccounts is awaited, so the caller gets the result only after the local
            // write has finished.
            bankAccountLocalDataStore.insertBankAccounts(result.body)
        }

        return result
    }

    /**
     * Makes no network call and may return null. It sees only accounts already inserted into
     * bankAccountLocalDataStore.
     */
    fun getCustomerBankAccountsByAccountNumber(bookId: String, accountNumber: String): List<BankAccount>? {
        return bankAccountLocalDataStore.getCustomerBankAccountsByAccountNumber(bookId, accountNumber)
    }

    suspend fun saveCustomerBankAccountToLocalDataStore(bankAccount: BankAccount) {
        // Wraps the single account in a list so it uses the same bulk insert as
        // getCustomerBankAccounts.
        bankAccountLocalDataStore.insertBankAccounts(listOf(bankAccount))
    }

    suspend fun validateAndAddCustomerBankAccount(
        accountId: String, customerId: String,
        bankValidationRequest: BankValidationRequest,
    ): ApiResponse<AddBankAccountDetail> = repository.validateAndAddCustomerBankAccount(
        accountId, customerId, bankValidationRequest
    )

    suspend fun validateBankAccount(
        accountId: String, bankValidationRequest: BankValidationRequest,
    ): ApiResponse<BankAccount> = repository.validateBankAccount(accountId, bankValidationRequest)

    /**
     * Uses bankAccountLocalRepository, not the bankAccountLocalDataStore that holds customer
     * accounts, and passes a null businessId through.
     */
    suspend fun getLocalMerchantBankAccounts(businessId: String?): List<BankAccount>? = bankAccountLocalRepository.getBankAccounts(businessId)

    suspend fun getMetadata(): ApiResponse<PaymentMetadata> = repository.getMetadata()

    /**
     * Returns the grouped list; getPaymentCategories calls this and flattens the groups.
     */
    suspend fun getPaymentCategoryList(disbursableType: String): ApiResponse<List<PaymentCategory>> =
        repository.getPaymentCategoryList(disbursableType)

    suspend fun updatePaymentInCategorySelected(
        accountId: String, customerId: String, paymentRequestId: String, paymentCategoryId: String
    ): ApiResponse<Unit> =
        repository.updatePaymentInCategorySelected(accountId, customerId, paymentRequestId, paymentCategoryId)

    /**
     * Unlike updatePaymentInCategorySelected, this takes no customerId.
     */
    suspend fun updatePaymentOutCategorySelected(
        accountId: String,
        paymentRequestId: String,
        paymentCategoryId: String
    ): ApiResponse<Unit> =
        repository.updatePaymentOutCategorySelected(accountId, paymentRequestId, paymentCategoryId)

    /** The categories of [disbursableType], flattened from the groups the server lists. */
    suspend fun getPaymentCategories(disbursableType: String): ApiResponse<PaymentCategoriesResponse> =
        when (val response = getPaymentCategoryList(disbursableType)) {
            is ApiSuccessResponse -> ApiSuccessResponse(PaymentCategoriesResponse(response.body.flatMap { it.categoryList }))
            is ApiErrorResponse -> ApiErrorResponse(response.errorMessage, response.statusCode, response.code)
            else -> ApiEmptyResponse()
        }

    /**
     * Both sides' transaction limits for the customer, keyed "PAYMENT_IN" and "PAYMENT_OUT"; a side
     * whose call fails is left out, and with neither the first error is returned.
     */
    suspend fun getLimits(accountId: String, customerId: String): ApiResponse<Map<String, PaymentTransactionLimits>> {
        val limits = HashMap<String, PaymentTransactionLimits>()
        // The two limit calls run one after the other, not in parallel, and the payment-out call
        // is made even when the payment-in call fails.
        val paymentIn = getPaymentInLimits(accountId, customerId)
        if (paymentIn is ApiSuccessResponse) limits["PAYMENT_IN"] = paymentIn.body
        val paymentOut = getPaymentOutLimits(accountId, customerId)
        if (paymentOut is ApiSuccessResponse) limits["PAYMENT_OUT"] = paymentOut.body
        // The payment-in error takes precedence. If in fails with status 500 and out fails with
        // 404, the returned error carries the 500 error's message and codes.
        val error = (paymentIn as? ApiErrorResponse) ?: (paymentOut as? ApiErrorResponse)
        return when {
            // One success is enough: in = success and out = error yields a map holding only
            // PAYMENT_IN, and the out error is dropped.
            limits.isNotEmpty() -> ApiSuccessResponse(limits)
            // The fields are copied into a new error response. If neither side succeeded and
            // neither is an error, for example both empty, the else branch returns
            // ApiEmptyResponse.
            error != null -> ApiErrorResponse(error.errorMessage, error.statusCode, error.code)
            else -> ApiEmptyResponse()
        }
    }

    suspend fun getPaymentInLimits(
        accountId: String,
        customerId: String
    ): ApiResponse<PaymentTransactionLimits> =
        repository.getPaymentInLimits(accountId, customerId)

    suspend fun getPaymentOutLimits(
        accountId: String,
        customerId: String
    ): ApiResponse<PaymentTransactionLimits> =
        repository.getPaymentOutLimits(accountId, customerId)

    /**
     * Pairs with getPaymentOutOverview, which takes a DisbursementOverviewRequest and asks the
     * repository for the disbursement overview instead.
     */
    suspend fun getPaymentInOverview(
        accountId: String,
        customerId: String,
        request: PaymentOverviewRequest
    ): ApiResponse<PaymentOverviewResponse> =
        repository.getPaymentOverview(accountId, customerId, request)

    suspend fun getPaymentMethods(
        accountId: String,
        paymentType: String,
        bankCode: String,
        transactionAmount: Double,
    ): ApiResponse<PaymentMethodsResponse> = repository.getPaymentMethods(accountId, paymentType, bankCode, transactionAmount)

    suspend fun getPaymentOutOverview(
        accountId: String,
        customerId: String,
        request: DisbursementOverviewRequest
    ): ApiResponse<DisbursementOverviewResponse> =
        repository.getDisbursementOverview(accountId, customerId, request)

    /**
     * idempotencyKey and twoFaAuthToken go straight to the repository, and the token defaults to
     * an empty string when the caller supplies none.
     */
    suspend fun createDisbursement(
        idempotencyKey: String, accountId: String, customerId: String,
        request: DisbursementOverviewRequest, twoFaAuthToken: String = ""
    ): ApiResponse<Disbursement> =
        repository.createDisbursement(idempotencyKey, accountId, customerId, request, twoFaAuthToken)

    suspend fun retryQrisPayment(accountId: String, disbursableId: String): ApiResponse<Any> =
        repository.retryQrisPayment(accountId, disbursableId)

    suspend fun getBankAccountsFromLocalAndServer(
        bookId: String?,
        localOnly: Boolean = true,
        typeQuery: String? = null
    ): LiveData<List<BankAccount>> {
        return liveData {
            // A null bookId makes the block emit nothing, so observers of the returned LiveData
            // never receive a value.
            bookId?.let { accId ->
                if (localOnly) {
                    // With localOnly, which is the default, the server is never called, and a null
                    // local result leaves the LiveData without a value.
                    getLocalMerchantBankAccounts(accId)?.let {
                        emit(it)
                    }
                }
                else {
                    // Falls back to the locally stored accounts when the server call fails.
                    when (val bankAccountResponse = getMerchantBankAccounts(accId, typeQuery)) {
                        is ApiSuccessResponse -> {
                            // The server list is emitted as is and is not written to any local
                            // store here, unlike the customer accounts in getCustomerBankAccounts.
                            emit(bankAccountResponse.body)
                        }
                        else -> {
                            // Error and empty server responses both land here, and a null from the
                            // local store again emits nothing.
                            getLocalMerchantBankAccounts(accId)?.let {
                                emit(it)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The return type is nullable, so callers must handle null as well as error and empty
     * responses.
     */
    suspend fun getTotalPayment(
        accountId: String, startDate: String, endDate: String, disbursableType: String,
    ): ApiResponse<TotalPayment>? = repository.getTotalPayment(accountId, startDate, endDate, disbursableType)

    suspend fun getPaymentLimits(): ApiResponse<PaymentLimits> {
        return repository.getPaymentLimits()
    }

    suspend fun getPaymentCategoriesHistory(
        accountId: String, startDate: String, endDate: String,
    ): ApiResponse<PaymentCategoriesHistoryResponse> = repository.getPaymentCategoriesHistory(accountId, startDate, endDate)

    suspend fun enableMerchantPayments(businessId: String, bookName: String): ApiResponse<EnableCustomerResponse> = repository.enableMerchantPayments(businessId, bookName)

    suspend fun retryDisbursal(
        disbursableId: String,
        requestBody: DisbursalRequest,
    ): ApiResponse<Any> = repository.retryDisbursal(disbursableId, requestBody)

    suspend fun fetchPpobProducts(
        accountId: String,
        startDate: String,
        endDate: String
    ): ApiResponse<PpobProducts> = repository.fetchPpobProducts(accountId, startDate, endDate)

    suspend fun getFirstTransaction(accountId: String): ApiResponse<FirstPaymentTransaction> = repository.getFirstTransaction(accountId)

    suspend fun getLoyaltyTierDiscounts(): ApiResponse<List<LoyaltyTierDiscountsResponse>> =
        repository.getLoyaltyTierDiscounts()

    suspend fun requestPayment(
        accountId: String, customerId: String,
        paymentCollection: PaymentCollection
    ): ApiResponse<PaymentCollection> = repository.requestPayment(
        accountId, customerId, paymentCollection
    ).also { response ->
        // Links the local cash transaction to the created payment request when it has no order id yet.
        paymentCollection.extras?.accounting?.transactionId?.let { localTransactionId ->
            if (response !is ApiSuccessResponse) return@also
            // This runs only after a successful server response that carries a paymentRequestId.
            // On error, empty or a null id, the local transaction stays untouched.
            if (response.body.paymentRequestId != null) {
                // The cash transaction is read through the CashRepository singleton for
                // Application.appContext rather than through a constructor-supplied repository.
                val transaction = CashRepository.getInstance(Application.appContext)
                    .getSingleRawCashTransaction(localTransactionId)
                // An existing order id is never overwritten: only a transaction whose orderId
                // Utility.isEmptyString judges empty receives the new payment request id.
                if (Utility.isEmptyString(transaction.orderId)) {
                    transactionRepository
                        ?.updateCashTransactionOrderId(localTransactionId, response.body.paymentRequestId)
                }
            }
        }
    }

    suspend fun getSearchBankAccounts(accountId: String, page: Int, count: Int, searchTerm: String): ApiResponse<SearchBankAccountList> {
        return repository.getSearchBankAccounts(accountId, page, count, searchTerm)
    }

    /**
     * Shares the page and count paging parameters of getSearchBankAccounts but returns a
     * BankAccountList.
     */
    suspend fun getFavouriteBankAccounts(accountId: String, page: Int, count: Int): ApiResponse<BankAccountList> {
        return repository.getFavouriteBankAccounts(accountId, page, count)
    }

    suspend fun getRecentBankAccounts(accountId: String, page: Int, count: Int): ApiResponse<BankAccountList> {
        return repository.getRecentBankAccounts(accountId, page, count)
    }

    suspend fun addFavourite(accountId: String, id: String): ApiResponse<BankAccountResponse> {
        return repository.addFavourite(accountId, id)
    }

    suspend fun removeFavourite(accountId: String, id: String): ApiResponse<BankAccountResponse> {
        return repository.removeFavourite(accountId, id)
    }

    /**
     * Returns a BankAccountResponse, whereas the two delete methods below return ApiResponse<Any>.
     */
    suspend fun removeBankAccount(accountId: String, id: String): ApiResponse<BankAccountResponse> {
        return repository.removeBankAccount(accountId, id)
    }

    suspend fun getVirtualAccountBanks(): ApiResponse<List<Bank>> {
        return repository.getVirtualAccountBanks()
    }

    /**
     * This method itself does not touch bankAccountLocalRepository, so it does not change what
     * getLocalMerchantBankAccounts reads.
     */
    suspend fun  deleteMerchantBankAccount(accountId: String, bankAccountId: String): ApiResponse<Any> {
        return repository.deleteMerchantBankAccount(accountId, bankAccountId)
    }

    /**
     * Like getTotalPayment, the result is nullable, so callers must handle null separately from
     * error and empty responses.
     */
    suspend fun  deleteCustomerBankAccount(accountId: String, customerId: String, bankAccountId: String): ApiResponse<Any>? {
        return repository.deleteCustomerBankAccount(accountId, customerId, bankAccountId)
    }
}
