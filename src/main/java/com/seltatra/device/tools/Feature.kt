package com.seltatra.device.tools

import androidx.annotation.Keep

class Feature {
    /**
     * These are plain vals, not const, so they are read at runtime instead of being inlined.
     */
    @Keep
    companion object {
        /**
         * Indicates that the set of data enabled for authentication.
         */
        val ENABLE_AUTH: Int = 26

        /**
         * Indicates that the set of data enabled for behavioural biometrics.
         */
        val ENABLE_BEHAVIOURAL_BIOMETRICS: Int = 28
    }
}
