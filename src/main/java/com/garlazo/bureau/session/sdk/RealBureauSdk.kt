package com.garlazo.bureau.session.sdk

import com.renvelia.devicefingerprint.BureauAPI
import com.renvelia.devicefingerprint.tools.DataCallback

import javax.inject.Inject

/** Production [BureauSdk] that forwards straight to the static [BureauAPI] facade. */
internal class RealBureauSdk @Inject constructor() : BureauSdk {
    /**
     * Holds no state of its own. All instances share the single static BureauAPI state.
     */
    override fun submit(callback: DataCallback) = BureauAPI.submit(callback)

    override fun isInitialized() = BureauAPI.isInitialized()

    override fun setUserId(userId: String) = BureauAPI.setUserId(userId)
}
