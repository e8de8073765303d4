/*
 * A mutable holder for optional share text and an optional PendingIntent, both starting as null.
 */
package com.garlazo.utils

import android.app.PendingIntent

class ShareIntentBuilder {
    var shareText: String? = null
    var pendingIntent: PendingIntent? = null
}
