/*
 * Turns the outcome of one device-data submission into a DataCallback result. On success it first
 * saves the request hash, blocking the calling thread on the IO dispatcher. It then builds a
 * SubmitResponse whose shape depends on whether the payload and the kid came back. On failure it
 * reports an ErrorResponse instead. Both paths then launch ModuleStartupLambda on the scope from
 * owner.ioDispatcher(), store that job in owner.startupJob, and, when logging is enabled, send
 * timing events to the owner's event logger.
 */
package unnamed

import com.renvelia.devicefingerprint.models.EncryptedDeviceData
import com.renvelia.devicefingerprint.models.ErrorResponse
import com.renvelia.devicefingerprint.models.SubmitResponse
import com.renvelia.devicefingerprint.models.devicedataholder.Insights
import com.renvelia.devicefingerprint.tools.DataCallback
import com.renvelia.devicefingerprint.tools.logError
import com.renvelia.devicefingerprint.usecases.CryptoUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.michaelrocks.paranoid.`Deobfuscator$devicefingerprint$Release`
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * A null request skips the hash save. A null callback drops the response, but startup and logging
 * still run. deviceData is used only in the failure log.
 */
internal class SubmitCallback(
    private val request: DeviceRequest?,
    private val callback: DataCallback?,
    private val requestId: String,
    private val owner: DeviceFingerprintManager,
    private val deviceData: EncryptedDeviceData,
) : SubmitResultListener {

    /**
     * If both the payload and the kid are present, the encrypted response is passed on as it is.
     * If only the payload is present, it is decrypted here into Insights. Otherwise the response
     * carries only requestId, including when a kid arrives without a payload.
     */
    override fun onSuccess(encryptedPayload: String?, kid: String?) {
        val safeRequest = request
        if (safeRequest != null) {
            // runBlocking finishes the hash write before any callback fires; SaveHashLambda logs
            // and swallows its own failures, so a failed save does not stop delivery.
            runBlocking(Dispatchers.IO) { SaveHashLambda(owner, safeRequest)() }
        }
        val successCallback = callback
        if (encryptedPayload != null && kid != null) {
            successCallback?.onResult(
                SubmitResponse(
                    `Deobfuscator$devicefingerprint$Release`.getString(-61797840049539L),
                    requestId,
                    null,
                    encryptedPayload,
                    kid,
                )
            )
        } else if (encryptedPayload != null) {
            val gson = owner.gsonProvider.gson
            val encryptionUseCase = owner.encryptionConfig.deviceDataEncryptionUseCase
            // The key and IV are read from the shared encryption config at callback time, not when
            // this object is built.
            val pkp2 = encryptionUseCase.pkp2
            val iv = encryptionUseCase.iv
            // Decrypt the payload and map it to Insights; any failure yields no insights
            val payload = runCatching {
                // The toJson/fromJson round trip turns whatever decryptPayload returns into an
                // Insights object; a null decrypt result leaves payload null without an exception.
                CryptoUtils.decryptPayload(encryptedPayload, pkp2, iv)
                    ?.let { gson.fromJson(gson.toJson(it), Insights::class.java) }
            }.onFailure { logError(it) }.getOrNull()
            successCallback?.onResult(
                SubmitResponse(
                    `Deobfuscator$devicefingerprint$Release`.getString(-61832199787907L),
                    requestId,
                    payload,
                )
            )
        } else {
            successCallback?.onResult(
                SubmitResponse(
                    `Deobfuscator$devicefingerprint$Release`.getString(-61866559526275L),
                    requestId,
                )
            )
        }

        // This runs after the callback, so the caller gets its result before startup is launched
        // again.
        val dispatcher = owner.ioDispatcher()
        owner.startupJob = dispatcher.launch(block = ModuleStartupLambda(null))
        // The timing fields are read from owner as the event is built, so they hold whatever
        // earlier steps of this submission stored there.
        if (owner.isLoggingEnabled()) {
            val logger = owner.eventLogger()
            val eventName = `Deobfuscator$devicefingerprint$Release`.getString(-61900919264643L)
            val jsonObject = JsonObject().also {
                it.addProperty(`Deobfuscator$devicefingerprint$Release`.getString(-61982523643267L), owner.sessionStartTime)
                it.addProperty(`Deobfuscator$devicefingerprint$Release`.getString(-62072717956483L), owner.sessionEndTime)
                it.addProperty(`Deobfuscator$devicefingerprint$Release`.getString(-62205861942659L), owner.collectionTime)
                it.addProperty(`Deobfuscator$devicefingerprint$Release`.getString(-62317531092355L), owner.initTime)
                it.addProperty(`Deobfuscator$devicefingerprint$Release`.getString(-62433495209347L), owner.encryptionTime)
                it.addProperty(`Deobfuscator$devicefingerprint$Release`.getString(-62553754293635L), owner.submitTime)
            }
            logger.logEvent(eventName, jsonObject)
        }
    }

    override fun onFailure(exception: Exception?, message: String?, raw: String) {
        // A null message is replaced by a fixed string; raw and requestId pass through unchanged.
        callback?.onError(
            ErrorResponse(
                message ?: `Deobfuscator$devicefingerprint$Release`.getString(-62704078148995L),
                raw,
                requestId,
            )
        )

        val dispatcher = owner.ioDispatcher()
        owner.startupJob = dispatcher.launch(block = ModuleStartupLambda(null))

        // This is a default Gson instance, not owner.gsonProvider.gson, so deviceData is
        // serialised with default settings.
        val gson = Gson()
        if (owner.isLoggingEnabled()) {
            val logger = owner.eventLogger()
            val eventName = `Deobfuscator$devicefingerprint$Release`.getString(-62729847952771L)
            val jsonObject = JsonObject().also {
                it.addProperty(`Deobfuscator$devicefingerprint$Release`.getString(-62811452331395L), owner.sessionStartTime)
                it.addProperty(`Deobfuscator$devicefingerprint$Release`.getString(-62901646644611L), owner.sessionEndTime)
                it.addProperty(`Deobfuscator$devicefingerprint$Release`.getString(-63034790630787L), owner.collectionTime)
                it.addProperty(`Deobfuscator$devicefingerprint$Release`.getString(-63146459780483L), owner.initTime)
                it.addProperty(`Deobfuscator$devicefingerprint$Release`.getString(-63262423897475L), owner.encryptionTime)
                it.addProperty(`Deobfuscator$devicefingerprint$Release`.getString(-63382682981763L), owner.submitTime)
                // addProperty stores a null value as JSON null, so a missing exception or message
                // still leaves its key in the event.
                it.addProperty(`Deobfuscator$devicefingerprint$Release`.getString(-63490057164163L), raw)
                it.addProperty(`Deobfuscator$devicefingerprint$Release`.getString(-63533006837123L), message)
                it.addProperty(`Deobfuscator$devicefingerprint$Release`.getString(-63614611215747L), exception?.message)
                it.addProperty(
                    `Deobfuscator$devicefingerprint$Release`.getString(-63670445790595L),
                    exception?.cause?.stackTraceToString(),
                )
                it.addProperty(`Deobfuscator$devicefingerprint$Release`.getString(-63717690430851L), exception?.localizedMessage)
            }
            logger.logEvent(eventName, jsonObject)

            // A second event carries the encrypted device data. It is turned into JSON text and
            // parsed back into a JsonObject, because logEvent takes a JsonObject.
            val deviceDataLogger = owner.eventLogger()
            val deviceDataEventName = `Deobfuscator$devicefingerprint$Release`.getString(-63812179711363L)
            val parser = owner.jsonParser
            val json = gson.toJson(deviceData)

            deviceDataLogger.logEvent(
                deviceDataEventName,
                parser.parse(json).asJsonObject
            )
        }
    }
}
