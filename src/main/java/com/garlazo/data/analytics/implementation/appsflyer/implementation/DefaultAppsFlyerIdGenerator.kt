/*
 * Implements the AppsFlyer ID contract by asking the AppsFlyer SDK singleton for its UID, using
 * the application context that Hilt injects.
 */
package com.garlazo.data.analytics.implementation.appsflyer.implementation

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.garlazo.data.analytics.implementation.appsflyer.api.AppsFlyerIdGenerator
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class DefaultAppsFlyerIdGenerator @Inject constructor(
    @ApplicationContext private val context: Context
) : AppsFlyerIdGenerator {

    /**
     * A null UID from the SDK becomes an empty string, so callers never receive null.
     */
    override fun generateAppsFlyerId(): String =
        AppsFlyerLib.getInstance().getAppsFlyerUID(context) ?: ""
}
