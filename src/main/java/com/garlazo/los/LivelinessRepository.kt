/*
 * Forwards a liveliness file upload to LivelinessRemoteDataSource through the payment check it
 * inherits from PaymentsBaseRepository.
 */
package com.garlazo.los

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.data.session.SessionRemoteRepository
import com.garlazo.los.model.LivelinessResponse
import com.garlazo.payments.data.repository.PaymentsBaseRepository
import com.garlazo.payments.data.repository.PaymentsRemoteDataSource

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The payments data source and session repository are passed straight to the base class and not
 * kept here.
 */
class LivelinessRepository(
    private val remoteDataSource: LivelinessRemoteDataSource,
    paymentRemoteDataSource: PaymentsRemoteDataSource,
    sessionRemoteRepository: SessionRemoteRepository
) : PaymentsBaseRepository(paymentRemoteDataSource, sessionRemoteRepository) {

    suspend fun uploadFile(url: String, productId: RequestBody, file: MultipartBody.Part): ApiResponse<LivelinessResponse> {
        // The upload runs as the block given to the inherited callWithEnablePaymentCheck, so the
        // caller gets whatever that helper returns.
        return callWithEnablePaymentCheck {
            // Named arguments map productId onto the loanProductId part.
            remoteDataSource.uploadFile(url = url, loanProductId = productId, file = file)
        }
    }
}
