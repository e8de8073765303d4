/*
 * Sends encrypted device data to a device data API and reports the reply through the caller's
 * FingerprintResultCallback. onDataEncrypted launches the request on the injected IO dispatcher,
 * picks the API version from the enable_smart_insight_fetch flag and posts through a Retrofit
 * service built for the environment's base URL. A 2xx reply is parsed with Gson into a Payload and
 * reported through onSuccess. Any other status is turned into a message by extractErrorMessage and
 * getDefaultErrorMessage and reported through onFailure with the status code. Exceptions escaping
 * the coroutine go to NetworkErrorHandler instead.
 */
package unnamed

import android.util.Log
import com.renvelia.base.Environment
import com.renvelia.base.models.BureauHeader
import com.renvelia.devicefingerprint.models.EncryptedDeviceData
import com.renvelia.devicefingerprint.models.Payload
import com.renvelia.devicefingerprint.tools.logError
import com.renvelia.devicefingerprint.usecases.IOCoroutineDispatcher
import com.renvelia.network.RetroFitInstance
import com.google.gson.Gson
import io.michaelrocks.paranoid.`Deobfuscator$devicefingerprint$Release`
import javax.inject.Inject
import javax.inject.Named

/**
 * Posts encrypted device data to the device data API.
 */
internal class DeviceDataRepository @Inject constructor(
    environment: Environment,
    private val dispatcher: IOCoroutineDispatcher,
    private val gson: Gson,
    @Named("enable_smart_insight_fetch")
    private val enableSmartInsightFetch: Boolean
) : EncryptedDataCallback {

    /**
     * Only ENV_PRODUCTION selects the production host; every other Environment value falls to
     * staging.
     */
    private val baseUrl = when (environment) {
        Environment.ENV_PRODUCTION -> "https://dia.api.example"
        else -> "https://dia.stg.api.example"
    }

    /**
     * Lazy, so the Retrofit service is created on the first post rather than at injection, then
     * reused by later calls on this instance.
     */
    private val deviceDataApiService: DeviceDataApi by lazy {
        RetroFitInstance.getRetrofitInstance(baseUrl)
            .create(DeviceDataApi::class.java)
    }

    override fun onDataEncrypted(
        encryptedData: EncryptedDeviceData?,
        request: FingerprintResultCallback?,
        credentialId: String?
    ) {
        // Exceptions thrown inside the coroutine, from the network call or parsing, go to this
        // handler with the caller's callback.
        val coroutineExceptionHandler: suspend (Throwable) -> Unit = { NetworkErrorHandler(it, request).handle() }
        dispatcher.launch(coroutineExceptionHandler) {
            // The flag is fixed at injection, so every request from one instance carries the same
            // version: true sends 1.1.4, false sends 1.1.2.
            val apiVersion = if (enableSmartInsightFetch) "1.1.4" else "1.1.2"
            val requestHeaders = mapOf(
                BureauHeader.CONTENT_TYPE.value to `Deobfuscator$devicefingerprint$Release`.getString(-82572596860291L),
                BureauHeader.X_BUREAU_AUTH_CREDENTIAL_ID.value to credentialId.orEmpty(),
                BureauHeader.X_BUREAU_API_VERSION.value to apiVersion
            )
            // Network exceptions thrown here skip every branch below and reach the exception
            // handler, so neither onSuccess nor onFailure is called from this block.
            val response = deviceDataApiService.postDeviceData(encryptedData, requestHeaders)


            // isSuccessful covers status codes 200 to 299; redirects and errors take the else
            // branch.
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    // string() consumes the body, so it can be read only once.
                    val responseString = body.string()
                    // Gson returns null for an empty body, which is why payload is read through
                    // safe calls below.
                    val payload = gson.fromJson(responseString, Payload::class.java)

                    // Check if payload field exists and has a value
                    if (!payload?.payload.isNullOrBlank()) {
                        // payload takes priority over action and iv, so a reply carrying all three
                        // sends only payload with null as the second argument; the !! runs only
                        // after the blank check proved payload non-null.
                        request?.onSuccess(payload!!.payload, null)
                    } else if (!payload?.action.isNullOrBlank() && !payload?.iv.isNullOrBlank()) {
                        // action and iv are sent only as a pair; if either is blank, both are
                        // dropped and the next branch reports nulls.
                        request?.onSuccess(payload!!.action, payload!!.iv)
                    } else {
                        // A 2xx reply with no usable field still counts as success, so callers
                        // must accept onSuccess(null, null).
                        request?.onSuccess(null, null)
                    }
                } else {
                    request?.onSuccess(null, null)
                }
            } else {
                val statusCode = response.code()

                // Try to extract message from response body
                val errorMessage = try {
                    // A missing error body is replaced by a constant string before parsing.
                    val errorBody = response.errorBody()?.string()
                        ?: `Deobfuscator$devicefingerprint$Release`.getString(-82645611304323L)
                    // Unparseable JSON thrown from extractErrorMessage lands in the catch below,
                    // so onFailure is still called, with the status-code default message.
                    extractErrorMessage(errorBody, statusCode)
                } catch (e: Throwable) {
                    e.logError()
                    Log.e(
                        `Deobfuscator$devicefingerprint$Release`.getString(-82649906271619L),
                        "Error parsing server response: ${e.message}"
                    )
                    getDefaultErrorMessage(statusCode)
                }

                // For example, a 429 reply whose error object has a non-blank message reports "Too
                // many requests: " plus that message, with errorCode "429".
                request?.onFailure(
                    encryptedData = null,  // No encrypted data on API error
                    error = errorMessage,
                    errorCode = statusCode.toString()  // Pass the status code
                )
            }
        }
    }

    /**
     * Gets a default error message based on HTTP status code
     */
    private fun getDefaultErrorMessage(statusCode: Int): String {
        // Seven status codes have fixed messages; any other code, e.g. 418, gives "Request failed
        // with status 418".
        return when (statusCode) {
            400 -> `Deobfuscator$devicefingerprint$Release`.getString(-81898286994819L)
            401 -> `Deobfuscator$devicefingerprint$Release`.getString(-82014251111811L)
            403 -> `Deobfuscator$devicefingerprint$Release`.getString(-82070085686659L)
            409 -> `Deobfuscator$devicefingerprint$Release`.getString(-82177459869059L)
            429 -> `Deobfuscator$devicefingerprint$Release`.getString(-82254769280387L)
            500 -> `Deobfuscator$devicefingerprint$Release`.getString(-82340668626307L)
            503 -> `Deobfuscator$devicefingerprint$Release`.getString(-82435157906819L)
            else -> "Request failed with status $statusCode"
        }
    }

    /**
     * Extracts error message from server response body based on status code
     */
    private fun extractErrorMessage(errorBody: String, statusCode: Int): String {
        // A blank body returns the plain default without the status prefix added at the end.
        if (errorBody.isBlank()) {
            return getDefaultErrorMessage(statusCode)
        }

        // The cast is unchecked. A top-level null, or a nested value that is not an object, leaves
        // errorObject null, so the message falls to the status default.
        val errorMap = gson.fromJson(errorBody, Map::class.java) as? Map<String, Any>
        val errorObject =
            errorMap?.get(`Deobfuscator$devicefingerprint$Release`.getString(-81743668172163L)) as? Map<String, Any>

        // Try to get message from error object
        val message = errorObject?.get(`Deobfuscator$devicefingerprint$Release`.getString(-81769437975939L))?.toString()
            ?.takeIf { it.isNotBlank() }
            ?: errorObject?.get(`Deobfuscator$devicefingerprint$Release`.getString(-81803797714307L))?.toString()
                ?.takeIf { it.isNotBlank() }
            ?: errorObject?.get(`Deobfuscator$devicefingerprint$Release`.getString(-81855337321859L))?.toString()
                ?.takeIf { it.isNotBlank() }
            ?: getDefaultErrorMessage(statusCode)

        // Add context based on status code
        return when (statusCode) {
            // The prefix is added even when message is already the default, so a 400 without a
            // message gives "Bad request: " followed by the 400 default text.
            400 -> "Bad request: $message"
            401 -> "Authentication failed: $message"
            403 -> "Access denied: $message"
            409 -> "Conflict: $message"
            429 -> "Too many requests: $message"
            500 -> "Server error: $message"
            503 -> "Service unavailable: $message"
            else -> "Request failed ($statusCode): $message"
        }
    }
}
