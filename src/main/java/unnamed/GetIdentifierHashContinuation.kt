/*
 * Keeps a suspended getIdentifierHash call, including the store reference, across a suspension;
 * invokeSuspend saves the result, flags label with the sign bit and re-enters getIdentifierHash
 * with itself.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation state for [DeviceIdentityStore.getIdentifierHash]. */
internal class GetIdentifierHashContinuation(private val store: DeviceIdentityStore, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null

    var label: Int = 0

    var savedStore: DeviceIdentityStore? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Label 3 becomes -2147483645, with the low bits unchanged.
        this.label = this.label or Int.MIN_VALUE
        return store.getIdentifierHash(this)
    }
}
