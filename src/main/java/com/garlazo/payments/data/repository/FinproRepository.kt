/*
 * Exposes payment, PPOB catalogue, favourites, saldo, refund and train-enrollment operations as
 * suspend calls. Each call forwards to FinproRemoteDataSource and hands its ApiResponse back. Some
 * calls run inside a wrapper named callWithEnablePaymentCheck and the rest go to the data source
 * directly; which path a method takes is fixed per method. The only field this class uses is the
 * injected remoteDataSource, and it keeps no cache. Only getPpobProductsWithBillerDetails and
 * getExistingSaldoTopup shape their arguments before forwarding, and nothing in this class
 * requires calls in a particular order.
 */
package com.garlazo.payments.data.repository

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.data.session.SessionRemoteRepository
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

import javax.inject.Inject

/**
 * Implements FinproRemoteRepository on top of PaymentsBaseRepository. The payments data source and
 * session repository are only handed to the base constructor, while remoteDataSource is a public
 * property that every method here calls. The class is open, so subclasses can inherit or override
 * these methods.
 */
open class FinproRepository @Inject constructor(
    val remoteDataSource: FinproRemoteDataSource,
    paymentRemoteDataSource: PaymentsRemoteDataSource,
    sessionRemoteRepository: SessionRemoteRepository
) : PaymentsBaseRepository(paymentRemoteDataSource, sessionRemoteRepository),
    FinproRemoteRepository {
    /**
     * Pages favourites with page and count and is not wrapped; getRecentTransactions and
     * getRecommendations also return FavouriteResponse, so all three lists share one response
     * type.
     */
    override suspend fun getFavourites(
        bookId: String,
        category: String,
        page: Int,
        count: Int
    ): ApiResponse<FavouriteResponse> {
        return remoteDataSource.getFavourites(bookId, category, page, count)
    }

    /**
     * Same shape as getFavourites, but the page size is named limit here; it is forwarded
     * unchanged and is not checked for zero or negative values.
     */
    override suspend fun getRecentTransactions(
        bookId: String,
        category: String,
        page: Int,
        limit: Int
    ): ApiResponse<FavouriteResponse> {
        return remoteDataSource.getRecentTransactions(bookId, category, page, limit)
    }

    override suspend fun deleteFavourite(
        bookId: String,
        favouriteId: String
    ): ApiResponse<DeleteFavouriteResponse> {
        return remoteDataSource.deleteFavourite(bookId, favouriteId)
    }

    override suspend fun addFavourite(
        bookId: String,
        favouriteRequest: FavouriteRequest
    ): ApiResponse<AddFavouriteResponse> {
        return remoteDataSource.addFavourite(bookId, favouriteRequest)
    }

    /**
     * Adds orderId and a free-text query to the paging arguments; none are trimmed or validated
     * before the direct, unwrapped call.
     */
    override suspend fun getRecommendations(
        bookId: String,
        orderId: String,
        query: String,
        page: Int,
        count: Int
    ): ApiResponse<FavouriteResponse> {
        return remoteDataSource.getRecommendations(bookId, orderId, query, page, count)
    }

    /**
     * The health check goes straight to the data source without callWithEnablePaymentCheck.
     */
    override suspend fun doHealthCheck(paymentHealthCheckRequest: PaymentHealthCheckRequest): ApiResponse<PaymentHealthCheckResponse> {
        return remoteDataSource.doHealthCheck(paymentHealthCheckRequest)
    }

    override suspend fun getHistoryMonths(
        bookId: String,
        customerId: String
    ): ApiResponse<List<String>> {
        return remoteDataSource.getHistoryMonths(bookId, customerId)
    }

    override suspend fun getOrders(
        bookId: String,
        customerId: String?,
        startDate: String?,
        endDate: String?,
        type: List<String>?,
        status: List<String>?,
        page: Int?,
        limit: Int?,
        billerCode: String?,
        sorting: String?
    ): ApiResponse<List<PaymentHistory>> {
        // All ten filters after bookId are nullable and passed through as given, so a null filter
        // is left for the data source to interpret; the list in the response is returned as is.
        return callWithEnablePaymentCheck {
            remoteDataSource.getOrders(
                bookId,
                customerId,
                startDate,
                endDate,
                type,
                status,
                page,
                limit,
                billerCode,
                sorting
            )
        }
    }

    /**
     * ledgerAccountId may be null and is forwarded unchanged inside the payment check.
     */
    override suspend fun getOrderDetail(
        bookId: String,
        orderId: String,
        ledgerAccountId: String?
    ): ApiResponse<FinproOrderResponse> {
        return callWithEnablePaymentCheck {
            remoteDataSource.getOrderDetail(
                bookId,
                orderId,
                ledgerAccountId
            )
        }
    }

    /**
     * Adding to the cart is not wrapped in the payment check, unlike checkoutOrder below, though
     * both return FinproOrderResponse.
     */
    override suspend fun addItemToCart(
        bookId: String,
        request: FinproAddCartRequest
    ): ApiResponse<FinproOrderResponse> {
        return remoteDataSource.addItemToCart(bookId, request)
    }

    /**
     * Despite its name, bankAccount is the whole FinproCheckoutOrderRequest; it and checkoutToken
     * are forwarded with orderId inside callWithEnablePaymentCheck.
     */
    override suspend fun checkoutOrder(
        bookId: String,
        orderId: String,
        bankAccount: FinproCheckoutOrderRequest,
        checkoutToken: String
    ): ApiResponse<FinproOrderResponse> {
        return callWithEnablePaymentCheck {
            remoteDataSource.checkoutOrder(
                bookId,
                orderId,
                bankAccount,
                checkoutToken
            )
        }
    }

    /**
     * Returns Unit, so callers get no response value and whatever the data source call yields is
     * not visible to them.
     */
    override suspend fun cancelOrder(accountId: String, orderId: String) {
        remoteDataSource.cancelOrder(accountId, orderId)
    }

    override suspend fun getBillersList(category: String): ApiResponse<CatalogListResponse> {
        return remoteDataSource.getBillersList(category)
    }

    override suspend fun getCategory(): ApiResponse<CategoryResponse> {
        return remoteDataSource.getCategory()
    }

    override suspend fun getPpobProductsWithBillerDetails(
        category: String,
        map: Map<String, String>,
        isSpecialProduct: Boolean?
    ): ApiResponse<PpobProductsWithBillerDetails> {
        // Joins the extra parameters as "key:value" pairs separated by commas
        val stringBuilder = StringBuilder()
        // Example: for mapOf("a" to "1", "b" to "2") the loop builds "a:1,b:2," in the map's
        // iteration order, while an empty map leaves the builder empty.
        map.entries.forEach {
            stringBuilder.append("${it.key}:${it.value},")
        }
        // The trailing comma from the last pair is cut, turning "a:1,b:2," into "a:1,b:2". The
        // else branch only runs for an empty map, since any non-empty map ends with a comma, and
        // it yields a zero-length sequence.
        val otherParamsString = if (stringBuilder.endsWith(",")) {
            stringBuilder.subSequence(0, stringBuilder.length - 1)
        } else stringBuilder.subSequence(0, stringBuilder.length)
        // The joined string, not the map, is what the data source receives, together with the
        // nullable isSpecialProduct flag, inside callWithEnablePaymentCheck.
        return callWithEnablePaymentCheck {
            remoteDataSource.getPpobProductsWithBillerDetails(
                category,
                otherParamsString.toString(),
                isSpecialProduct
            )
        }
    }

    /**
     * Here category may be null, unlike getBillersList, and it is forwarded unchanged.
     */
    override suspend fun getBillers(category: String?): ApiResponse<List<Biller>> {
        return remoteDataSource.getBillers(category)
    }

    override suspend fun getPromotionBannerData(sectionId: String): ApiResponse<PromoBannerDataResponse> {
        return remoteDataSource.getPromotionBannerData(sectionId)
    }

    override suspend fun getPromotionBannerFilter(): ApiResponse<PromotionBannerFilterResponse> {
        return remoteDataSource.getPromotionBannerFilter()
    }

    /**
     * V1 and V2 take the same amount, category and productCode. V1's response is a list of
     * FinproGetPaymentMethodsResponse while V2's is a single FinproGetPaymentMethodsV2Response, so
     * callers must pick the one whose shape they parse.
     */
    override suspend fun getPaymentMethods(
        amount: Double,
        category: String,
        productCode: String
    ): ApiResponse<List<FinproGetPaymentMethodsResponse>> {
        return remoteDataSource.getPaymentMethods(amount, category, productCode)
    }

    override suspend fun getPaymentMethodsV2(
        amount: Double,
        category: String,
        productCode: String
    ): ApiResponse<FinproGetPaymentMethodsV2Response> {
        return remoteDataSource.getPaymentMethodsV2(amount, category, productCode)
    }

    override suspend fun getPpobStatus(
        accountId: String,
        orderId: String
    ): ApiResponse<PpobStatusPollingResponse> {
        // Each call is a single status request inside the payment check, so any repeated polling
        // is up to the caller.
        return callWithEnablePaymentCheck { remoteDataSource.getPpobStatus(accountId, orderId) }
    }

    override suspend fun getPaymentSummary(bookId: String): ApiResponse<PaymentSummaryResponse> {
        return remoteDataSource.getPaymentSummary(bookId)
    }

    override suspend fun getSaldo(): ApiResponse<SaldoResponse> {
        return remoteDataSource.getSaldo()
    }

    override suspend fun getExistingSaldoTopup(): ApiResponse<List<ExistingTopupSaldoResponse>> {
        // The status filter is fixed to "CREATED", so this only asks for top-ups in that state;
        // callers cannot request another status through this method.
        return remoteDataSource.getExistingSaldoTopup("CREATED")
    }

    override suspend fun getSaldoAdminFee(): ApiResponse<SaldoAdminFeeResponse> {
        return remoteDataSource.getSaldoAdminFee()
    }

    /**
     * topupSaldo and activateSaldo go directly to the data source, while refreshSaldoStatus is
     * wrapped in the payment check.
     */
    override suspend fun topupSaldo(request: TopupSaldoRequest): ApiResponse<FinproOrderResponse> {
        return remoteDataSource.topupSaldo(request)
    }

    override suspend fun getPaymentOutStatus(
        accountId: String,
        disbursementId: String
    ): ApiResponse<PaymentOutStatusPollingResponse> {
        // Outgoing-payment status is looked up by disbursementId and wrapped like getPpobStatus.
        return callWithEnablePaymentCheck {
            remoteDataSource.getPaymentOutStatus(
                accountId,
                disbursementId
            )
        }
    }

    /**
     * The response is typed ApiResponse<Unit>, so success carries no usable body.
     */
    override suspend fun refreshSaldoStatus(orderId: String): ApiResponse<Unit> {
        return callWithEnablePaymentCheck {
            remoteDataSource.refreshSaldoStatus(orderId)
        }
    }

    override suspend fun activateSaldo(request: ActivateSaldoRequest): ApiResponse<SaldoResponse> {
        return remoteDataSource.activateSaldo(request)
    }

    /**
     * The response body is typed Any?, so callers get no typed content from it; flagName and
     * operation are passed as plain strings.
     */
    override suspend fun disableFavFlagOnMerchantLevel(
        bookId: String,
        flagName: String,
        operation: String
    ): ApiResponse<Any?> {
        return callWithEnablePaymentCheck {
            remoteDataSource.disableFavFlagOnMerchantLevel(
                bookId,
                flagName,
                operation
            )
        }
    }

    /**
     * Same as the merchant-level call, with orderId added to the forwarded arguments.
     */
    override suspend fun disableFavFlagOnTransactionLevel(
        bookId: String,
        orderId: String,
        flagName: String,
        operation: String
    ): ApiResponse<Any?> {
        return callWithEnablePaymentCheck {
            remoteDataSource.disableFavFlagOnTransactionLevel(
                bookId,
                orderId,
                flagName,
                operation
            )
        }
    }

    /**
     * Refund methods for accountId come back as a list of FinproRefunds, the same type later
     * passed to changeRefundBankAccount and addRefundBankAccounts.
     */
    override suspend fun getRefundMethods(accountId: String): ApiResponse<List<FinproRefunds>> {
        return callWithEnablePaymentCheck {
            remoteDataSource.getRefundMethods(
                accountId
            )
        }
    }

    override suspend fun changeRefundBankAccount(
        accountId: String,
        finproRefunds: FinproRefunds
    ): ApiResponse<Boolean> {
        // Forwards to the data source's setSelectedRefundBank; the Boolean in the response is
        // returned without inspection.
        return callWithEnablePaymentCheck {
            remoteDataSource.setSelectedRefundBank(
                accountId,
                finproRefunds
            )
        }
    }

    override suspend fun addRefundBankAccounts(
        accountId: String,
        finproRefunds: FinproRefunds
    ): ApiResponse<FinproRefunds> {
        // Sends one FinproRefunds per call even though the method name is plural, and returns the
        // single FinproRefunds the data source gives back.
        return callWithEnablePaymentCheck {
            remoteDataSource.addRefundBankAccount(
                accountId,
                finproRefunds
            )
        }
    }

    override suspend fun setSellingPrice(
        request: SellingPriceRequest,
        category: String?,
        code: String?
    ): ApiResponse<Void> {
        // Not wrapped in the payment check; nullable category and code go through unchanged, and
        // the Void type means the response carries no content.
        return remoteDataSource.setSellingPrice(
            request,
            category,
            code
        )
    }

    override suspend fun getPaymentBannerInfo(bookId: String): ApiResponse<List<PaymentBannerInfoResponse>> {
        // Banner info for bookId is fetched inside callWithEnablePaymentCheck and the list is
        // returned as received.
        return callWithEnablePaymentCheck {
            remoteDataSource.getPaymentBannerInfo(bookId)
        }
    }

    override suspend fun getTrainTicketUrl(
        accountId: String,
        request: TrainEnrollmentRequest
    ): ApiResponse<TrainEnrollmentResponse> {
        // The train ticket URL request and the enrollment detail lookup below both go directly to
        // the data source, keyed by accountId.
        return remoteDataSource.getTrainTicketUrl(accountId, request)
    }

    override suspend fun getTrainEnrollmentDetail(
        accountId: String,
        enrollmentId: String
    ): ApiResponse<TrainEnrollmentDetailResponse> {
        return remoteDataSource.getTrainEnrollmentDetail(accountId, enrollmentId)
    }
}
