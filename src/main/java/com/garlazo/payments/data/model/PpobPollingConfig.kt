/*
 * Status polling interval and total duration in seconds, defaulting to 5 and 30.
 */
package com.garlazo.payments.data.model

data class PpobPollingConfig(
    val ppobStatusPollingIntervalSeconds: Long = 5,
    val ppobStatusPollingTotalTimeSeconds: Long = 30,
)
