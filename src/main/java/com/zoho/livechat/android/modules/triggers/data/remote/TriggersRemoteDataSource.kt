/*
 * Wraps the three trigger endpoints of TriggersApiService as suspend calls that return a
 * SalesIQResponse instead of throwing. Each method builds its request, makes the call, and maps
 * the Retrofit response the same way. A 2xx status with data becomes a success carrying the code,
 * paging flag, sync time, headers and round-trip time. A 2xx status with no body or null data
 * becomes a success with null data. An error status is parsed with the shared DataModule gson, and
 * an exception thrown during the call becomes a failure. One instance is shared through
 * getInstance, and the API service is created on first use.
 */
package com.zoho.livechat.android.modules.triggers.data.remote

import com.google.gson.JsonElement
import com.zoho.livechat.android.modules.common.DataModule
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQResponse
import com.zoho.livechat.android.modules.common.data.remote.responses.toError
import com.zoho.livechat.android.modules.triggers.data.remote.entities.TriggerAcknowledgementResponse
import com.zoho.livechat.android.modules.triggers.data.remote.entities.TriggerResponse
import com.zoho.livechat.android.modules.triggers.data.remote.entities.VTSTriggerResponse
import com.zoho.livechat.android.modules.triggers.data.remote.entities.payloads.TriggerAcknowledgePayload
import com.zoho.livechat.android.modules.triggers.data.remote.entities.payloads.TriggerInitiationPayload
import com.zoho.livechat.android.modules.triggers.data.remote.services.TriggersApiService

internal class TriggersRemoteDataSource private constructor() {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls build the service once, and
     * getting the singleton alone does no setup.
     */
    private val triggersApiService: TriggersApiService by lazy {
        createTriggersApiService()
    }

    /**
     * Page and identity fields may be null and go into the payload unchanged; network and parsing
     * errors come back as a failure result rather than an exception.
     */
    suspend fun initiateTrigger(
        screenName: String,
        appId: String,
        avuid: String,
        actionType: String,
        encryptedVisitorInfo: String?,
        pageTitle: String?,
        language: String?,
        name: String?,
        email: String?,
        phoneNumber: String?,
        customActionName: String?,
        visitorInfo: JsonElement?,
    ): SalesIQResponse<TriggerResponse> {
        // The returns inside this block are non-local and leave the function directly, so the
        // chain after it runs only when the block throws or ends without returning.
        return runCatching {
            // Arguments are positional and must follow TriggerInitiationPayload's constructor
            // order; the two nulls fill slots this method takes no parameter for.
            val payload = TriggerInitiationPayload(
                appId,
                actionType,
                encryptedVisitorInfo,
                pageTitle,
                null,
                language,
                name,
                email,
                phoneNumber,
                null,
                customActionName,
                visitorInfo,
            )
            val response = triggersApiService.initiateTrigger(screenName, avuid, payload)

            // raw() is the underlying OkHttp response, whose isSuccessful is true for status codes
            // 200 to 299.
            val raw = response.raw()
            if (raw.isSuccessful) {
                val body = response.body()
                // A 2xx with no body, such as a 204, counts as a success with null data, not as a
                // failure.
                if (body == null) {
                    return SalesIQResponse.success(null, raw.code)
                }
                try {
                    val data = body.data
                    if (data == null) {
                        return SalesIQResponse.success(null, raw.code)
                    }
                    // The last argument is round-trip time in milliseconds from OkHttp's
                    // timestamps; for example, sent at 1000 and received at 1250 gives 250.
                    return SalesIQResponse.success(
                        data,
                        raw.code,
                        body.moreDataAvailable,
                        body.syncTime,
                        raw.headers.toMap(),
                        raw.receivedResponseAtMillis - raw.sentRequestAtMillis,
                    )
                } catch (t: Throwable) {
                    // The parsed server error and status code are tried first; if that yields
                    // null, a generic exception built from the body's string form is returned.
                    response.toError(DataModule.gson)?.let {
                        SalesIQResponse.failure<TriggerResponse>(it, raw.code)?.also { return it }
                    }
                    return SalesIQResponse.failure(Exception("$body"))
                }
            } else {
                // For a non-2xx status, a typed error is preferred, then an exception built from
                // the error body object; a null error body skips this and reaches the fallback
                // below.
                response.errorBody()?.let {
                    response.toError(DataModule.gson)?.let {
                        SalesIQResponse.failure<TriggerResponse>(it, raw.code)?.also { return it }
                    }
                    return SalesIQResponse.failure(Exception("$it"))
                }
            }
        }.exceptionOrNull()?.let { SalesIQResponse.failure(it) }
            // Reached when the call failed without an error body
            ?: SalesIQResponse.failure(
                java.lang.Exception(
                    "Unexpected response",
                ),
            )
    }

    /**
     * Uses the same response mapping as initiateTrigger, but sends no payload, only the screen
     * name and uvid.
     */
    suspend fun initiateVTSTrigger(
        screenName: String,
        uvid: String,
    ): SalesIQResponse<VTSTriggerResponse> {
        // runCatching here works as in initiateTrigger: it catches only what the block throws,
        // since every explicit return bypasses it.
        return runCatching {
            val response = triggersApiService.initiateVTSTrigger(screenName, uvid)
            val raw = response.raw()
            if (raw.isSuccessful) {
                val body = response.body()
                if (body == null) {
                    return SalesIQResponse.success(null, raw.code)
                }
                try {
                    val data = body.data
                    if (data == null) {
                        return SalesIQResponse.success(null, raw.code)
                    }
                    return SalesIQResponse.success(
                        data,
                        raw.code,
                        body.moreDataAvailable,
                        body.syncTime,
                        raw.headers.toMap(),
                        raw.receivedResponseAtMillis - raw.sentRequestAtMillis,
                    )
                } catch (t: Throwable) {
                    response.toError(DataModule.gson)?.let {
                        SalesIQResponse.failure<VTSTriggerResponse>(it, raw.code)?.also { return it }
                    }
                    return SalesIQResponse.failure(Exception("$body"))
                }
            } else {
                response.errorBody()?.let {
                    response.toError(DataModule.gson)?.let {
                        SalesIQResponse.failure<VTSTriggerResponse>(it, raw.code)?.also { return it }
                    }
                    return SalesIQResponse.failure(Exception("$it"))
                }
            }
        }.exceptionOrNull()?.let { SalesIQResponse.failure(it) }
            // Reached when the call failed without an error body
            ?: SalesIQResponse.failure(
                java.lang.Exception(
                    "Unexpected response",
                ),
            )
    }

    /**
     * Sends an acknowledgement for a trigger with optional bot and triggered ids, mapped the same
     * way into a TriggerAcknowledgementResponse result.
     */
    suspend fun updateTrigger(
        screenName: String,
        avuid: String,
        botId: String?,
        triggeredId: String?,
        encryptedVisitorInfo: String?,
    ): SalesIQResponse<TriggerAcknowledgementResponse> {
        return runCatching {
            // The three values are passed by position, so they must keep the constructor's order
            // of bot id, triggered id, then encrypted visitor info.
            val payload = TriggerAcknowledgePayload(
                botId,
                triggeredId,
                encryptedVisitorInfo,
            )
            val response = triggersApiService.updateTrigger(screenName, avuid, payload)
            val raw = response.raw()
            if (raw.isSuccessful) {
                val body = response.body()
                if (body == null) {
                    return SalesIQResponse.success(null, raw.code)
                }
                try {
                    val data = body.data
                    if (data == null) {
                        return SalesIQResponse.success(null, raw.code)
                    }
                    return SalesIQResponse.success(
                        data,
                        raw.code,
                        body.moreDataAvailable,
                        body.syncTime,
                        raw.headers.toMap(),
                        raw.receivedResponseAtMillis - raw.sentRequestAtMillis,
                    )
                } catch (t: Throwable) {
                    response.toError(DataModule.gson)?.let {
                        SalesIQResponse.failure<TriggerAcknowledgementResponse>(it, raw.code)?.also { return it }
                    }
                    return SalesIQResponse.failure(Exception("$body"))
                }
            } else {
                response.errorBody()?.let {
                    response.toError(DataModule.gson)?.let {
                        SalesIQResponse.failure<TriggerAcknowledgementResponse>(it, raw.code)?.also { return it }
                    }
                    return SalesIQResponse.failure(Exception("$it"))
                }
            }
        }.exceptionOrNull()?.let { SalesIQResponse.failure(it) }
            // Reached when the call failed without an error body
            ?: SalesIQResponse.failure(
                java.lang.Exception(
                    "Unexpected response",
                ),
            )
    }

    companion object {
        /**
         * The field is not volatile, so it is read and written only inside the synchronized block
         * in getInstance.
         */
        private var instance: TriggersRemoteDataSource? = null
        private var lock: Any = Any()
        /**
         * Each call takes the lock, even after the instance exists; if two threads race on the
         * first call, one builds the instance and both get the same object.
         */
        internal fun getInstance(): TriggersRemoteDataSource= synchronized(lock) {
            instance ?: TriggersRemoteDataSource().also { instance = it }
        }
    }
}
