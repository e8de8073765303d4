/*
 * Receives the collected behaviour data as a map keyed by strings.
 */
package com.renvelia.devicefingerprint.callback

import androidx.annotation.Keep

@Keep
interface BehaviourDataCallback {
    fun onComplete(data: Map<String, Any>)
}
