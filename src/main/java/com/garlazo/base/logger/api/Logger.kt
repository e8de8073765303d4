/*
 * Logging contract: text messages with a severity and tag, or exceptions with a tag.
 */
package com.garlazo.base.logger.api

interface Logger {

    fun log(message: String, type: LogType = LogType.Verbose, tag: String = TAG)

    fun log(exception: Exception, tag: String = TAG)

    companion object {
        @Deprecated("")
        const val TAG = "Logger"
    }
}
