/*
 * Base class for payment repositories that adds two shared behaviours. One retries a request after
 * enabling merchant payments when the first attempt is refused with status 403. The other
 * exchanges the stored refresh token for a new id token. Both work through SessionManager state:
 * the current business id for enabling payments, and the session token, device GUID and refreshing
 * flags for the token refresh.
 */
package com.garlazo.payments.data.repository

import android.os.Build

import com.garlazo.Application
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.data.session.NewSessionRequest
import com.garlazo.data.session.NewSessionResponse
import com.garlazo.data.session.SessionRemoteRepository
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.internal.config.OAuthCredentials
import com.garlazo.internal.config.OAuthCredentialsImpl
import com.garlazo.payments.data.model.EnableCustomerResponse
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import com.garlazo.utils.Utilities

abstract class PaymentsBaseRepository(
    private val paymentRemoteDataSource: PaymentsRemoteDataSource,
    private val sessionRemoteRepository: SessionRemoteRepository,
    private val oauthCredentials: OAuthCredentials = OAuthCredentialsImpl()
) {

    /**
     * Runs requestFunc at most twice. For example, if the first call returns 403 and enabling
     * payments succeeds, the result of the second call is returned as it is, even if it is another
     * error. If enabling fails, the first 403 response is returned.
     */
    suspend fun <T> callWithEnablePaymentCheck(
        requestFunc: suspend () -> ApiResponse<T>
    ): ApiResponse<T> {
        val response = requestFunc.invoke()
        if (response is ApiErrorResponse && response.statusCode == 403) {
            // Call enable payment only if the error code is 403.
            val business = BusinessRepository.getInstance(Application.appContext).getBusinessByIdSync(SessionManager.getInstance().businessId)
            val enableCustomerResponse =
                enableMerchantPayments(SessionManager.getInstance().businessId, business.businessName)
            return if (enableCustomerResponse is ApiSuccessResponse) {
                // if enable payment works successfully, then we can call the request again.
                requestFunc.invoke()
            } else {
                // Otherwise the original error response is returned.
                response
            }
        }
        return response
    }

    /**
     * Enable merchant payments.
     */
    suspend fun enableMerchantPayments(
        accountId: String,
        bookName: String
    ): ApiResponse<EnableCustomerResponse> {
        // The business name is sent in a map under the key business_name.
        return paymentRemoteDataSource.enabledMerchantPayments(
            accountId, mapOf("business_name" to bookName)
        )
    }

    /**
     * Returns the new id token on success and null in every other case. The refreshing flag is set
     * to true while the request runs and cleared on each return path, and the failure flag is
     * reset to false at the start.
     */
    suspend fun refreshToken(): String? {
        val sessionManager = SessionManager.getInstance()
        SessionManager.getInstance().setRefreshingToken(true)
        sessionManager.setRefreshingTokenFails(false)
        val tokenString = sessionManager.sessionToken
        val deviceId = sessionManager.deviceGUID
        // Without a stored refresh token or device GUID no request is made, and the method returns
        // null without logging out.
        if (tokenString.isNullOrEmpty() || deviceId.isNullOrEmpty()) {
            sessionManager.setRefreshingToken(false)
            return null
        }
        val newToken = NewSessionRequest(
            deviceId,
            tokenString,
            false,
            Build.MODEL,
            Build.MANUFACTURER,
            User.getUserId(),
            oauthCredentials.getOAuthClientId(),
            oauthCredentials.getOAuthClientSecret()
        )
        val response = sessionRemoteRepository.createNewSession(newToken)
        sessionManager.setRefreshingToken(false)
        if (response is ApiSuccessResponse<*>) {
            // The body is cast to NewSessionResponse without checking its type.
            val newSessionResponse = response.body as NewSessionResponse
            val idToken = newSessionResponse.idToken
            // A success reply with either token empty is treated as an ended session: the user is
            // logged out and nothing is stored.
            if ((idToken.isEmpty()) || newSessionResponse.refreshToken.isEmpty()) {
                Utilities.logoutAndShowSessionEnded()
                return null
            }
            sessionManager.setGarlazoToken(idToken)
            sessionManager.sessionToken = newSessionResponse.refreshToken
            // Both tokens are saved and the session start is reset before the new id token is
            // returned.
            sessionManager.setSessionStart()
            return idToken
        } else if (response is ApiErrorResponse && response.statusCode == 403) {
            Utilities.logoutAndShowSessionEnded()
        }
        return null
    }
}
