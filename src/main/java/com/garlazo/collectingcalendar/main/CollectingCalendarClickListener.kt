/*
 * Handles taps on the collecting calendar screen, with the constructor's mode choosing the action,
 * so one class can serve several views: 0 goes back, 1 hides the first content panel and any other
 * value starts adding a collecting date.
 */
package com.garlazo.collectingcalendar.main

import android.content.Intent
import android.view.View
import com.garlazo.analytics.AppAnalytics
import com.garlazo.collectingcalendar.addcollectingdate.AddCollectingDateActivity
import com.garlazo.session.SessionManager

class CollectingCalendarClickListener(private val activity: CollectingCalendarActivity, private val mode:Int):View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0-> {
                activity.onBackPressed()
            }
            1-> {
                activity.binding.firstContentLayout.visibility = View.GONE
                activity.showingEmpty = true
                SessionManager.getInstance().setHasClosedCalendarConfetti(true)
            }
            else->{
                // The analytics event is logged before the new activity starts, with the calendar
                // as its entry point.
                AppAnalytics.logEventWithProps("collecting_calendar_create_new_collecting_date", AppAnalytics.PropBuilder().putValue("entryPoint", "calendar"), true, true)
                activity.startActivity(Intent(activity, AddCollectingDateActivity::class.java))
            }
        }
    }
}
