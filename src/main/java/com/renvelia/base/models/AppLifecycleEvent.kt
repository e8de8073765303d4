/*
 * Records one app lifecycle status string paired with its timestamp.
 */
package com.renvelia.base.models

import androidx.annotation.Keep

@Keep
data class AppLifecycleEvent(val status: String, val ts: Long)
