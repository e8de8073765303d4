/*
 * Wraps the liveness API calls for app setup, liveness checks, media transactions, media evidence
 * upload and signed URLs. Every method follows the same order: clear the shared headers map, write
 * Authorization and any call-specific headers, then call NetworkProvider.livenessApi() and wrap
 * the result with Resource.from. The map is shared and cleared at the start of each call, so
 * headers set by one method do not carry over into the next.
 */
package id.lanvira.privypass_liveness.core.datasource.repository

import api.LivenessApi
import id.lanvira.privypass_liveness.core.constant.LivenessConstant
import id.lanvira.privypass_liveness.core.model.ApplicationSetupData as ApplicationSetup
import id.lanvira.privypass_liveness.core.model.LivenessResponse as LivenessResult
import id.lanvira.privypass_liveness.core.model.SignedUrl as SignedUrlPayload
import id.lanvira.privypass_liveness.core.constant.LivenessLib
import network.NetworkProvider
import network.Resource
import okhttp3.RequestBody
import id.lanvira.privypass_merchant_core.model.BaseResponse as Envelope
import java.util.HashMap

class LivenessRepository {

    /**
     * Holds the map obtained from NetworkProvider.headers at construction; every method here
     * changes this map instead of passing headers as arguments.
     */
    @JvmField
    val headers: HashMap<String, String> = NetworkProvider.headers

    suspend fun appSetup(): Resource<Envelope<ApplicationSetup>> {
        // Clearing first drops headers such as Merchant-Key left by earlier calls, so the map
        // holds only Authorization for setup.
        headers.clear()

        headers["Authorization"] = LivenessConstant.CREDENTIALS
        // The setup path is the native endpoint, then LivenessConstant.APPLICATION_ID, then "/setup/".
        val endPoint = LivenessLib.endpointApplicationSetup() + LivenessConstant.APPLICATION_ID + "/setup/"

        return Resource.from(
            NetworkProvider.livenessApi().appSetup(
                endPoint
            )
        )
    }

    suspend fun liveness(
        signaturePayload: String,
        body: RequestBody,
        requestId: String,
        mediaSignature: String,
        timeStamp: String
    ): Resource<Envelope<LivenessResult>> {
        // The signature, media signature and timestamp values are stored exactly as the caller
        // passes them; the request id is passed to the API call, not put in the headers.
        headers.clear()

        headers["Authorization"] = LivenessConstant.CREDENTIALS
        headers["Merchant-Key"] = LivenessConstant.MERCHANT_KEY
        headers["X-Signature-Payload"] = signaturePayload
        headers["media-signature"] = mediaSignature
        headers["timestamp"] = timeStamp

        return Resource.from(
            NetworkProvider.livenessApi().liveness(
                endProvider = LivenessLib.endpointLiveness(),
                payload = body,
                requestId = requestId
            )
        )
    }

    suspend fun mediaTransaction(
        signaturePayload: String
    ): Resource<Envelope<String>> {
        headers.clear()

        headers["Authorization"] = LivenessConstant.CREDENTIALS
        headers["Merchant-Key"] = LivenessConstant.MERCHANT_KEY
        headers["X-Signature-Payload"] = signaturePayload

        return Resource.from(
            NetworkProvider.livenessApi().mediaTransaction(
                endProvider = LivenessLib.endpointLivenessMediaTransaction()
            )
        )
    }

    suspend fun saveMediaEvidence(
        signaturePayload: String,
        body: RequestBody
    ): Resource<Envelope<String>> {
        headers.clear()

        headers["Authorization"] = LivenessConstant.CREDENTIALS
        headers["Merchant-Key"] = LivenessConstant.MERCHANT_KEY
        headers["X-Signature-Payload"] = signaturePayload

        // Uses the same endpoint as mediaTransaction; the two differ only in that this one sends a
        // request body.
        return Resource.from(
            NetworkProvider.livenessApi().saveMediaEvidence(
                endProvider = LivenessLib.endpointLivenessMediaTransaction(),
                body = body
            )
        )
    }

    suspend fun signedUrl(): Resource<Envelope<SignedUrlPayload>> {
        // Unlike the other calls that set Merchant-Key, no X-Signature-Payload is set here.
        headers.clear()

        headers["Authorization"] = LivenessConstant.CREDENTIALS
        headers["Merchant-Key"] = LivenessConstant.MERCHANT_KEY

        return Resource.from(
            NetworkProvider.livenessApi().signedUrl(
                endProvider = LivenessLib.endpointLivenessSignedUrl()
            )
        )
    }
}
