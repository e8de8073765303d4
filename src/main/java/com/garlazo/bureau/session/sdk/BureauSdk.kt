package com.garlazo.bureau.session.sdk

import com.renvelia.devicefingerprint.tools.DataCallback

/**
 * Indirection over the static [com.renvelia.devicefingerprint.BureauAPI] facade used by the
 * session submitter.
 */
internal interface BureauSdk {
    /**
     * The result arrives only through the callback, not as a return value.
     */
    fun submit(callback: DataCallback)

    fun isInitialized(): Boolean

    fun setUserId(userId: String)
}
