/*
 * Carries a suspended fetchPayload call: the device data, payload callback and key are held here
 * while it waits. invokeSuspend saves the result, sets the sign bit of label, and calls
 * fetchPayload again with this object.
 */
package unnamed

import com.renvelia.devicefingerprint.models.EncryptedDeviceData
import com.renvelia.devicefingerprint.models.PayLoadCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation state for [DeviceFingerprintManager.fetchPayload]. */
internal class FetchPayloadContinuation(private val owner: DeviceFingerprintManager, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var deviceData: EncryptedDeviceData? = null

    var payLoadCallback: PayLoadCallback? = null

    var result: Any? = null

    var key: String? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        // The four other arguments are passed as null; only this continuation is handed back.
        return owner.fetchPayload(null, null, null, null, this)
    }
}
