/*
 * Sends a business name to the risk remote on the IO dispatcher and turns the remote's empty,
 * error or success result into a Response. A 422 becomes a BusinessBlacklistedError whose message
 * is built from a string resource and the name. Other errors keep the server's message and codes,
 * and a thrown exception becomes a plain error carrying its message.
 */
package com.garlazo.data.risk.implementation

import com.garlazo.R
import com.garlazo.base.coroutine.di.qualifier.IoDispatcher
import com.garlazo.base.data.api.Response
import com.garlazo.base.lector.api.Lector
import com.garlazo.data.restclient.ApiEmptyResponse
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.data.risk.api.RiskRepository
import com.garlazo.data.risk.api.model.BusinessBlacklistedError
import com.garlazo.data.risk.implementation.remote.api.RiskRemote
import com.garlazo.data.risk.implementation.remote.api.request.BusinessValidationBody
import com.garlazo.payments.utils.PaymentUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DefaultRiskRepository @Inject constructor(
    private val riskRemote: RiskRemote,
    private val lector: Lector,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : RiskRepository {
    override suspend fun validateBusinessName(businessName: String): Response<Unit> =
        withContext(ioDispatcher) {
            try {
                // The when covers ApiEmptyResponse, ApiErrorResponse and ApiSuccessResponse; a
                // success keeps no body and maps to Unit.
                when (val response = riskRemote.validateBusinessName(BusinessValidationBody(businessName))) {
                    is ApiEmptyResponse -> Response.Empty
                    is ApiErrorResponse -> {
                        // Only a 422 is treated as a blacklisted name. For example, if parsing
                        // returns null for businessName "Acme", lector.literate gets the resource
                        // with "ACME".
                        if (response.statusCode == 422) {
                            // Take the name from the server message; fall back to
                            // the name we sent if it can't be parsed.
                            val matched = PaymentUtils.parseBlacklistedBookName(response.errorMessage)
                                ?: businessName
                            BusinessBlacklistedError(
                                lector.literate(
                                    R.string.restrict_business_cannot_use_name,
                                    matched.uppercase()
                                )
                            )
                        } else {
                            Response.Error(
                                response.errorMessage,
                                mapOf("statusCode" to response.statusCode, "code" to response.code)
                            )
                        }
                    }
                    is ApiSuccessResponse -> Response.Success(Unit)
                }
            } catch (e: Exception) {
                // Any exception from the call or from the mapping ends here, and a null message
                // becomes an empty string.
                Response.Error(e.message.orEmpty())
            }
        }
}
