/*
 * Wraps four password calls on a remote login source so that callers get one Response type instead
 * of raw API results or thrown exceptions. Each method moves to the injected IO dispatcher and
 * passes its request unchanged to the matching LoginRemote method. It then translates the result:
 * an error result becomes Response.Error with its message and a map of statusCode and code, an
 * empty result becomes Response.Empty, and a success becomes Response.Success with the body.
 * Thrown exceptions are caught and also become Response.Error, and the methods share no state or
 * call order.
 */
package com.garlazo.data.password.implementation

import com.garlazo.base.coroutine.di.qualifier.IoDispatcher
import com.garlazo.base.data.api.Response
import com.garlazo.data.password.api.LoginRepository
import com.garlazo.data.password.api.model.ChangePasswordRequest
import com.garlazo.data.password.api.model.ChangePasswordResponse
import com.garlazo.data.password.api.model.CreatePasswordRequest
import com.garlazo.data.password.api.model.CreatePasswordResponse
import com.garlazo.data.password.api.model.UpdatePasswordRequest
import com.garlazo.data.password.api.model.UpdatePasswordResponse
import com.garlazo.data.password.api.model.ValidatePasswordRequest
import com.garlazo.data.password.api.model.ValidatePasswordResponse
import com.garlazo.data.password.implementation.remote.api.LoginRemote
import com.garlazo.data.restclient.ApiEmptyResponse
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * The dispatcher is injected rather than fixed, so a test can supply its own dispatcher and these
 * calls will run on it.
 */
class DefaultLoginRepository @Inject constructor(
    private val loginRemote: LoginRemote,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : LoginRepository {
    /**
     * Runs the remote call on ioDispatcher, so a caller on any dispatcher can suspend here without
     * blocking its own thread.
     */
    override suspend fun changePassword(request: ChangePasswordRequest): Response<ChangePasswordResponse> =
        withContext(ioDispatcher) {
            try {
                // The when is an expression, and its branch value becomes the method's result.
                when (val response = loginRemote.changePassword(request)) {
                    is ApiErrorResponse -> {
                        // Keeps the error message as text and puts the result's statusCode and
                        // code under keys of the same names, so callers can tell errors apart
                        // without parsing the message.
                        Response.Error(
                            response.errorMessage,
                            mapOf(
                                "statusCode" to response.statusCode,
                                "code" to response.code
                            )
                        )
                    }
                    is ApiEmptyResponse -> Response.Empty
                    is ApiSuccessResponse -> Response.Success(response.body)
                }
            } catch (exception: Exception) {
                // Any exception from the remote call still ends as an Error. A missing message
                // becomes an empty string, and no status map is given.
                Response.Error(exception.message ?: "")
            }
        }

    override suspend fun createPassword(request: CreatePasswordRequest): Response<CreatePasswordResponse> =
        withContext(ioDispatcher) {
            try {
                // Uses the same result mapping as changePassword for the create call.
                when (val response = loginRemote.createPassword(request)) {
                    is ApiErrorResponse -> {
                        Response.Error(
                            response.errorMessage,
                            mapOf(
                                "statusCode" to response.statusCode,
                                "code" to response.code
                            )
                        )
                    }
                    is ApiEmptyResponse -> Response.Empty
                    is ApiSuccessResponse -> Response.Success(response.body)
                }
            } catch (exception: Exception) {
                Response.Error(exception.message ?: "")
            }
        }

    override suspend fun updatePassword(request: UpdatePasswordRequest): Response<UpdatePasswordResponse> =
        withContext(ioDispatcher) {
            try {
                // Uses the same result mapping as above for the update call.
                when (val response = loginRemote.updatePassword(request)) {
                    is ApiErrorResponse -> {
                        Response.Error(
                            response.errorMessage,
                            mapOf(
                                "statusCode" to response.statusCode,
                                "code" to response.code
                            )
                        )
                    }
                    is ApiEmptyResponse -> Response.Empty
                    is ApiSuccessResponse -> Response.Success(response.body)
                }
            } catch (exception: Exception) {
                Response.Error(exception.message ?: "")
            }
        }

    override suspend fun validatePassword(request: ValidatePasswordRequest): Response<ValidatePasswordResponse> =
        withContext(ioDispatcher) {
            try {
                // Uses the same mapping as above, so the remote validation result reaches the
                // caller only as the Success body.
                when (val response = loginRemote.validatePassword(request)) {
                    is ApiErrorResponse -> {
                        Response.Error(
                            response.errorMessage,
                            mapOf(
                                "statusCode" to response.statusCode,
                                "code" to response.code
                            )
                        )
                    }
                    is ApiEmptyResponse -> Response.Empty
                    is ApiSuccessResponse -> Response.Success(response.body)
                }
            } catch (exception: Exception) {
                // An exception here is reported as in the other methods, so the caller handles
                // failures by exception and error results through the same Error branch.
                Response.Error(exception.message ?: "")
            }
        }
}
