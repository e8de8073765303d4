/*
 * Implements the auth repository by running each call on the injected IO dispatcher and turning
 * AuthRemote results into Response values. The login and image-captcha requests share the same
 * mapping. An error response becomes Response.Error, with the status code, the raw code and a
 * parsed remainingTimeToVerify in its meta. An empty response becomes Response.Empty. A success
 * body with an explicit false success flag becomes an error carrying its reason, and any other
 * success body is mapped to a domain model. Any exception thrown while building the request,
 * calling the remote or mapping the body becomes Response.Error with the exception's message.
 * fetchAuthVariant reads an Int config value from Matrix and falls back to 0 when that call
 * throws.
 */
package com.garlazo.data.auth.implementation

import com.garlazo.base.coroutine.di.qualifier.IoDispatcher
import com.garlazo.base.data.api.Response
import com.garlazo.base.matrix.api.Matrix
import com.garlazo.data.auth.api.AuthRepository
import com.garlazo.data.auth.api.model.Auth
import com.garlazo.data.auth.api.model.Captcha
import com.garlazo.data.auth.api.model.ImageCaptcha
import com.garlazo.data.auth.implementation.mapper.toAuth
import com.garlazo.data.auth.implementation.mapper.toImageCaptcha
import com.garlazo.data.auth.implementation.remote.api.AuthRemote
import com.garlazo.data.auth.implementation.remote.api.request.ImageCaptchaBody
import com.garlazo.data.auth.implementation.remote.api.request.LoginBody
import com.garlazo.data.restclient.ApiEmptyResponse
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class DefaultAuthRepository @Inject constructor(
    private val matrix: Matrix,
    internal val authRemote: AuthRemote,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
): AuthRepository {
    /**
     * Any exception from the config lookup yields 0, the same value passed as the second argument
     * to fetchConfig.
     */
    override suspend fun fetchAuthVariant(): Int = withContext(ioDispatcher) {
        return@withContext try {
            matrix.fetchConfig("auth_variant", 0)
        } catch (e: Exception) {
            0
        }
    }

    override suspend fun fetchImageCaptcha(
        userId: String,
        countryCode: String,
        phone: String,
        platform: String,
        origin: String,
        device: String,
        client: String,
        clientSecret: String
    ): Response<ImageCaptcha> = withContext(ioDispatcher) {
        // The result of the whole request, including the exception fallback, is collected here and
        // returned after the try block.
        val data = try {
            val body = ImageCaptchaBody(
                userId = userId,
                countryCode = countryCode,
                phone = phone,
                platform = platform,
                origin = origin,
                device = device,
                client = client,
                clientSecret = clientSecret
            )

            // The when below has no else branch and covers the error, empty and success result
            // types.
            val response = authRemote.fetchImageCaptcha(body)
            // For errors, "code" is parsed as a JSON object. Without a "remainingTimeToVerify" key,
            // or if "code" is not valid JSON, the value is 0.
            when (response) {
                is ApiErrorResponse -> Response.Error(
                    message = response.errorMessage,
                    meta = mapOf(
                        "statusCode" to response.statusCode,
                        "code" to response.code,
                        "remainingTimeToVerify" to runCatching { JSONObject(response.code).optInt("remainingTimeToVerify") }.getOrDefault(0) // special case
                    )
                )

                is ApiEmptyResponse -> Response.Empty
                is ApiSuccessResponse -> {
                    val data = response.body
                    // Comparing with false treats a null success flag as success: success = null
                    // maps to Response.Success, and only an explicit false becomes an error.
                    if (data.success == false) {
                        // A missing message or reason becomes an empty string, so the error's
                        // message and reason are never null.
                        Response.Error(message = data.message ?: "", meta = mapOf("reason" to (data.reason ?: "")))
                    } else {
                        Response.Success(data.toImageCaptcha())
                    }
                }
            }
        } catch (e: Exception) {
            // Failures from building the body, the remote call or toImageCaptcha end here; a null
            // exception message becomes an empty string and no meta is passed.
            Response.Error(message = e.message ?: "")
        }
        return@withContext data
    }

    override suspend fun login(
        countryCode: String,
        userId: String,
        phone: String,
        platform: String,
        origin: String,
        device: String,
        password: String,
        client: String,
        clientSecret: String,
        captchaResponse: String,
        captchaType: Captcha,
        imeiNumber: String,
        wideVineId: String,
        advertisingId: String,
        rooted: Boolean,
        androidId: String
    ): Response<Auth> = withContext(ioDispatcher) {
        // Follows the same mapping as fetchImageCaptcha, except that the success body is converted
        // with toAuth.
        return@withContext try {
            val body = LoginBody(
                userId = userId,
                countryCode = countryCode,
                phone = phone,
                platform = platform,
                origin = origin,
                device = device,
                password = password,
                client = client,
                clientSecret = clientSecret,
                captchaResponse = captchaResponse,
                captchaType = captchaType.id,
                imeiNumber = imeiNumber,
                wideVineId = wideVineId,
                advertisingId = advertisingId,
                rooted = rooted,
                androidId = androidId
            )

            // The body carries the password, the client secret and device identifiers, and the
            // Captcha value is sent only as its id.
            val response = authRemote.login(body)
            return@withContext when (response) {
                is ApiErrorResponse -> Response.Error(
                    message = response.errorMessage,
                    meta = mapOf(
                        "statusCode" to response.statusCode,
                        "code" to response.code,
                        "remainingTimeToVerify" to runCatching { JSONObject(response.code).optInt("remainingTimeToVerify") }.getOrDefault(0) // special case
                    )
                )

                is ApiEmptyResponse -> Response.Empty
                is ApiSuccessResponse -> {
                    val data = response.body
                    // As in fetchImageCaptcha, only an explicit false flag counts as failure, and
                    // a null flag is treated as success.
                    if (data.success == false) {
                        Response.Error(message = data.message ?: "", meta = mapOf("reason" to (data.reason ?: "")))
                    } else {
                        Response.Success(data.toAuth())
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions from the remote call or from toAuth are reported with their message, or
            // with an empty string when that message is null.
            return@withContext Response.Error(message = e.message ?: "")
        }
    }
}
