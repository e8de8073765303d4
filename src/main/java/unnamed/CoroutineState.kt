/*
 * Continuation object that stores each resume result and re-enters
 * LocationHelper.checkLocationSettings with itself, keeping flag, result and label across
 * suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CoroutineState(private val owner: LocationHelper, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var flag: Boolean? = null
    var result: Result<Any?>? = null
    var label: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.checkLocationSettings(this)
    }
}
