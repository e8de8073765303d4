/*
 * Holds a suspended getOrCreateIdentifier call, with key and savedState kept across the
 * suspension; invokeSuspend records the result, sets the sign bit of label and passes itself back
 * into getOrCreateIdentifier.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation state for [DeviceIdentityStore.getOrCreateIdentifier]. */
internal class GetOrCreateIdentifierContinuation(private val store: DeviceIdentityStore, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var key: String? = null

    var result: Any? = null

    var label: Int = 0

    var savedState: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // For example, label 1 becomes -2147483647.
        this.label = this.label or Int.MIN_VALUE
        return store.getOrCreateIdentifier(this)
    }
}
