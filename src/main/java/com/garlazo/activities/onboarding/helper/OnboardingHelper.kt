package com.garlazo.activities.onboarding.helper

import android.app.Activity

/**
 * Holds the listener that a screen gives to hear the HTTP status of a failed server call (-1: none).
 * Its one caller is another version's PIN screen (PaymentPinActivity); no call of this version
 * reports a status to it.
 */
class OnboardingHelper(val activity: Activity) {
    var listener: ((Int) -> Unit)? = null

    fun startListening(listener: (Int) -> Unit) {
        this.listener = listener
    }
}
