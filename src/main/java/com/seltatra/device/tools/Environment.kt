package com.seltatra.device.tools

import androidx.annotation.Keep

class Environment {
    @Keep
    companion object {
        /**
         * Indicates that the development is production environment.
         */
        const val ENV_PRODUCTION = "PRODUCTION_ENVIRONMENT"

        /**
         * Indicates that the development is sandbox environment.
         */
        const val ENV_SANDBOX = "SANDBOX_ENVIRONMENT"
    }
}
