/*
 * Records exceptions in Firebase Crashlytics as non-fatal reports through recordException. The tag
 * passed with an exception is not used, and text messages go only to print.
 */
package com.garlazo.base.logger.implementation

import com.garlazo.base.logger.api.LogType
import com.garlazo.base.logger.api.Logger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

internal class DefaultLogger @Inject constructor() : Logger {

    override fun log(message: String, type: LogType, tag: String) {
        print(message, type, tag)
    }

    override fun log(exception: Exception, tag: String) {
        FirebaseCrashlytics.getInstance().recordException(exception)
    }

    // Message logging is a no-op in this build.
    private fun print(message: String, type: LogType, tag: String) {
    }
}
