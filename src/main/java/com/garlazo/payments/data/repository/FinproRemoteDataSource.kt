/*
 * Declares the payments backend's HTTP endpoints as Retrofit suspend functions, each bound to a
 * path relative to the base URL of the Retrofit instance that implements it. Retrofit fills each
 * {…} segment from the matching @Path argument, appends @Query arguments and serializes @Body
 * arguments with its configured converter. Most order, refund and flag calls are scoped by an
 * account id path segment, and favourite calls by a bookId segment. The interface holds no state,
 * so calls are independent and can be made in any order.
 */
package com.garlazo.payments.data.repository

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.payments.core.model.PaymentOutStatusPollingResponse
import com.garlazo.payments.data.model.ActivateSaldoRequest
import com.garlazo.payments.data.model.Biller
import com.garlazo.payments.data.model.DeleteFavouriteResponse
import com.garlazo.payments.data.model.ExistingTopupSaldoResponse
import com.garlazo.payments.data.model.FavouriteRequest
import com.garlazo.payments.data.model.FinproAddCartRequest
import com.garlazo.payments.data.model.FinproCheckoutOrderRequest
import com.garlazo.payments.data.model.FinproGetPaymentMethodsResponse
import com.garlazo.payments.data.model.FinproGetPaymentMethodsV2Response
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.payments.data.model.FinproRefunds
import com.garlazo.payments.data.model.PaymentBannerInfoResponse
import com.garlazo.payments.data.model.PaymentHealthCheckRequest
import com.garlazo.payments.data.model.PaymentHealthCheckResponse
import com.garlazo.payments.data.model.PaymentHistory
import com.garlazo.payments.data.model.PaymentSummaryResponse
import com.garlazo.payments.data.model.PpobProductsWithBillerDetails
import com.garlazo.payments.data.model.PpobStatusPollingResponse
import com.garlazo.payments.data.model.SaldoAdminFeeResponse
import com.garlazo.payments.data.model.SaldoResponse
import com.garlazo.payments.data.model.TopupSaldoRequest
import com.garlazo.payments.data.model.ppob.AddFavouriteResponse
import com.garlazo.payments.data.model.ppob.CatalogListResponse
import com.garlazo.payments.data.model.ppob.CategoryResponse
import com.garlazo.payments.data.model.ppob.FavouriteResponse
import com.garlazo.payments.data.model.ppob.PromoBannerDataResponse
import com.garlazo.payments.data.model.ppob.PromotionBannerFilterResponse
import com.garlazo.payments.data.model.ppob.SellingPriceRequest
import com.garlazo.payments.data.model.ppob.TrainEnrollmentDetailResponse
import com.garlazo.payments.data.model.ppob.TrainEnrollmentRequest
import com.garlazo.payments.data.model.ppob.TrainEnrollmentResponse

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Has only endpoint declarations and no members with bodies, so callers use an implementation
 * generated by Retrofit rather than writing one.
 */
interface FinproRemoteDataSource {

    /**
     * Only this endpoint carries the v2/ prefix. Null arguments are dropped from the query string,
     * and each list element repeats its key: type = listOf("A", "B") sends type=A&type=B.
     */
    @GET("v2/{account_id}/orders")
    suspend fun getOrders(
        @Path("account_id") accountId: String,
        @Query("customer_id") customerId: String? = null,
        @Query("start_date") startDate: String? = null,
        @Query("end_date") end_date: String? = null,
        @Query("type") type: List<String>? = null,
        @Query("status") status: List<String>? = null,
        @Query("page") page: Int? = null,
        @Query("limit") limit: Int? = null,
        @Query("biller_code") billerCode: String? = null,
        @Query("sort") sorting: String? = null
    ): ApiResponse<List<PaymentHistory>>

    /**
     * Unlike in getOrders, customerId is non-null here, so the customer_id query parameter is
     * always sent.
     */
    @GET("{account_id}/orders/months")
    suspend fun getHistoryMonths(
        @Path("account_id") accountId: String,
        @Query("customer_id") customerId: String
    ): ApiResponse<List<String>>

    /**
     * The bookId argument fills the account_id placeholder.
     */
    @GET("{account_id}/orders/summaries")
    suspend fun getPaymentSummary(
        @Path("account_id") bookId: String
    ): ApiResponse<PaymentSummaryResponse>

    /**
     * ledgerAccountId is nullable but has no default, so callers must pass it, and a null drops
     * the query parameter.
     */
    @GET("{account_id}/orders/{order_id}")
    suspend fun getOrderDetail(
        @Path("account_id") accountId: String,
        @Path("order_id") orderId: String,
        @Query("ledger_account_id") ledgerAccountId: String?
    ): ApiResponse<FinproOrderResponse>

    /**
     * Declares no return type, so the response body is not read into a model. The path sits under
     * orders/enroll, the same prefix used by getTrainTicketUrl and getTrainEnrollmentDetail.
     */
    @DELETE("{account_id}/orders/enroll/{order_id}/cancel")
    suspend fun cancelOrder(
        @Path("account_id") accountId: String,
        @Path("order_id") orderId: String
    )

    /**
     * Takes the same three query parameters as getPaymentMethodsV2 but expects a list instead of a
     * single response object.
     */
    @GET("payments/methods")
    suspend fun getPaymentMethods(
        @Query("amount") amount: Double,
        @Query("productCategory") productCategory: String,
        @Query("productCode") productCode: String
    ): ApiResponse<List<FinproGetPaymentMethodsResponse>>

    /**
     * Same query as getPaymentMethods under payments/v2, returning one
     * FinproGetPaymentMethodsV2Response.
     */
    @GET("payments/v2/methods")
    suspend fun getPaymentMethodsV2(
        @Query("amount") amount: Double,
        @Query("productCategory") productCategory: String,
        @Query("productCode") productCode: String
    ): ApiResponse<FinproGetPaymentMethodsV2Response>

    /**
     * isSpecialProduct has no default, so callers must pass it, and a null leaves the
     * is_special_product parameter out.
     */
    @GET("ppob/products/v2")
    suspend fun getPpobProductsWithBillerDetails(
        @Query("category") category: String,
        @Query("filter") filter: String,
        @Query("is_special_product") isSpecialProduct: Boolean?
    ): ApiResponse<PpobProductsWithBillerDetails>

    /**
     * category is nullable but has no default, unlike in getBillersList.
     */
    @GET("ppob/products/billers")
    suspend fun getBillers(
        @Query("category") category: String?
    ): ApiResponse<List<Biller>>

    @GET("pricing-catalogue/pricing")
    suspend fun getBillersList(
        @Query("category") category: String? = null
    ): ApiResponse<CatalogListResponse>

    @GET("pricing-catalogue/banners")
    suspend fun getPromotionBannerFilter(): ApiResponse<PromotionBannerFilterResponse>

    /**
     * The sectionId argument is sent as the banner_type query parameter.
     */
    @GET("pricing-catalogue/banners-data")
    suspend fun getPromotionBannerData(
        @Query("banner_type") sectionId: String? = null
    ): ApiResponse<PromoBannerDataResponse>

    @GET("pricing-catalogue/filters")
    suspend fun getCategory(): ApiResponse<CategoryResponse>

    /**
     * Same path as getOrderDetail plus /poll. The disbursementId argument fills the order_id
     * placeholder.
     */
    @GET("{account_id}/orders/{order_id}/poll")
    suspend fun getPaymentOutStatus(
        @Path("account_id") accountId: String,
        @Path("order_id") disbursementId: String
    ): ApiResponse<PaymentOutStatusPollingResponse>

    /**
     * Polls under the extra finpro segment and maps the reply to PpobStatusPollingResponse rather
     * than PaymentOutStatusPollingResponse.
     */
    @GET("{account_id}/orders/finpro/{order_id}/poll")
    suspend fun getPpobStatus(
        @Path("account_id") accountId: String,
        @Path("order_id") orderId: String
    ): ApiResponse<PpobStatusPollingResponse>

    @GET("payments/refund/{account_id}/methods")
    suspend fun getRefundMethods(
        @Path("account_id") accountId: String
    ): ApiResponse<List<FinproRefunds>>

    /**
     * Sends the whole FinproRefunds object as the PUT body and returns a FinproRefunds from the
     * response.
     */
    @PUT("payments/refund/{account_id}/addMethod")
    suspend fun addRefundBankAccount(
        @Path("account_id") accountId: String,
        @Body fniproRefunds: FinproRefunds
    ): ApiResponse<FinproRefunds>

    /**
     * Takes the same body type as addRefundBankAccount but returns only a Boolean.
     */
    @PUT("payments/refund/{account_id}/methods/set_selected")
    suspend fun setSelectedRefundBank(
        @Path("account_id") accountId: String,
        @Body finproRefunds: FinproRefunds
    ): ApiResponse<Boolean>

    /**
     * Returns FinproOrderResponse, the same type that getOrderDetail, checkoutOrder and topupSaldo
     * return.
     */
    @POST("{account_id}/orders/items")
    suspend fun addItemToCart(
        @Path("account_id") accountId: String,
        @Body request: FinproAddCartRequest
    ): ApiResponse<FinproOrderResponse>

    /**
     * otpToken goes out as the TWOFA-AUTH-TOKEN request header. It has a default value, so callers
     * may omit it.
     */
    @PUT("{account_id}/orders/{order_id}/checkout")
    suspend fun checkoutOrder(
        @Path("account_id") accountId: String,
        @Path("order_id") orderId: String,
        @Body bankAccount: FinproCheckoutOrderRequest,
        @Header("TWOFA-AUTH-TOKEN") otpToken: String = ""
    ): ApiResponse<FinproOrderResponse>

    @POST("health")
    suspend fun doHealthCheck(
        @Body paymentHealthCheckRequest: PaymentHealthCheckRequest
    ): ApiResponse<PaymentHealthCheckResponse>

    /**
     * Here account_id is a query parameter, not a path segment.
     */
    @GET("banners")
    suspend fun getPaymentBannerInfo(
        @Query("account_id") accountId: String
    ): ApiResponse<List<PaymentBannerInfoResponse>>

    /**
     * The favourite endpoints are keyed by bookId rather than account_id.
     */
    @DELETE("favourite/{bookId}/remove/{favouriteId}")
    suspend fun deleteFavourite(
        @Path("bookId") bookId: String,
        @Path("favouriteId") favouriteId: String
    ): ApiResponse<DeleteFavouriteResponse>

    /**
     * Combines a JSON body with two optional query parameters. A null category or code leaves that
     * parameter out.
     */
    @PUT("pricing-catalogue/add")
    suspend fun setSellingPrice(
        @Body request: SellingPriceRequest,
        @Query("category") category: String? = null,
        @Query("code") code: String? = null
    ): ApiResponse<Void>

    /**
     * Updates a flag at the account level. The caller-supplied operation query value chooses the
     * change, and the path and method stay the same whatever it is.
     */
    @PUT("flags/{account_id}/{flag_name}/update")
    suspend fun disableFavFlagOnMerchantLevel(
        @Path("account_id") accountId: String,
        @Path("flag_name") flagName: String,
        @Query("operation") operation: String
    ): ApiResponse<Any?>

    /**
     * Same flag update as disableFavFlagOnMerchantLevel, narrowed to a single order by the extra
     * order_id segment.
     */
    @PUT("{account_id}/orders/{order_id}/flags/{flag_name}/update")
    suspend fun disableFavFlagOnTransactionLevel(
        @Path("account_id") accountId: String,
        @Path("order_id") orderId: String,
        @Path("flag_name") flagName: String,
        @Query("operation") operation: String
    ): ApiResponse<Any?>

    /**
     * page and count are non-null, so every request sends both. getRecentTransactions pages with
     * limit instead of count.
     */
    @GET("favourite/{bookId}")
    suspend fun getFavourites(
        @Path("bookId") bookId: String,
        @Query("category") category: String,
        @Query("page") page: Int,
        @Query("count") count: Int
    ): ApiResponse<FavouriteResponse>

    @POST("favourite/{bookId}/add")
    suspend fun addFavourite(
        @Path("bookId") bookId: String, @Body request: FavouriteRequest
    ): ApiResponse<AddFavouriteResponse>

    /**
     * search is non-null, so the search parameter is always sent, even when the caller has no
     * filter text.
     */
    @GET("favourite/{bookId}/recommendations/{orderId}")
    suspend fun getRecommendations(
        @Path("bookId") bookId: String,
        @Path("orderId") orderId: String,
        @Query("search") search: String,
        @Query("page") page: Int,
        @Query("count") count: Int
    ): ApiResponse<FavouriteResponse>

    /**
     * Every query argument defaults to null, so a call with only bookId sends no query string.
     */
    @GET("favourite/{bookId}/recents")
    suspend fun getRecentTransactions(
        @Path("bookId") bookId: String,
        @Query("category") category: String? = null,
        @Query("page") page: Int? = null,
        @Query("limit") limit: Int? = null
    ): ApiResponse<FavouriteResponse>

    /**
     * Shares the saldo/topup path with getExistingSaldoTopup. POST creates a top-up and returns an
     * order, while GET lists existing ones.
     */
    @POST("saldo/topup")
    suspend fun topupSaldo(
        @Body request: TopupSaldoRequest
    ): ApiResponse<FinproOrderResponse>

    /**
     * status is required and filters the existing top-ups returned.
     */
    @GET("saldo/topup")
    suspend fun getExistingSaldoTopup(
        @Query("status") status: String
    ): ApiResponse<List<ExistingTopupSaldoResponse>>

    @GET("saldo/fees")
    suspend fun getSaldoAdminFee(): ApiResponse<SaldoAdminFeeResponse>

    @GET("saldo")
    suspend fun getSaldo(): ApiResponse<SaldoResponse>

    /**
     * Shares the saldo path with getSaldo. POST activates the balance and returns the same
     * SaldoResponse type that GET reads.
     */
    @POST("saldo")
    suspend fun activateSaldo(
        @Body request: ActivateSaldoRequest
    ): ApiResponse<SaldoResponse>

    /**
     * Returns ApiResponse<Unit>, so only the outcome of the call is useful to callers, not a
     * payload.
     */
    @POST("saldo/{orderId}/refresh")
    suspend fun refreshSaldoStatus(
        @Path("orderId") orderId: String
    ): ApiResponse<Unit>

    /**
     * Despite the name, this is a POST that creates an enrollment under orders/enroll.
     */
    @POST("{account_id}/orders/enroll")
    suspend fun getTrainTicketUrl(
        @Path("account_id") accountId: String,
        @Body request: TrainEnrollmentRequest
    ): ApiResponse<TrainEnrollmentResponse>

    /**
     * Reads one enrollment under the same orders/enroll prefix that getTrainTicketUrl posts to and
     * cancelOrder deletes from.
     */
    @GET("{account_id}/orders/enroll/{enrollment_id}")
    suspend fun getTrainEnrollmentDetail(
        @Path("account_id") accountId: String,
        @Path("enrollment_id") enrollmentId: String
    ): ApiResponse<TrainEnrollmentDetailResponse>
}
