/*
 * Gives the payments screens one entry point for payment, disbursement, bank account, fee, limit
 * and business data, mostly by passing each call straight to remoteDataSource. Some calls run
 * inside callWithEnablePaymentCheck, inherited from PaymentsBaseRepository, and others call the
 * remote source directly. After a successful response, bank account calls copy the result into
 * bankAccountLocalDataStore, and updateBusinessName writes the new name through
 * businessRepository. The local store, the banking source and the business repository are all
 * optional; when one is null, its follow-up step is skipped through safe calls rather than
 * failing.
 */
package com.garlazo.payments.data.repository

import com.garlazo.activities.businessdashboard.model.PaymentCategoriesHistoryResponse
import com.garlazo.activities.businessdashboard.model.PpobProducts
import com.garlazo.activities.businessdashboard.model.TotalPayment
import com.garlazo.data.restclient.ApiEmptyResponse
import com.garlazo.data.restclient.ApiResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.data.session.SessionRemoteRepository
import com.garlazo.database.entity.Bank
import com.garlazo.database.entity.BankAccount
import com.garlazo.database.repository.BusinessRepository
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
import com.garlazo.payments.data.model.LoyaltyTierDiscountsResponse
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
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import java.util.ArrayList

/**
 * The three trailing dependencies default to null, so the same class can be built with only the
 * remote sources; local caching and the total-payment lookup then do nothing.
 * sessionRemoteRepository is only handed to the base class and is not kept as a field here.
 */
class PaymentsRepository constructor(
    val remoteDataSource: PaymentsRemoteDataSource,
    sessionRemoteRepository: SessionRemoteRepository,
    private val bankAccountLocalDataStore: BankAccountLocalDataStore? = null,
    val bankingRemoteDataSource: BankingRemoteDataSource? = null,
    val businessRepository: BusinessRepository? = null
) : PaymentsBaseRepository(remoteDataSource, sessionRemoteRepository),
    PaymentRemoteRepository {

    /**
     * get disbursement timings for banks
     */
    override suspend fun getDisbursementTimings(
        bankCode: String,
        createdAt: String?,
        amount: Double?
    ): ApiResponse<DisbursementTimings> {
        // Unlike the health check below, this lookup is not wrapped in callWithEnablePaymentCheck
        // and forwards the nullable createdAt and amount unchanged.
        return remoteDataSource.getDisbursementTimings(bankCode, createdAt, amount)
    }

    /**
     * runs the payment health check
     */
    override suspend fun doHealthCheck(paymentHealthCheckRequest: PaymentHealthCheckRequest)
            : ApiResponse<PaymentHealthCheckResponse> {
        // The remote call runs inside the lambda, so whatever callWithEnablePaymentCheck decides
        // governs whether and how the health check reaches the server.
        return callWithEnablePaymentCheck {
            remoteDataSource.doHealthCheck(paymentHealthCheckRequest)
        }
    }

    override suspend fun getDisbursement(accountId: String, customerId: String, requestId: String): ApiResponse<Disbursement> {
        return callWithEnablePaymentCheck {
            remoteDataSource.getDisbursement(accountId, customerId, requestId)
        }
    }

    override suspend fun retryDisbursal(
        disbursableId: String,
        requestBody: DisbursalRequest
    ): ApiResponse<Any> {
        // The retry calls are forwarded without the callWithEnablePaymentCheck wrapper and return
        // an untyped ApiResponse<Any>.
        return remoteDataSource.retryDisbursal(disbursableId, requestBody)
    }

    override suspend fun retryQrisPayment(accountId: String, disbursableId: String): ApiResponse<Any> {
        return remoteDataSource.retryQrisPayment(accountId, disbursableId)
    }

    override suspend fun getRequestedPayment(
        accountId: String,
        customerId: String,
        requestId: String
    ): ApiResponse<PaymentCollection> {
        return callWithEnablePaymentCheck {
            remoteDataSource.getRequestedPayment(accountId, customerId, requestId)
        }
    }

    /**
     * get recently used customer bank accounts
     */
    override suspend fun getRecentBankAccounts(
        accountId: String,
        page: Int,
        count: Int
    ): ApiResponse<BankAccountList> {
        // Paging is passed through as given, so page numbering and the count limit are whatever
        // the remote API expects.
        return remoteDataSource.getRecentBankAccounts(accountId, page, count)
    }

    /**
     * get favourite customer bank accounts
     */
    override suspend fun getFavouriteBankAccounts(
        accountId: String,
        page: Int,
        count: Int
    ): ApiResponse<BankAccountList> {
        return remoteDataSource.getFavouriteBankAccounts(accountId, page, count)
    }

    override suspend fun getSearchBankAccounts(
        accountId: String,
        page: Int,
        count: Int,
        searchTerm: String
    ) : ApiResponse<SearchBankAccountList> {
        return remoteDataSource.getSearchBankAccounts(accountId, page, count, searchTerm)
    }

    override suspend fun addFavourite(
        accountId: String,
        id: String
    ): ApiResponse<BankAccountResponse> {
        // The favourite and remove calls change only server state; none of them touch
        // bankAccountLocalDataStore.
        return remoteDataSource.addFavourite(accountId, id)
    }

    override suspend fun removeFavourite(
        accountId: String,
        id: String
    ): ApiResponse<BankAccountResponse> {
        return remoteDataSource.removeFavourite(accountId, id)
    }

    override suspend fun removeBankAccount(
        accountId: String,
        id: String
    ): ApiResponse<BankAccountResponse> {
        return remoteDataSource.removeBankAccount(accountId, id)
    }

    override suspend fun validateBankAccount(
        accountId: String,
        bankValidationRequest: BankValidationRequest
    ): ApiResponse<BankAccount> {
        return callWithEnablePaymentCheck {
            remoteDataSource.validateBankAccount(accountId, bankValidationRequest)
        }
    }

    override suspend fun addMerchantBankAccount(
        accountId: String,
        bankAccount: BankAccountRequest
    ): ApiResponse<BankAccount> {
        // The local write happens after the wrapped call returns, so it sees exactly the response
        // the wrapper produced.
        val res = callWithEnablePaymentCheck { remoteDataSource.addMerchantBankAccount(accountId, bankAccount) }
        // Only a success response with a body is cached; an empty or error response is returned
        // unchanged and leaves the local store as it was.
        if (res is ApiSuccessResponse<BankAccount>) {
            // update local data store
            bankAccountLocalDataStore?.insertBankAccounts(listOf(res.body))
        }
        return res
    }

    override suspend fun getMerchantBankAccounts(accountId: String, type: String?): ApiResponse<List<BankAccount>> {
        return callWithEnablePaymentCheck {
            // Here the cache refresh sits inside the wrapped lambda, so it runs as part of the
            // checked call, not after it.
            val res = remoteDataSource.getMerchantBankAccounts(accountId, type)
            if (res is ApiSuccessResponse<List<BankAccount>>) {
                // The delete runs before the insert so that the rows just returned are not
                // removed, and so that accounts gone from the server do not linger in the cache.
                bankAccountLocalDataStore?.deleteMerchantBankAccounts(accountId)
                bankAccountLocalDataStore?.insertBankAccounts(res.body)
            }
            // The response is the lambda's last expression and becomes the method's result,
            // whether or not the cache was refreshed.
            res
        }
    }

    override suspend fun deleteMerchantBankAccount(accountId: String, bankAccountId: String): ApiResponse<Any> {
        // The local store is not changed here; cached merchant accounts are replaced on the next
        // getMerchantBankAccounts success.
        return callWithEnablePaymentCheck { remoteDataSource.deleteMerchantBankAccount(accountId, bankAccountId) }
    }

    override suspend fun addCustomerBankAccounts(
        accountId: String,
        customerId: String,
        bankAccount: BankAccount
    ): ApiResponse<BankAccount> {
        // This follows the same success-only caching rule as addMerchantBankAccount: the returned
        // account body, not the argument, is what gets stored.
        val res = callWithEnablePaymentCheck { remoteDataSource.addCustomerBankAccount(accountId, customerId, bankAccount) }
        if (res is ApiSuccessResponse<BankAccount>) {
            // update local data store
            bankAccountLocalDataStore?.insertBankAccounts(listOf(res.body))
        }
        return res
    }

    override suspend fun validateAndAddCustomerBankAccount(
        accountId: String,
        customerId: String,
        bankValidationRequest: BankValidationRequest
    ): ApiResponse<AddBankAccountDetail> {
        // The combined validate-and-add result is an AddBankAccountDetail rather than a
        // BankAccount, and nothing from it is written to the local store.
        return callWithEnablePaymentCheck { remoteDataSource.validateAndAddCustomerBankAccount(accountId, customerId, bankValidationRequest) }
    }

    override suspend fun getCustomerBankAccounts(accountId: String, customerId: String): ApiResponse<List<BankAccount>> {
        // Customer accounts are fetched fresh each time and are not mirrored locally, unlike
        // merchant accounts.
        return callWithEnablePaymentCheck { remoteDataSource.getCustomerBankAccounts(accountId, customerId) }
    }

    override suspend fun deleteCustomerBankAccount(
        accountId: String,
        customerId: String,
        bankAccountId: String
    ): ApiResponse<Any> {
        val res = callWithEnablePaymentCheck { remoteDataSource.deleteCustomerBankAccount(accountId, customerId, bankAccountId) }
        // A delete may come back with no body, so an empty response also counts as done. For
        // example, an ApiEmptyResponse still removes the cached row, while an error response keeps
        // it.
        if (res is ApiSuccessResponse<*> || res is ApiEmptyResponse<*>) {
            // The cached row is removed using all three ids, so a mismatched customerId leaves it
            // in place.
            bankAccountLocalDataStore?.deleteCustomerBankAccount(accountId, customerId, bankAccountId)
        }
        return res
    }

    override suspend fun createDisbursement(
        idempotencyKey: String,
        accountId: String,
        customerId: String,
        request: DisbursementOverviewRequest,
        twoFaAuthToken: String
    ): ApiResponse<Disbursement> {
        // The idempotency key and the two-factor token are forwarded untouched; producing and
        // reusing them is left to the caller.
        return callWithEnablePaymentCheck {
            remoteDataSource.createDisbursement(
                idempotencyKey, accountId, customerId, request, twoFaAuthToken
            )
        }
    }

    override suspend fun getDisbursementOverview(
        accountId: String,
        customerId: String,
        request: DisbursementOverviewRequest
    ): ApiResponse<DisbursementOverviewResponse> {
        return callWithEnablePaymentCheck { remoteDataSource.getDisbursementOverview(accountId, customerId, request) }
    }

    override suspend fun requestPayment(
        accountId: String,
        customerId: String,
        paymentCollection: PaymentCollection
    ): ApiResponse<PaymentCollection> {
        // The PaymentCollection sent is the caller's object, and the returned one is a separate
        // response value from the server.
        return callWithEnablePaymentCheck { remoteDataSource.requestPayment(accountId, customerId, paymentCollection) }
    }

    override suspend fun getPaymentMethods(accountId: String, paymentType: String, bankCode: String, transactionAmount: Double): ApiResponse<PaymentMethodsResponse> {
        return callWithEnablePaymentCheck { remoteDataSource.getPaymentMethods(accountId, paymentType, bankCode, transactionAmount) }
    }

    override suspend fun getPaymentOverview(
        accountId: String,
        customerId: String,
        request: PaymentOverviewRequest
    ): ApiResponse<PaymentOverviewResponse> {
        // The interface name getPaymentOverview maps to the remote getPaymentInOverview call.
        return callWithEnablePaymentCheck { remoteDataSource.getPaymentInOverview(accountId, customerId, request) }
    }

    override suspend fun updatePaymentInCategorySelected(
        accountId: String,
        customerId: String,
        paymentRequestId: String,
        paymentCategoryId: String
    ): ApiResponse<Unit> {
        // The category id is sent as a single-entry map under the key payment_category_id, which
        // becomes the request body field. The payment-out variant below uses the same key.
        return remoteDataSource.updatePaymentInCategorySelected(
            accountId,
            customerId,
            paymentRequestId,
            mapOf("payment_category_id" to paymentCategoryId)
        )
    }

    override suspend fun updatePaymentInAgentFee(
        businessId: String,
        customerId: String,
        paymentRequestId: String,
        updateFeeRequest: UpdateFeeRequest
    ): ApiResponse<PaymentCollection> {
        // Agent fee updates for payment-in, payment-out and QRIS all skip
        // callWithEnablePaymentCheck and differ only in the response type they return.
        return remoteDataSource.updatePaymentInAgentFee(businessId, customerId, paymentRequestId, updateFeeRequest)
    }

    override suspend fun updatePaymentOutAgentFee(
        businessId: String,
        customerId: String,
        paymentRequestId: String,
        updateFeeRequest: UpdateFeeRequest
    ): ApiResponse<Disbursement> {
        return remoteDataSource.updatePaymentOutAgentFee(
            businessId,
            customerId,
            paymentRequestId,
            updateFeeRequest
        )
    }

    override suspend fun updatePaymentOutCategorySelected(
        accountId: String,
        disbursementRequestId: String,
        paymentCategoryId: String
    ): ApiResponse<Unit> {
        return remoteDataSource.updatePaymentOutCategorySelected(
            accountId,
            disbursementRequestId,
            mapOf("payment_category_id" to paymentCategoryId)
        )
    }

    override suspend fun updateQrisInAgentFee(
        businessId: String,
        orderId: String,
        updateFeeRequest: UpdateFeeRequest
    ): ApiResponse<Void> {
        // QRIS fee updates return ApiResponse<Void>, so callers can only check the response type,
        // not read a body.
        return remoteDataSource.updateQrisInAgentFee(
            businessId,
            orderId,
            updateFeeRequest
        )
    }
    override suspend fun getTotalPayment(
        accountId: String,
        startDate: String,
        endDate: String,
        disbursableType: String
    ): ApiResponse<TotalPayment>? {
        // This returns null, not an error response, when no bankingRemoteDataSource was supplied.
        // Callers therefore have to handle a missing result separately from a failed one.
        return bankingRemoteDataSource?.getTotalPayment(
            accountId,
            startDate,
            endDate,
            disbursableType
        )
    }

    override suspend fun fetchDeviceDetails(): ApiResponse<UserDetail> {
        // The interface name fetchDeviceDetails maps to the remote fetchUserDetails call.
        return remoteDataSource.fetchUserDetails()
    }

    override suspend fun getMetadata(): ApiResponse<PaymentMetadata> {
        return remoteDataSource.getMetadata()
    }

    override suspend fun expirePayment(
        bookId: String,
        customerId: String,
        paymentId: String
    ): ApiResponse<Disbursement> {
        // Expiry is forwarded without the wrapper, and the bookId is passed as the remote source's
        // first id argument.
        return remoteDataSource.expirePayment(bookId, customerId, paymentId)
    }

    override suspend fun fetchPpobProducts(
        accountId: String, startDate: String, endDate: String
    ): ApiResponse<PpobProducts> {
        return remoteDataSource.fetchPpobProducts(accountId, startDate, endDate)
    }

    override fun getBanksLocal(): ArrayList<Bank> {
        // This is not a suspend function and makes no network call; it returns the static list
        // held on Bank.
        return Bank.BANKS
    }

    override suspend fun getPaymentLimits(): ApiResponse<PaymentLimits> {
        // The limit lookups below all go straight to the remote source; only the per-customer
        // variants take account and customer ids.
        return remoteDataSource.getPaymentLimits()
    }

    override suspend fun getPaymentOutLimits(
        accountId: String,
        customerId: String
    ): ApiResponse<PaymentTransactionLimits> {
        return remoteDataSource.getPaymentOutLimits(accountId, customerId)
    }

    override suspend fun getPaymentInLimits(
        accountId: String,
        customerId: String
    ): ApiResponse<PaymentTransactionLimits> {
        return remoteDataSource.getPaymentInLimits(accountId, customerId)
    }

    override suspend fun getFirstTransaction(
        accountId: String
    ): ApiResponse<FirstPaymentTransaction> {
        return remoteDataSource.getFirstTransaction(accountId)
    }

    override suspend fun getBanks(type: String?): ApiResponse<List<Bank>> {
        // A null type is forwarded as is, leaving the remote source to decide what an unfiltered
        // request means.
        return callWithEnablePaymentCheck {
            remoteDataSource.getBanks(type)
        }
    }

    override suspend fun getVirtualAccountBanks(): ApiResponse<List<Bank>> {
        return callWithEnablePaymentCheck {
            remoteDataSource.getVirtualAccountBanks()
        }
    }

    override suspend fun getPaymentCategoryList(disbursableType: String): ApiResponse<List<PaymentCategory>> {
        // Category lists are keyed only by disbursableType and are not wrapped in the payment
        // check.
        return remoteDataSource.getPaymentCategoryList(disbursableType)
    }

    override suspend fun getLoyaltyTierDiscounts(): ApiResponse<List<LoyaltyTierDiscountsResponse>> {
        return callWithEnablePaymentCheck {
            remoteDataSource.getLoyaltyTierDiscounts()
        }
    }

    override suspend fun updateBusinessName(businessName: String): ApiResponse<Unit> {
        // The new name is sent as a single-entry map under the key business_name.
        val updateMap = mapOf<String,String>("business_name" to businessName)

        // The server update uses User.getBusinessId(), while the local lookup below uses
        // SessionManager's businessId.
        val response = remoteDataSource.updateBusinessName( User.getBusinessId(), updateMap)
        // Only ApiSuccessResponse triggers the local update; any other response type is returned
        // without touching stored business data.
        if (response is ApiSuccessResponse) {
            val currentBusiness = businessRepository?.getBusinessByIdSync(SessionManager.getInstance().businessId)
            // The name is set only when a business was found, because the safe call skips this
            // line when currentBusiness is null.
            currentBusiness?.businessName = businessName
            // The changed entity is written back so that local reads show the same name the server
            // accepted.
            businessRepository?.insertBookSync(currentBusiness)
        }
        return response
    }

    override suspend fun getPaymentCategoriesHistory(
        accountId: String,
        startDate: String,
        endDate: String
    ): ApiResponse<PaymentCategoriesHistoryResponse> {
        // Category history is passed straight through with the caller's date range and is not
        // cached.
        return remoteDataSource.getPaymentCategoriesHistory(
            accountId,
            startDate,
            endDate
        )
    }
}
