/*
 * Holds one suspended checkPending run between resumes; invokeSuspend records the result and
 * passes itself back into checkPending to continue.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation state for [DeviceFingerprintManager.checkPending]. */
internal class CheckPendingContinuation(private val owner: DeviceFingerprintManager, completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    var savedState: Any? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the low bits, so label 2 becomes -2147483646.
        this.label = this.label or Int.MIN_VALUE
        return owner.checkPending(this)
    }
}
