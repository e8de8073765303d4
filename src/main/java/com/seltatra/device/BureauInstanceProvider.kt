/*
 * Creates a BureauAPI with the application context rather than the given Context; Java callers may
 * omit environment, which defaults to production.
 */
package com.seltatra.device

import android.content.Context
import androidx.annotation.Keep

object BureauInstanceProvider {

    @Keep
    @JvmStatic
    @JvmOverloads
    fun getBureauApiInstance(
            context: Context,
            clientId: String,
            environment: String = "PRODUCTION_ENVIRONMENT"
    ): BureauAPI {
        return BureauAPI(context.applicationContext, clientId, environment)
    }

}
