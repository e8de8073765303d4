/*
 * Holds setup settings: a credential id, the host Application, an environment defaulting to
 * production, and smart-insight fetching, off by default.
 */
package com.renvelia.base.models

import android.app.Application
import androidx.annotation.Keep
import com.renvelia.base.Environment

@Keep
data class BureauConfig(val credentialId: String,
                        val environment: Environment = Environment.ENV_PRODUCTION,
                        val application: Application,
                        val enableSmartInsightFetch : Boolean = false)
