/*
 * Declares the payments backend's HTTP endpoints as Retrofit suspend functions, each returning its
 * decoded model wrapped in ApiResponse. Most calls are scoped by an account_id path segment, and
 * many add a customer_id. Covered areas include account enablement, merchant and customer bank
 * accounts, payment-in ("collects") and payment-out ("disbursements") limits, overviews, creation,
 * fee and category updates, bank lists, paged saved accounts, retries and category history. The
 * interface holds no state, and Retrofit builds the implementation. getDisbursementOverview and
 * createDisbursement both take DisbursementOverviewRequest, so a caller can send the same request
 * body to both.
 */
package com.garlazo.payments.data.repository

import com.garlazo.activities.businessdashboard.model.PaymentCategoriesHistoryResponse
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
import com.garlazo.payments.data.model.EnableCustomerResponse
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

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface PaymentsRemoteDataSource {

    @GET("/api/payments/accounts/metadata")
    suspend fun getMetadata(): ApiResponse<PaymentMetadata>

    /**
     * Has the same path shape as updateBusinessName below, so only the HTTP method (POST here,
     * PATCH there) and the expected response differ. Retrofit's configured converter serializes
     * the map as the request body.
     */
    @POST("/api/payments/accounts/{account_id}")
    suspend fun enabledMerchantPayments(
        @retrofit2.http.Path("account_id") accountId: String,
        @Body businessNameMap: Map<String, String?>
    ): ApiResponse<EnableCustomerResponse>

    @PATCH("/api/payments/accounts/{business_id}")
    suspend fun updateBusinessName(
        @retrofit2.http.Path("business_id") businessId: String,
        @Body businessNameMap: Map<String, String?>
    ): ApiResponse<Unit>

    /**
     * Merchant-level account, with no customer_id segment. The body is a BankAccountRequest, while
     * the customer variant further down sends a BankAccount entity directly.
     */
    @POST("/api/payments/{account_id}/bank_accounts")
    suspend fun addMerchantBankAccount(
        @retrofit2.http.Path("account_id") accountId: String,
        @Body bankAccount: BankAccountRequest
    ): ApiResponse<BankAccount>

    /**
     * Same path as addMerchantBankAccount plus a /validate suffix. It sends BankValidationRequest
     * and also decodes a BankAccount.
     */
    @POST("/api/payments/{account_id}/bank_accounts/validate")
    suspend fun validateBankAccount(
        @retrofit2.http.Path("account_id") accountId: String,
        @Body bankValidationRequest: BankValidationRequest
    ): ApiResponse<BankAccount>

    /**
     * When type is null, Retrofit leaves the query parameter out entirely, so a null type and an
     * explicit type are different requests.
     */
    @GET("/api/payments/{account_id}/bank_accounts")
    suspend fun getMerchantBankAccounts(
        @retrofit2.http.Path("account_id") accountId: String,
        @Query("type") type: String?,
    ): ApiResponse<List<BankAccount>>

    /**
     * Typed as Any, so callers can check the outcome but get no typed result to read.
     */
    @DELETE("/api/payments/{account_id}/bank_accounts/{bank_account_id}")
    suspend fun deleteMerchantBankAccount(
        @retrofit2.http.Path("account_id") accountId: String,
        @retrofit2.http.Path("bank_account_id") bankAccountId: String,
    ): ApiResponse<Any>

    /**
     * Customer-scoped counterpart of getMerchantBankAccounts: the customer_id segment nests the
     * list under the account, and there is no type filter.
     */
    @GET("/api/payments/{account_id}/customers/{customer_id}/bank_accounts")
    suspend fun getCustomerBankAccounts(
        @retrofit2.http.Path("account_id") accountId: String,
        @retrofit2.http.Path("customer_id") customerId: String
    ): ApiResponse<List<BankAccount>>

    @POST("/api/payments/{account_id}/customers/{customer_id}/bank_accounts")
    suspend fun addCustomerBankAccount(
        @retrofit2.http.Path("account_id") accountId: String,
        @retrofit2.http.Path("customer_id") customerId: String,
        @Body bankAccount: BankAccount
    ): ApiResponse<BankAccount>

    /**
     * All three ids are required path segments, and Retrofit fills them in the order given by the
     * template, not by parameter order.
     */
    @DELETE("/api/payments/{account_id}/customers/{customer_id}/bank_accounts/{bank_account_id}")
    suspend fun deleteCustomerBankAccount(
        @retrofit2.http.Path("account_id") accountId: String,
        @retrofit2.http.Path("customer_id") customerId: String,
        @retrofit2.http.Path("bank_account_id") bankAccountId: String,
    ): ApiResponse<Any>

    /**
     * Payment-in limits use the collects path, and the payment-out limits below use the
     * disbursements path. Both decode into PaymentTransactionLimits.
     */
    @GET("/api/payments/{account_id}/collects/{customer_id}/transaction_limit")
    suspend fun getPaymentInLimits(
        @retrofit2.http.Path("account_id") accountId: String,
        @retrofit2.http.Path("customer_id") customerId: String
    ): ApiResponse<PaymentTransactionLimits>

    @GET("/api/payments/{account_id}/disbursements/{customer_id}/transaction_limit")
    suspend fun getPaymentOutLimits(
        @retrofit2.http.Path("account_id") accountId: String,
        @retrofit2.http.Path("customer_id") customerId: String
    ): ApiResponse<PaymentTransactionLimits>

    /**
     * Takes no account or customer, and decodes PaymentLimits rather than the per-customer
     * PaymentTransactionLimits.
     */
    @GET("/api/payments/accounts/payment-limit-config")
    suspend fun getPaymentLimits(): ApiResponse<PaymentLimits>

    /**
     * Uses POST even though it only fetches an overview, because the PaymentOverviewRequest has to
     * travel in the body.
     */
    @POST("/api/payments/{account_id}/collects/{customer_id}/overview")
    suspend fun getPaymentInOverview(
        @retrofit2.http.Path("account_id") accountId: String,
        @retrofit2.http.Path("customer_id") customerId: String,
        @Body request: PaymentOverviewRequest
    ): ApiResponse<PaymentOverviewResponse>

    /**
     * The request type is the same one createDisbursement sends, so a caller can post a body here
     * for the overview and then post it unchanged to create.
     */
    @POST("/api/payments/{account_id}/disbursements/{customer_id}/overview")
    suspend fun getDisbursementOverview(
        @retrofit2.http.Path("account_id") accountId: String,
        @retrofit2.http.Path("customer_id") customerId: String,
        @Body request: DisbursementOverviewRequest
    ): ApiResponse<DisbursementOverviewResponse>

    /**
     * Sends a PaymentCollection and gets a PaymentCollection back, which a caller reads for the
     * server's version of the request.
     */
    @POST("/api/payments/{account_id}/collects/{customer_id}")
    suspend fun requestPayment(
        @retrofit2.http.Path("account_id") accountId: String,
        @retrofit2.http.Path("customer_id") customerId: String,
        @Body paymentCollection: PaymentCollection
    ): ApiResponse<PaymentCollection>

    /**
     * Differs from the overview path only in ending with a slash instead of /overview. Retrofit
     * keeps that trailing slash as written. Both headers come from the arguments per call rather
     * than from a fixed annotation.
     */
    @POST("/api/payments/{account_id}/disbursements/{customer_id}/")
    suspend fun createDisbursement(
        @Header("Idempotency-Key") idempotencyKey: String,
        @retrofit2.http.Path("account_id") accountId: String,
        @retrofit2.http.Path("customer_id") customerId: String,
        @Body request: DisbursementOverviewRequest,
        @Header("TWOFA-AUTH-TOKEN") twoFaAuthToken: String = ""
    ): ApiResponse<Disbursement>

    /**
     * request_id is the id of an existing collect under this account and customer. It decodes the
     * same PaymentCollection type that requestPayment returns.
     */
    @GET("/api/payments/{account_id}/collects/{customer_id}/{request_id}")
    suspend fun getRequestedPayment(
        @retrofit2.http.Path("account_id") accountId: String,
        @retrofit2.http.Path("customer_id") customerId: String,
        @retrofit2.http.Path("request_id") requestId: String
    ): ApiResponse<PaymentCollection>

    @GET("/api/payments/{account_id}/disbursements/{customer_id}/{request_id}")
    suspend fun getDisbursement(
        @retrofit2.http.Path("account_id") accountId: String,
        @retrofit2.http.Path("customer_id") customerId: String,
        @retrofit2.http.Path("request_id") requestId: String
    ): ApiResponse<Disbursement>

    /**
     * PUT on the agent_fee sub-resource of one payment-in request. The response decodes as the
     * updated PaymentCollection.
     */
    @PUT("/api/payments/{account_id}/collects/{customer_id}/{payment_request_id}/agent_fee")
    suspend fun updatePaymentInAgentFee(
        @retrofit2.http.Path("account_id") accountId: String,
        @retrofit2.http.Path("customer_id") customerId: String,
        @retrofit2.http.Path("payment_request_id") paymentRequestId: String,
        @Body updateFeeRequest: UpdateFeeRequest
    ): ApiResponse<PaymentCollection>

    /**
     * Payment-out counterpart of updatePaymentInAgentFee, taking the same UpdateFeeRequest body
     * but decoding a Disbursement.
     */
    @PUT("/api/payments/{account_id}/disbursements/{customer_id}/{disbursement_request_id}/agent_fee")
    suspend fun updatePaymentOutAgentFee(
        @retrofit2.http.Path("account_id") accountId: String,
        @retrofit2.http.Path("customer_id") customerId: String,
        @retrofit2.http.Path("disbursement_request_id") disbursementRequestId: String,
        @Body updateFeeRequest: UpdateFeeRequest
    ): ApiResponse<Disbursement>

    /**
     * The account_id segment is filled from bookId and payment_request_id from paymentId. No body
     * is sent with the PUT.
     */
    @PUT("/api/payments/{account_id}/collects/{customer_id}/{payment_request_id}/expire")
    suspend fun expirePayment(
        @retrofit2.http.Path("account_id") bookId: String,
        @retrofit2.http.Path("customer_id") customerId: String,
        @retrofit2.http.Path("payment_request_id") paymentId: String
    ): ApiResponse<Disbursement>

    /**
     * Path starts with /payments/api rather than /api/payments. The external_id segment is filled
     * from orderId, and the Void result carries no content.
     */
    @PUT("/payments/api/{account_id}/qris/disbursements/{external_id}/agent_fee")
    suspend fun updateQrisInAgentFee(
        @retrofit2.http.Path("account_id") accountId: String,
        @retrofit2.http.Path("external_id") orderId: String,
        @Body updateFeeRequest: UpdateFeeRequest
    ): ApiResponse<Void>

    /**
     * Without a leading slash, Retrofit resolves this path relative to the base URL's path rather
     * than from the host root, unlike the absolute paths around it.
     */
    @PUT("api/payments/{account_id}/collects/{customer_id}/{payment_request_id}/update_payment_category")
    suspend fun updatePaymentInCategorySelected(
        @retrofit2.http.Path("account_id") accountId: String,
        @retrofit2.http.Path("customer_id") customerId: String,
        @retrofit2.http.Path("payment_request_id") paymentRequestId: String,
        @Body paymentCategoryIdMap: Map<String, String>
    ): ApiResponse<Unit>

    /**
     * Unlike the payment-in variant, this path has no customer_id segment: the disbursement is
     * found by account and request id alone.
     */
    @PUT("/api/payments/{account_id}/disbursements/{disbursement_request_id}/update_payment_category")
    suspend fun updatePaymentOutCategorySelected(
        @retrofit2.http.Path("account_id") accountId: String,
        @retrofit2.http.Path("disbursement_request_id") disbursementRequestId: String,
        @Body paymentCategoryIdMap: Map<String, String>
    ): ApiResponse<Unit>

    /**
     * disbursableType is non-null, so the query parameter is always sent.
     */
    @GET("/payments/api/categories")
    suspend fun getPaymentCategoryList(
        @Query("disbursableType") disbursableType: String
    ): ApiResponse<List<PaymentCategory>>

    @GET("/payments/api/loyalties/all")
    suspend fun getLoyaltyTierDiscounts(
    ): ApiResponse<List<LoyaltyTierDiscountsResponse>>

    /**
     * A null type drops the query parameter, as in getMerchantBankAccounts.
     */
    @GET("/api/payments/banks/disbursements")
    suspend fun getBanks(
        @Query("type") type: String?
    ): ApiResponse<List<Bank>>

    @GET("/api/payments/banks/virtual_accounts")
    suspend fun getVirtualAccountBanks(): ApiResponse<List<Bank>>

    /**
     * The absolute path under /ac/api/v2 replaces any path component of the base URL, keeping only
     * its scheme and host.
     */
    @GET("/ac/api/v2/edc/device-detail")
    suspend fun fetchUserDetails(): ApiResponse<UserDetail>

    /**
     * Relative path (no leading slash), so it is appended to the base URL's path.
     */
    @GET("data-analytics/api/v1/account/{account_id}/get-first-transcations")
    suspend fun getFirstTransaction(
        @retrofit2.http.Path("account_id") accountId: String
    ): ApiResponse<FirstPaymentTransaction>

    /**
     * Paged with page and count, like getRecentBankAccounts below. Both decode a BankAccountList.
     */
    @GET("/api/payments/{account_id}/bank_accounts_v2/customer_accounts/favourites")
    suspend fun getFavouriteBankAccounts(
        @retrofit2.http.Path("account_id") accountId: String,
        @Query("page") page: Int,
        @Query("count") count: Int
    ): ApiResponse<BankAccountList>

    @GET("/api/payments/{account_id}/bank_accounts_v2/customer_accounts/recents")
    suspend fun getRecentBankAccounts(
        @retrofit2.http.Path("account_id") accountId: String,
        @Query("page") page: Int,
        @Query("count") count: Int
    ): ApiResponse<BankAccountList>

    /**
     * Adds a required searchTerm to the same paging parameters, and decodes SearchBankAccountList
     * rather than BankAccountList.
     */
    @GET("/api/payments/{account_id}/bank_accounts_v2/customer_accounts/search")
    suspend fun getSearchBankAccounts(
        @retrofit2.http.Path("account_id") accountId: String,
        @Query("page") page: Int,
        @Query("count") count: Int,
        @Query("searchTerm") searchTerm: String
    ): ApiResponse<SearchBankAccountList>

    /**
     * Validation and adding happen in one call here, whereas validateBankAccount and
     * addMerchantBankAccount are separate requests. The result is an AddBankAccountDetail.
     */
    @POST("/api/payments/{account_id}/bank_accounts_v2/customer_accounts/add/{customer_id}")
    suspend fun validateAndAddCustomerBankAccount(
        @retrofit2.http.Path("account_id") accountId: String,
        @retrofit2.http.Path("customer_id") customerId: String,
        @Body bankValidationRequest: BankValidationRequest
    ): ApiResponse<AddBankAccountDetail>

    /**
     * The id segment names a saved customer account under this account_id. These three calls have
     * no leading slash, so they resolve relative to the base URL.
     */
    @DELETE("api/payments/{account_id}/bank_accounts_v2/customer_accounts/remove_account/{id}")
    suspend fun removeBankAccount(
        @retrofit2.http.Path("account_id") accountId: String,
        @retrofit2.http.Path("id") id: String
    ): ApiResponse<BankAccountResponse>

    /**
     * Adding a favourite is a PUT and removing one (below) is a DELETE on a matching path. Both
     * decode BankAccountResponse.
     */
    @PUT("api/payments/{account_id}/bank_accounts_v2/customer_accounts/add_favourite/{id}")
    suspend fun addFavourite(
        @retrofit2.http.Path("account_id") accountId: String,
        @retrofit2.http.Path("id") id: String
    ): ApiResponse<BankAccountResponse>

    @DELETE("api/payments/{account_id}/bank_accounts_v2/customer_accounts/remove_favourite/{id}")
    suspend fun removeFavourite(
        @retrofit2.http.Path("account_id") accountId: String,
        @retrofit2.http.Path("id") id: String
    ): ApiResponse<BankAccountResponse>

    @POST("/api/payments/health")
    suspend fun doHealthCheck(@Body paymentHealthCheckRequest: PaymentHealthCheckRequest): ApiResponse<PaymentHealthCheckResponse>

    /**
     * bank_code is always sent. created_at and amount are left out of the query when null.
     */
    @GET("/api/payments/banks/processing_time")
    suspend fun getDisbursementTimings(
        @Query("bank_code") bankCode: String,
        @Query("created_at") createdAt: String?,
        @Query("amount") amount: Double?
    ): ApiResponse<DisbursementTimings>

    /**
     * All three query values are non-null, so every request carries type, receiver_bank_code and
     * transaction_amount.
     */
    @GET("/payments/api/{account_id}/checkout/methods")
    suspend fun getPaymentMethods(
        @retrofit2.http.Path("account_id") accountId: String,
        @Query("type") paymentType: String,
        @Query("receiver_bank_code") bankCode: String,
        @Query("transaction_amount") transactionAmount: Double
    ): ApiResponse<PaymentMethodsResponse>

    /**
     * Identified only by disbursable_id, with no account segment. The DisbursalRequest body is
     * sent with the retry.
     */
    @POST("/payments/api/disbursements/{disbursable_id}/retry")
    suspend fun retryDisbursal(
        @retrofit2.http.Path("disbursable_id") disbursableId: String,
        @Body requestBody: DisbursalRequest
    ): ApiResponse<Any>

    /**
     * QRIS retry, scoped by account and sent without a body.
     */
    @POST("/payments/api/{account_id}/qris/disbursements/{disbursable_id}/retry")
    suspend fun retryQrisPayment(
        @retrofit2.http.Path("account_id") accountId: String,
        @retrofit2.http.Path("disbursable_id") disbursableId: String,
    ): ApiResponse<Any>

    /**
     * The dates are passed as plain strings, so the caller is responsible for their format.
     */
    @GET("/api/payments/{account_id}/histories/months/categories")
    suspend fun getPaymentCategoriesHistory(
        @retrofit2.http.Path("account_id") account_id: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): ApiResponse<PaymentCategoriesHistoryResponse>

    // PPOB APIs
    @GET("/data-analytics/api/v1/accounting/ppob/{account_id}")
    @Headers(value = ["x-ops-token: OPS_TOKEN_PLACEHOLDER"])
    suspend fun fetchPpobProducts(
        @retrofit2.http.Path("account_id")
        accountId: String,
        @Query("from") startDate: String,
        @Query("to") endDate: String
    ): ApiResponse<com.garlazo.activities.businessdashboard.model.PpobProducts>
}
