/*
 * Tracker that forwards each event name to TalsanoAnalytics.triggerSurvey; the parameter map is
 * ignored.
 */
package com.garlazo.base.tracker.implementation

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.garlazo.analytics.TalsanoAnalytics
import com.garlazo.base.tracker.api.Tracker
import javax.inject.Inject

class TalsanoTracker @Inject constructor(): Tracker {

    override fun track(
        activity: Activity,
        event: String,
        parameter: Map<String, Any?>
    ) {
        // Events from activities that are not FragmentActivity return without any trigger.
        if (activity !is FragmentActivity){
            return
        }
        TalsanoAnalytics.triggerSurvey(activity, event)
    }
}
