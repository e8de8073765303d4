/*
 * Handles the two clicks on PpobActivity: handlerType 0 hides the keyboard and goes back, and any
 * other value logs a reminders event and opens ReminderActivity.
 */
package com.garlazo.payments.ppob.base.view

import android.content.Intent
import android.view.View
import com.garlazo.analytics.AppAnalytics
import com.garlazo.payments.ppob.reminders.view.ReminderActivity
import com.garlazo.utils.InputUtils

class PpobActivityClickListener(
    private val activity: PpobActivity,
    private val handlerType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (handlerType) {
            0 -> {
                // The keyboard is hidden before going back, so it does not stay open over the
                // previous screen.
                InputUtils.hideSoftKeyboard(activity)
                activity.onBackPressed()
            }
            else -> {
                AppAnalytics.logEventWithProps(
                    "ppob_reminders",
                    AppAnalytics.PropBuilder().apply {
                        putValue("entry_point", "ppob_buy_page")
                        // The type is always "listrik_postpaid", whichever product is on screen.
                        putValue("type", "listrik_postpaid")
                    }, true, true
                )
                activity.startActivity(
                    Intent(
                        activity,
                        ReminderActivity::class.java
                    )
                )
            }
        }
    }
}
