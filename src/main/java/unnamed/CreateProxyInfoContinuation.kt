/*
 * Keeps the state of a suspended createProxyInfo call: key and savedState carry values across a
 * suspension, and invokeSuspend stores the result, flags label and re-enters createProxyInfo with
 * itself.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation state for [DeviceIdentityStore.createProxyInfo]. */
internal class CreateProxyInfoContinuation(private val store: DeviceIdentityStore, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null

    var label: Int = 0
    var key: String? = null

    var savedState: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the sign bit changes, so label 1 becomes -2147483647.
        this.label = this.label or Int.MIN_VALUE
        return store.createProxyInfo(this)
    }
}
