/*
 * Schedules a repeating daily alarm that broadcasts to DailyDueDateNotificationReceiver, either
 * after the device boots or when sent the custom "BootReceiver" action. The first trigger is today
 * at 8:00, moved to tomorrow when SessionManager records a run less than a day ago. Each
 * reschedule cancels the matching earlier alarm before setting the new one.
 */
package com.garlazo.managers

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.garlazo.managers.local_notification.domain.DailyDueDateNotificationReceiver
import com.garlazo.session.SessionManager
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * @Description : Setting the alarm for the daily due date notification at 8:00 AM everyday
 */
class BootReceiver : BroadcastReceiver() {

    override fun onReceive(
        context: Context?,
        intent: Intent?
    ) {
        // Both the boot action and the literal "BootReceiver" action are accepted; a null context
        // skips everything because the alarm service is needed.
        if ((intent?.action == Intent.ACTION_BOOT_COMPLETED || intent?.action == "BootReceiver") && context != null) {
            // Set the alarm here.
            SessionManager.getInstance().setDailyBroadcastRun()
            val calendar = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 8)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
            }
            // If the last run was less than a day ago, the first run is moved to the next day
            val lastRunTime = SessionManager.getInstance().dailyDueDateLastRun
            // A value of -1 means no recorded run. Example: booting at 7:00 after a run yesterday
            // at 8:00 gives 23 hours, so the first alarm moves to tomorrow at 8:00. A start time
            // already past today fires right away under AlarmManager.
            if (lastRunTime != -1L && Date().time - lastRunTime < TimeUnit.DAYS.toMillis(1)) {
                calendar.add(Calendar.DAY_OF_MONTH, 1)
            }
            val startTime = calendar.timeInMillis
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val dailyDueDateNotificationIntent = Intent(context, DailyDueDateNotificationReceiver::class.java)
            val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(
                    context,
                    0,
                    dailyDueDateNotificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getBroadcast(
                    context,
                    0,
                    dailyDueDateNotificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            // The same receiver, request code 0 and intent match any earlier PendingIntent, so
            // cancel removes the previous alarm and the repeat is not doubled.
            alarmManager.cancel(pendingIntent)
            alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP,
                startTime,
                DAY_DURATION_MILLISECONDS,
                pendingIntent
            )
        }
    }

    companion object {
        private const val DAY_DURATION_MILLISECONDS = 86_400_000L
    }
}
