/*
 * Holds the resume state for the suspending AppSetIdFetcher.fetchAppSetId. On resumption it stores
 * the result, sets the sign bit of label and calls fetchAppSetId again with itself, which carries
 * appSetId across the suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.renvelia.devicefingerprint.models.devicedataholder.AppSetId

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for the suspending AppSetIdFetcher.fetchAppSetId call
internal class AppSetIdContinuation(
    val owner: AppSetIdFetcher,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var label = 0
    var result: Any? = null
    var appSetId: AppSetId? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return owner.fetchAppSetId(this)
    }
}
