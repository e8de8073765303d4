package com.garlazo.payments.data.model

/**
 * Train polling configuration
 *
 * @property pollingTimeInSeconds numbers of seconds for polling retries, default -> 300 --> 5 minutes
 * @property pollingInternalSeconds numbers of seconds for polling retry interval, default -> 10 --> 10 seconds
 * @property redirectionUrlContains part of the redirection url to look for, default -> "/redirect"
 */
data class TrainPollingConfig(
    val pollingTimeInSeconds: Int? = 300,
    val pollingInternalSeconds: Int = 10,
    val redirectionUrlContains: String = "/redirect",
)
