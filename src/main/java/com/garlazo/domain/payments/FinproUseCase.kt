/*
 * Passes payment requests for saldo, billers and products, favourites, orders, refunds, payment
 * methods, train enrollment and selling prices straight through to FinproRemoteRepository,
 * returning the repository's ApiResponse as is. Arguments reach the repository in the order they
 * arrive, and no method validates, caches or retries anything. The injected repository is the only
 * state, so the class adds no required order between calls. Two methods differ: cancelOrder drops
 * the repository's result, and getTransactionDetails decides locally whether to answer with an
 * empty response or to fetch the order through getOrderDetail, using the business id read from the
 * session User.
 */
package com.garlazo.domain.payments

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
import com.garlazo.payments.data.repository.FinproRemoteRepository

/**
 * Built around one repository supplied by the caller; every call, even a repeated one, goes back
 * to that repository because nothing is stored here.
 */
class FinproUseCase(  private val repository: FinproRemoteRepository,
) {
    suspend fun getSaldo(): ApiResponse<SaldoResponse> =
        repository.getSaldo()

    /**
     * Only success or failure matters to the caller, since the payload type is Unit; the order id
     * is forwarded unchanged.
     */
    suspend fun refreshSaldoStatus(orderId: String): ApiResponse<Unit> =
        repository.refreshSaldoStatus(orderId)

    suspend fun getPaymentBannerInfo(bookId: String): ApiResponse<List<PaymentBannerInfoResponse>> =
        repository.getPaymentBannerInfo(bookId)

    suspend fun getExistingSaldoTopup(): ApiResponse<List<ExistingTopupSaldoResponse>> =
        repository.getExistingSaldoTopup()

    suspend fun getSaldoAdminFee(): ApiResponse<SaldoAdminFeeResponse> =
        repository.getSaldoAdminFee()

    suspend fun activateSaldo(request: ActivateSaldoRequest): ApiResponse<SaldoResponse> =
        repository.activateSaldo(request)

    suspend fun topupSaldo(request: TopupSaldoRequest): ApiResponse<FinproOrderResponse> =
        repository.topupSaldo(request)

    /**
     * Months come back as plain strings with no parsing or sorting here, so their format and order
     * are whatever the repository delivers.
     */
    suspend fun getHistoryMonths(bookId: String, customerId: String): ApiResponse<List<String>> =
        repository.getHistoryMonths(bookId, customerId)

    /**
     * Paging is passed through as given: page and count are not checked, so zero or negative
     * values reach the repository unchanged.
     */
    suspend fun getRecommendations(
        bookId: String,
        orderId: String,
        query: String,
        page: Int,
        count: Int,
    ): ApiResponse<FavouriteResponse> =
        repository.getRecommendations(bookId, orderId, query, page, count)

    suspend fun getTrainTicketUrl(accountId: String, request: TrainEnrollmentRequest): ApiResponse<TrainEnrollmentResponse> =
        repository.getTrainTicketUrl(accountId, request)

    /**
     * Uses limit where getFavourites uses count, but both hand their paging pair to the repository
     * in the same position, and both answer with FavouriteResponse.
     */
    suspend fun getRecentTransactions(
        bookId: String,
        category: String,
        page: Int,
        limit: Int,
    ): ApiResponse<FavouriteResponse> =
        repository.getRecentTransactions(bookId, category, page, limit)

    suspend fun getTrainEnrollmentDetail(accountId: String, enrollmentId: String): ApiResponse<TrainEnrollmentDetailResponse> =
        repository.getTrainEnrollmentDetail(accountId, enrollmentId)

    suspend fun getFavourites(
        bookId: String,
        category: String,
        page: Int,
        count: Int,
    ): ApiResponse<FavouriteResponse> = repository.getFavourites(bookId, category, page, count)

    /**
     * Both ids go to the repository as received; any outcome, including an unknown id, comes back
     * only through the returned ApiResponse or a thrown exception.
     */
    suspend fun deleteFavourite(
        bookId: String,
        favouriteId: String,
    ): ApiResponse<DeleteFavouriteResponse> =
        repository.deleteFavourite(bookId, favouriteId)

    suspend fun doHealthCheck(paymentHealthCheckRequest: PaymentHealthCheckRequest): ApiResponse<PaymentHealthCheckResponse> =
        repository.doHealthCheck(paymentHealthCheckRequest)

    /**
     * A null category is forwarded as null, not replaced with a default; getBillersList, by
     * contrast, requires a category.
     */
    suspend fun getBillers(category: String?): ApiResponse<List<Biller>> = repository.getBillers(
        category
    )

    suspend fun getPpobStatus(
        accountId: String,
        orderId: String,
    ): ApiResponse<PpobStatusPollingResponse> =
        repository.getPpobStatus(accountId, orderId)

    /**
     * Every filter after bookId defaults to null, so getOrders(bookId) sends bookId followed by
     * nine nulls in the order listed; what a null filter means is decided by the repository.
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
    ): ApiResponse<List<PaymentHistory>> =
        repository.getOrders(
            bookId,
            customerId,
            startDate,
            endDate,
            type,
            status,
            page,
            limit,
            billerCode,
            sorting,
        )

    suspend fun getBillersList(category: String): ApiResponse<CatalogListResponse> =
        repository.getBillersList(category)

    suspend fun getRefundMethods(businessId: String): ApiResponse<List<FinproRefunds>> = repository.getRefundMethods(businessId)

    suspend fun addRefundBankAccounts(accountId: String, finproRefunds: FinproRefunds): ApiResponse<FinproRefunds> =
        repository.addRefundBankAccounts(accountId, finproRefunds)

    suspend fun changeRefundBankAccount(accountId: String, finproRefunds: FinproRefunds): ApiResponse<Boolean> =
        repository.changeRefundBankAccount(accountId, finproRefunds)

    /**
     * Takes the same amount, category and product code as getPaymentMethods but yields a single V2
     * response object instead of a list; choosing between them is up to the caller.
     */
    suspend fun getPaymentMethodsV2(
        amount: Double,
        category: String,
        productCode: String,
    ): ApiResponse<FinproGetPaymentMethodsV2Response> = repository.getPaymentMethodsV2(
        amount,
        category,
        productCode,
    )

    suspend fun getPaymentMethods(
        amount: Double,
        category: String,
        productCode: String,
    ): ApiResponse<List<FinproGetPaymentMethodsResponse>> =
        repository.getPaymentMethods(amount, category, productCode)

    // The repository's result is discarded; callers only await completion.
    suspend fun cancelOrder(accountId: String, orderId: String) {
        // An error carried in the returned ApiResponse is lost here; only an exception thrown by
        // the repository reaches the caller.
        repository.cancelOrder(accountId, orderId)
    }

    /**
     * The FinproCheckoutOrderRequest is named bankAccount here; it and the checkout token are
     * forwarded unchanged along with the book and order ids.
     */
    suspend fun checkoutOrder(
        bookId: String,
        orderId: String,
        bankAccount: FinproCheckoutOrderRequest,
        checkoutToken: String,
    ): ApiResponse<FinproOrderResponse> = repository.checkoutOrder(
        bookId,
        orderId,
        bankAccount,
        checkoutToken,
    )

    suspend fun addFavourite(
        bookId: String,
        favouriteRequest: FavouriteRequest,
    ): ApiResponse<AddFavouriteResponse> {
        return repository.addFavourite(bookId, favouriteRequest)
    }

    suspend fun addItemToCart(
        bookId: String,
        request: FinproAddCartRequest,
    ): ApiResponse<FinproOrderResponse> =
        repository.addItemToCart(bookId, request)

    /**
     * ledgerAccountId defaults to null; getTransactionDetails also passes null explicitly, with
     * the session business id as bookId.
     */
    suspend fun getOrderDetail(
        bookId: String,
        orderId: String,
        ledgerAccountId: String? = null,
    ): ApiResponse<FinproOrderResponse> =
        repository.getOrderDetail(bookId, orderId, ledgerAccountId)

    /**
     * The order behind a cashback transaction. A null id or a voucher cashback has none, so the
     * answer is empty.
     */
    suspend fun getTransactionDetails(transactionId: String?, cashbackType: String?): ApiResponse<FinproOrderResponse> =
        if (transactionId == null || cashbackType == "VOUCHER") com.garlazo.data.restclient.ApiEmptyResponse()
        else getOrderDetail(com.garlazo.session.User.getBusinessId(), transactionId, null)

    /**
     * The map goes to the repository as given, with no keys added or removed; isSpecialProduct is
     * nullable, so true, false and null all reach the repository.
     */
    suspend fun getPpobProductsWithBillerDetails(
        category: String,
        map: Map<String, String>,
        isSpecialProduct: Boolean?,
    ): ApiResponse<PpobProductsWithBillerDetails> =
        repository.getPpobProductsWithBillerDetails(category, map, isSpecialProduct)

    suspend fun getPromotionBannerFilter(): ApiResponse<PromotionBannerFilterResponse> = repository.getPromotionBannerFilter()

    suspend fun getPromotionBannerData(sectionId: String): ApiResponse<PromoBannerDataResponse> = repository.getPromotionBannerData(sectionId)

    suspend fun getPaymentSummary(bookId: String): ApiResponse<PaymentSummaryResponse> =
        repository.getPaymentSummary(bookId)

    /**
     * The payload type is Void, so a caller can only check for success; category and code may each
     * be null and are forwarded as such.
     */
    suspend fun setSellingPrice(
        request: SellingPriceRequest,
        category: String?,
        code: String?,
    ): ApiResponse<Void> = repository.setSellingPrice(request, category, code)

    /**
     * One call is one status query; any repetition of the query is up to the caller.
     */
    suspend fun getPaymentOutStatus(
        accountId: String,
        disbursementId: String
    ): ApiResponse<PaymentOutStatusPollingResponse> = repository.getPaymentOutStatus(accountId, disbursementId)

    suspend fun getCategory(
    ): ApiResponse<CategoryResponse> = repository.getCategory()

    /**
     * Merchant-level variant with no order id. flagName and operation are free-form strings
     * forwarded unchecked, and the payload type Any? carries no structure.
     */
    suspend fun disableFavFlagOnMerchantLevel(bookId: String, flagName: String, operation: String): ApiResponse<Any?> = repository.disableFavFlagOnMerchantLevel(bookId, flagName, operation)
    /**
     * Same as the merchant-level call but with an order id inserted after bookId; the arguments
     * reach the repository in the same order as the parameters.
     */
    suspend fun disableFavFlagOnTransactionLevel(bookId: String, orderId: String, flagName: String, operation: String): ApiResponse<Any?> = repository.disableFavFlagOnTransactionLevel(bookId, orderId,flagName, operation)
}
