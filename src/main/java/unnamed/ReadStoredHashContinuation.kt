/*
 * Keeps one suspended readStoredHash call between resumes: invokeSuspend stores the result, sets
 * the sign bit of label and calls readStoredHash again with this continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation state for [DeviceIdentityStore.readStoredHash]. */
internal class ReadStoredHashContinuation(private val store: DeviceIdentityStore, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var savedState: Any? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Label 2 becomes -2147483646; the low bits stay as they were.
        this.label = this.label or Int.MIN_VALUE
        return store.readStoredHash(this)
    }
}
