/*
 * Holds the state of a suspended DeviceVerifier.runVerification call. Its fields keep that call's
 * working values across suspension, and invokeSuspend resumes the call by invoking runVerification
 * again with this object.
 */
package unnamed

import com.renvelia.backendconfig.BureauBackendConfig
import com.renvelia.devicefingerprint.models.PayLoadCallback
import com.renvelia.devicefingerprint.tools.DataCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation state for [DeviceVerifier.runVerification]. */
@Suppress("unused", "UNUSED_VARIABLE", "unused", "unused", "unused", "unused")
internal class VerifyContinuation(val owner: DeviceVerifier, continuation: Continuation<Any?>?) : ContinuationImpl(
        continuation
) {
  internal var result: Any? = null
  internal var state = 0
  internal var verifier: DeviceVerifier? = null
  internal var session: DeviceRequest? = null
  internal var token: String? = null
  internal var callback: PayLoadCallback? = null
  internal var dataCallback: DataCallback? = null
  internal var config: BureauBackendConfig? = null
  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // The or keeps the low bits and sets the sign bit, so a state of 1 becomes Integer.MIN_VALUE +
    // 1.
    state = state or Integer.MIN_VALUE
    // The four middle arguments are null, so on resume the data reaches runVerification only
    // through owner and this object's fields.
    return DeviceVerifier.runVerification(owner, null, null, null, null, this)
  }
}
