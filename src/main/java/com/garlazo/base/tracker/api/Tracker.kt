/*
 * Contract for sending a named event with parameters from an Activity.
 */
package com.garlazo.base.tracker.api

import android.app.Activity

interface Tracker {
    fun track(activity: Activity, event: String, parameter: Map<String, Any?>)
}
