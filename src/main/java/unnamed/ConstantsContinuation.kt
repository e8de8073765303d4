/*
 * Stores the resumed result, sets the sign bit of label and re-enters Constants.continueWith with
 * a null first argument and itself, so that call resumes from the saved label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for the suspending Constants.continueWith call
internal class ConstantsContinuation(
    val owner: Constants,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var label = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return owner.continueWith(null, this)
    }
}
