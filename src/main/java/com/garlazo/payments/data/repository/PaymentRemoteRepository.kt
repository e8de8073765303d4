/*
 * Declares the contract for payment-related remote operations: banks and bank accounts for
 * merchants and customers, payment collection and disbursement, fees, categories, limits, metadata
 * and health checks. Every member except getBanksLocal is a suspend function returning an
 * ApiResponse, so callers must run them from a coroutine. getBanksLocal is the one synchronous
 * member and returns a java.util.ArrayList with no ApiResponse around it. The interface fixes only
 * parameter shapes, defaults and result types; implementations decide where each call goes.
 */
package com.garlazo.payments.data.repository

import com.garlazo.activities.businessdashboard.model.PaymentCategoriesHistoryResponse
import com.garlazo.activities.businessdashboard.model.PpobProducts
import com.garlazo.activities.businessdashboard.model.TotalPayment
import com.garlazo.data.restclient.ApiResponse
import com.garlazo.database.entity.Bank
import com.garlazo.database.entity.BankAccount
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
import java.util.ArrayList

interface PaymentRemoteRepository {
    /**
     * These three calls share one shape, an accountId plus an id, and each yields a
     * BankAccountResponse, so callers can handle removing and (un)favouriting results alike.
     */
    suspend fun removeBankAccount(accountId: String, id: String): ApiResponse<BankAccountResponse>
    suspend fun addFavourite(accountId: String, id: String): ApiResponse<BankAccountResponse>
    suspend fun removeFavourite(accountId: String, id: String): ApiResponse<BankAccountResponse>
    /**
     * type defaults to null, so callers may omit it; how a null type is sent is left to the
     * implementation.
     */
    suspend fun getBanks(type: String? = null): ApiResponse<List<Bank>>
    /**
     * Not suspend and not wrapped in ApiResponse, so it can be called outside a coroutine but
     * carries no response status of its own.
     */
    fun getBanksLocal(): ArrayList<Bank>
    suspend fun getVirtualAccountBanks(): ApiResponse<List<Bank>>
    suspend fun getMetadata(): ApiResponse<PaymentMetadata>

    suspend fun fetchDeviceDetails(): ApiResponse<UserDetail>
    suspend fun updateBusinessName(businessName: String): ApiResponse<Unit>

    /**
     * As with getBanks, type defaults to null and may be omitted.
     */
    suspend fun getMerchantBankAccounts(
        accountId: String,
        type: String? = null
    ): ApiResponse<List<BankAccount>>

    suspend fun addMerchantBankAccount(
        accountId: String,
        bankAccount: BankAccountRequest
    ): ApiResponse<BankAccount>

    /**
     * Returns a BankAccount, the same type as addMerchantBankAccount, so a validated account can
     * be handled like an added one.
     */
    suspend fun validateBankAccount(
        accountId: String,
        bankValidationRequest: BankValidationRequest
    ): ApiResponse<BankAccount>

    /**
     * The body is typed Any, as for deleteCustomerBankAccount, retryQrisPayment and
     * retryDisbursal, so callers get no typed payload from these calls.
     */
    suspend fun deleteMerchantBankAccount(
        accountId: String,
        bankAccountId: String
    ): ApiResponse<Any>

    /**
     * page, count and searchTerm have no defaults and are non-null, so the caller must always pass
     * a search string and paging values.
     */
    suspend fun getSearchBankAccounts(
        accountId: String,
        page: Int,
        count: Int,
        searchTerm: String
    ): ApiResponse<SearchBankAccountList>

    /**
     * Favourite and recent lookups return BankAccountList, while the search above returns
     * SearchBankAccountList.
     */
    suspend fun getFavouriteBankAccounts(
        accountId: String,
        page: Int,
        count: Int
    ): ApiResponse<BankAccountList>

    suspend fun getRecentBankAccounts(
        accountId: String,
        page: Int,
        count: Int
    ): ApiResponse<BankAccountList>

    suspend fun getRequestedPayment(
        accountId: String,
        customerId: String,
        requestId: String
    ): ApiResponse<PaymentCollection>

    suspend fun getPaymentMethods(
        accountId: String,
        paymentType: String,
        bankCode: String,
        transactionAmount: Double
    ): ApiResponse<PaymentMethodsResponse>

    suspend fun getFirstTransaction(
        accountId: String
    ): ApiResponse<FirstPaymentTransaction>

    suspend fun expirePayment(
        bookId: String,
        customerId: String,
        paymentId: String
    ): ApiResponse<Disbursement>

    suspend fun getPaymentCategoriesHistory(
        accountId: String,
        startDate: String,
        endDate: String
    ): ApiResponse<PaymentCategoriesHistoryResponse>

    suspend fun fetchPpobProducts(
        accountId: String,
        startDate: String,
        endDate: String
    ): ApiResponse<PpobProducts>

    /**
     * The only member whose ApiResponse itself is nullable, so callers must handle a null result
     * before looking inside it.
     */
    suspend fun getTotalPayment(
        accountId: String,
        startDate: String,
        endDate: String,
        disbursableType: String
    ): ApiResponse<TotalPayment>?

    suspend fun getPaymentLimits(): ApiResponse<PaymentLimits>

    suspend fun getLoyaltyTierDiscounts(): ApiResponse<List<LoyaltyTierDiscountsResponse>>

    /**
     * getPaymentOverview takes a PaymentOverviewRequest, and getDisbursementOverview at the end
     * takes the DisbursementOverviewRequest that createDisbursement also uses.
     */
    suspend fun getPaymentOverview(
        accountId: String,
        customerId: String,
        request: PaymentOverviewRequest
    ): ApiResponse<PaymentOverviewResponse>

    /**
     * The payment-out fee update returns a Disbursement, while updatePaymentInAgentFee returns a
     * PaymentCollection, matching the result types of the out and in flows.
     */
    suspend fun updatePaymentOutAgentFee(
        businessId: String,
        customerId: String,
        paymentRequestId: String,
        updateFeeRequest: UpdateFeeRequest
    ): ApiResponse<Disbursement>

    suspend fun retryQrisPayment(
        accountId: String,
        disbursableId: String
    ): ApiResponse<Any>

    suspend fun retryDisbursal(
        disbursableId: String,
        requestBody: DisbursalRequest
    ): ApiResponse<Any>

    suspend fun updatePaymentInCategorySelected(
        accountId: String,
        customerId: String,
        paymentRequestId: String,
        paymentCategoryId: String
    ): ApiResponse<Unit>

    suspend fun requestPayment(
        accountId: String,
        customerId: String,
        paymentCollection: PaymentCollection
    ): ApiResponse<PaymentCollection>

    suspend fun getCustomerBankAccounts(
        accountId: String,
        customerId: String,
    ): ApiResponse<List<BankAccount>>

    /**
     * Takes a BankValidationRequest and returns an AddBankAccountDetail, while
     * addCustomerBankAccounts takes a ready BankAccount and returns a BankAccount.
     */
    suspend fun validateAndAddCustomerBankAccount(
        accountId: String,
        customerId: String,
        bankValidationRequest: BankValidationRequest
    ): ApiResponse<AddBankAccountDetail>

    suspend fun addCustomerBankAccounts(
        accountId: String,
        customerId: String,
        bankAccount: BankAccount
    ): ApiResponse<BankAccount>

    suspend fun deleteCustomerBankAccount(
        accountId: String,
        customerId: String,
        bankAccountId: String
    ): ApiResponse<Any>

    suspend fun getPaymentCategoryList(
        disbursableType: String
    ): ApiResponse<List<PaymentCategory>>

    /**
     * Both the payment-in and payment-out limits are scoped by accountId and customerId and return
     * PaymentTransactionLimits; getPaymentLimits takes no arguments and returns PaymentLimits
     * instead.
     */
    suspend fun getPaymentInLimits(accountId: String, customerId: String): ApiResponse<PaymentTransactionLimits>

    /**
     * idempotencyKey comes first and is required; twoFaAuthToken has a default, so callers may
     * leave it out.
     */
    suspend fun createDisbursement(
        idempotencyKey: String,
        accountId: String,
        customerId: String,
        request: DisbursementOverviewRequest,
        twoFaAuthToken: String = ""
    ): ApiResponse<Disbursement>

    suspend fun getDisbursement(
        accountId: String,
        customerId: String,
        requestId: String
    ): ApiResponse<Disbursement>

    /**
     * Only bankCode is required; createdAt and amount are nullable.
     */
    suspend fun getDisbursementTimings(bankCode: String, createdAt: String?, amount: Double?): ApiResponse<DisbursementTimings>

    suspend fun getPaymentOutLimits(
        accountId: String, customerId: String
    ): ApiResponse<PaymentTransactionLimits>

    /**
     * Typed with java.lang.Void, whose only possible value is null, so a successful call carries
     * no usable body.
     */
    suspend fun updateQrisInAgentFee(
        businessId: String,
        orderId: String,
        updateFeeRequest: UpdateFeeRequest
    ): ApiResponse<Void>

    suspend fun updatePaymentInAgentFee(
        businessId: String,
        customerId: String,
        paymentRequestId: String,
        updateFeeRequest: UpdateFeeRequest
    ): ApiResponse<PaymentCollection>

    /**
     * Unlike updatePaymentInCategorySelected, this takes no customerId and identifies the request
     * by disbursementRequestId alone.
     */
    suspend fun updatePaymentOutCategorySelected(
        accountId: String,
        disbursementRequestId: String,
        paymentCategoryId: String
    ): ApiResponse<Unit>

    /**
     * The health check takes one request object and, unlike most members here, no accountId or
     * customerId.
     */
    suspend fun doHealthCheck(paymentHealthCheckRequest: PaymentHealthCheckRequest): ApiResponse<PaymentHealthCheckResponse>
    suspend fun getDisbursementOverview(accountId: String, customerId: String, request: DisbursementOverviewRequest): ApiResponse<DisbursementOverviewResponse>
}
