/*
 * Declares the suspend calls the payments layer makes for Finpro features: PPOB billers, products
 * and categories, favourites and recent transactions, saldo activation and top-up, orders,
 * refunds, cashout payment methods, train enrollment, status polling and promo banners. Every call
 * except cancelOrder returns an ApiResponse wrapping a typed model, so callers handle success and
 * failure the same way across features. Most calls are scoped by a bookId or accountId passed in
 * by the caller. The order model FinproOrderResponse links several calls: addItemToCart,
 * topupSaldo, checkoutOrder and getOrderDetail all return it.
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

/**
 * Remote repository for Finpro Payments APIs.
 */
interface FinproRemoteRepository {
    //PPOB

    /**
     * Get list of PPOB billers.
     *
     *
     * @param category (Optional)
     * @return a list of [Biller].
     */
    suspend fun getBillers(category: String?): ApiResponse<List<Biller>>

    /**
     * Get biller details.
     *
     *
     * @return a list of [PpobProductsWithBillerDetails]
     */
    suspend fun getPpobProductsWithBillerDetails(
        category: String,
        map: Map<String, @JvmSuppressWildcards String>,
        isSpecialProduct: Boolean?
    ): ApiResponse<PpobProductsWithBillerDetails>

    /**
     * Pages with page and limit, while getRecommendations and getFavourites call the page size
     * count; all three return FavouriteResponse, so one model serves recent transactions,
     * recommendations and favourites.
     */
    suspend fun getRecentTransactions(
        bookId: String,
        category: String,
        page: Int,
        limit: Int
    ): ApiResponse<FavouriteResponse>

    /**
     * Unlike the other FavouriteResponse calls it takes an orderId and a free-text query instead
     * of a category, so results are tied to one order and a search string.
     */
    suspend fun getRecommendations(
        bookId: String,
        orderId: String,
        query: String,
        page: Int,
        count: Int
    ): ApiResponse<FavouriteResponse>

    /**
     * Filters saved favourites by category for one book; page and count select the slice returned.
     */
    suspend fun getFavourites(
        bookId: String,
        category: String,
        page: Int,
        count: Int
    ): ApiResponse<FavouriteResponse>


    /**
     * Returns the polling response model for one order under an account, so each call yields one
     * status snapshot for that orderId.
     */
    suspend fun getPpobStatus(
        accountId: String,
        orderId: String
    ): ApiResponse<PpobStatusPollingResponse>

    /**
     * Needs both the bookId and the favouriteId, and returns DeleteFavouriteResponse rather than
     * an empty body.
     */
    suspend fun deleteFavourite(
        bookId: String,
        favouriteId: String
    ): ApiResponse<DeleteFavouriteResponse>

    /**
     * Sends the favourite as a FavouriteRequest body and returns AddFavouriteResponse, which comes
     * from the ppob model package while DeleteFavouriteResponse does not.
     */
    suspend fun addFavourite(
        bookId: String,
        favouriteRequest: FavouriteRequest
    ): ApiResponse<AddFavouriteResponse>

    //activation
    suspend fun activateSaldo(request: ActivateSaldoRequest): ApiResponse<SaldoResponse>
    /**
     * Takes no account or book parameter, and shares SaldoResponse with activateSaldo, so
     * activation and lookup can be read with one model.
     */
    suspend fun getSaldo(): ApiResponse<SaldoResponse>
    /**
     * Returns the same FinproOrderResponse as cart, checkout and order detail, so a top-up is
     * handled as an order.
     */
    suspend fun topupSaldo(request: TopupSaldoRequest): ApiResponse<FinproOrderResponse>

    //history backend
    suspend fun getExistingSaldoTopup(): ApiResponse<List<ExistingTopupSaldoResponse>>

    /**
     * Sends a PaymentHealthCheckRequest body and returns the matching PaymentHealthCheckResponse.
     */
    suspend fun doHealthCheck(paymentHealthCheckRequest: PaymentHealthCheckRequest): ApiResponse<PaymentHealthCheckResponse>

    // trains
    suspend fun getTrainTicketUrl(
        accountId: String,
        request: TrainEnrollmentRequest
    ): ApiResponse<TrainEnrollmentResponse>

    /**
     * Looks up one enrollment by its enrollmentId under an account; getTrainTicketUrl creates
     * enrollments and returns TrainEnrollmentResponse.
     */
    suspend fun getTrainEnrollmentDetail(
        accountId: String,
        enrollmentId: String
    ): ApiResponse<TrainEnrollmentDetailResponse>

    /**
     * The response type is ApiResponse<Unit>, so a caller learns only whether the refresh for
     * orderId succeeded or failed; no body comes back.
     */
    suspend fun refreshSaldoStatus(orderId: String): ApiResponse<Unit>

    /**
     * Get the payment summary of sold and received amount.
     *
     *
     * @return a [PaymentSummaryResponse]
     */
    suspend fun getPaymentSummary(bookId: String): ApiResponse<PaymentSummaryResponse>

    /**
     * Get the payment message info(band) to be displayed.
     *
     *
     * @return a list of [PaymentBannerInfoResponse]
     */
    suspend fun getPaymentBannerInfo(bookId: String): ApiResponse<List<PaymentBannerInfoResponse>>

    /**
     * Get the paginated list of all payments
     *
     *
     * @return a list of [PaymentHistory]
     */
    suspend fun getOrders(
        bookId: String,
        customerId: String? = null,
        startDate: String? = null,
        endDate: String? = null,
        type: List<String>? = null,
        status: List<String>? = null,
        page: Int? = null,
        limit: Int? = null,
        billerCode: String? = null,
        sorting: String? = null,
    ): ApiResponse<List<PaymentHistory>>


    /**
     * Set the selling price for ppob products
     */
    suspend fun setSellingPrice(
        request: SellingPriceRequest,
        category: String?,
        code: String?
    ): ApiResponse<Void>

    /**
     *  PPOB Save Refund methods for user
     */
    suspend fun addRefundBankAccounts(
        accountId: String, finproRefunds: FinproRefunds
    ): ApiResponse<FinproRefunds>

    /**
     * PPOB Get list of refund bank accounts
     */
    suspend fun getRefundMethods(accountId: String): ApiResponse<List<FinproRefunds>>

    /**
     *
     * PPOB Cancel order
     */
    suspend fun cancelOrder(
        accountId: String, orderId: String
    )

    /**
     * PPOB Change refund method
     */
    suspend fun changeRefundBankAccount(
        accountId: String, finproRefunds: FinproRefunds
    ): ApiResponse<Boolean>

    /**
     * PPOB Add item to cart
     */
    suspend fun addItemToCart(
        bookId: String, @Body request: FinproAddCartRequest
    ): ApiResponse<FinproOrderResponse>

    /**
     * Get the detail payment
     *
     *
     * @param orderId order id for the transaction
     * @param ledgerAccountId ledger account id for the user
     * @return a [FinproOrderResponse]
     */
    suspend fun getOrderDetail(
        bookId: String,
        orderId: String,
        ledgerAccountId: String?
    ): ApiResponse<FinproOrderResponse>

    /**
     * Get the list of months with payments made
     *
     *
     * @return a list of months
     */
    suspend fun getHistoryMonths(
        bookId: String, customerId: String
    ): ApiResponse<List<String>>


    // cashout
    suspend fun getPaymentMethodsV2(
        amount: Double,
        category: String,
        productCode: String
    ): ApiResponse<FinproGetPaymentMethodsV2Response>

    /**
     * Takes the same amount, category and productCode as getPaymentMethodsV2, but returns a plain
     * list of FinproGetPaymentMethodsResponse instead of the single V2 response object.
     */
    suspend fun getPaymentMethods(
        amount: Double,
        category: String,
        productCode: String
    ): ApiResponse<List<FinproGetPaymentMethodsResponse>>

    /**
     * PPOB Checkout order
     */
    suspend fun checkoutOrder(
        bookId: String,
        orderId: String,
        bankAccount: FinproCheckoutOrderRequest,
        checkoutToken: String
    ): ApiResponse<FinproOrderResponse>

    // Cashout polling
    suspend fun getPaymentOutStatus(
        accountId: String,
        disbursementId: String
    ): ApiResponse<PaymentOutStatusPollingResponse>

    // get Banners

    suspend fun getPromotionBannerFilter(): ApiResponse<PromotionBannerFilterResponse>

    /**
     * Fetches banner content for one sectionId; getPromotionBannerFilter takes no arguments and
     * returns the filter data.
     */
    suspend fun getPromotionBannerData(
        sectionId: String
    ): ApiResponse<PromoBannerDataResponse>

    //ppob billers for category
    suspend fun getBillersList(
        category: String
    ): ApiResponse<CatalogListResponse>

    /**
     * Takes no arguments and returns the whole CategoryResponse in one call.
     */
    suspend fun getCategory(): ApiResponse<CategoryResponse>

    /**
     * Both flagName and operation are plain strings, and the result is ApiResponse<Any?>, so the
     * body is untyped and may be null.
     */
    suspend fun disableFavFlagOnMerchantLevel(
        bookId: String,
        flagName: String,
        operation: String
    ): ApiResponse<Any?>

    /**
     * Same flagName and operation inputs as the merchant-level call, narrowed to one orderId
     * within the book; its body is likewise untyped and nullable.
     */
    suspend fun disableFavFlagOnTransactionLevel(
        bookId: String, orderId: String,
        flagName: String, operation: String
    ): ApiResponse<Any?>

    // get saldo admin fee
    suspend fun getSaldoAdminFee(): ApiResponse<SaldoAdminFeeResponse>
}
