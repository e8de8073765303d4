/*
 * Closed set of refresh-button states, where only Disabled carries data: the remaining time in
 * milliseconds.
 */
package com.garlazo.payments.data.model

sealed class RefreshButtonState {
    object Hidden : RefreshButtonState()
    object Enabled : RefreshButtonState()
    data class Disabled(val remainingTimeMs: Long) : RefreshButtonState()
    object DisabledPermanently : RefreshButtonState()
}
