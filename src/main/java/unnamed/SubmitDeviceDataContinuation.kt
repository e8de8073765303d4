/*
 * Holds a suspended submitDeviceData call: both callbacks, the owner and an error holder stay here
 * across the suspension. invokeSuspend records the result, sets the sign bit of label, and
 * re-enters submitDeviceData with itself.
 */
package unnamed

import com.renvelia.devicefingerprint.models.PayLoadCallback
import com.renvelia.devicefingerprint.tools.DataCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/** Continuation state for [DeviceFingerprintManager.submitDeviceData]. */
internal class SubmitDeviceDataContinuation(private val owner: DeviceFingerprintManager, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var payLoadCallback: PayLoadCallback? = null

    var dataCallback: DataCallback? = null

    var result: Any? = null

    var label: Int = 0

    var savedOwner: DeviceFingerprintManager? = null

    /**
     * Ref.ObjectRef is a mutable box, so a value written inside a lambda stays readable after
     * resuming.
     */
    var errorRef: Ref.ObjectRef<*>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        // The three other arguments are null; everything else comes from this continuation, for
        // example label 1 becoming -2147483647.
        return owner.submitDeviceData(null, null, null, this)
    }
}
