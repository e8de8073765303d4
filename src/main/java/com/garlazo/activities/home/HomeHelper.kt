/*
 * Schedules the two WorkManager jobs behind the daily business update. The first is a one-time
 * activation at an hour and minute read from remote config. The second is a status reset that
 * repeats every 24 hours, starting just after midnight. Both get their first delay from getDiff,
 * which returns the milliseconds from now until the next time the clock shows the given time.
 */
package com.garlazo.activities.home

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import com.garlazo.utils.RemoteConfigUtils
import java.util.Calendar
import java.util.Collections
import java.util.concurrent.TimeUnit

class HomeHelper {
    companion object {
        private const val DAILY_UPDATE_ACTIVATION_WORK = "daily_update_activation_work"
        private const val DAILY_UPDATE_STATUS_RESET_WORK = "daily_update_status_reset_work"
        private fun getDiff(hours: String, minutes: String): Long {
            // Both strings must parse as integers, or toInt throws NumberFormatException.
            val h = hours.toInt()
            val m = minutes.toInt()
            val calendar = Calendar.getInstance()
            val now = calendar.timeInMillis
            // Moves to tomorrow when the target time has passed or is at most one minute ahead.
            // Example: at 13:30 with a target of 09:00 the hour has passed, so the delay is 19.5
            // hours. At 08:59 with a target of 09:00 it stays today, and the delay is under a
            // minute.
            if ((calendar[Calendar.HOUR_OF_DAY] > h) ||
                (calendar[Calendar.HOUR_OF_DAY] == h && calendar[Calendar.MINUTE] + 1 >= m)
            ) {
                calendar.add(Calendar.DAY_OF_MONTH, 1)
            }
            calendar[Calendar.HOUR_OF_DAY] = h
            calendar[Calendar.MINUTE] = m
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            return calendar.timeInMillis - now
        }

        fun dailyUpdateActivation(context: Context) {
            val hours = RemoteConfigUtils.getRemoteConfigString("daily_update_activation_hour")
            val minutes = RemoteConfigUtils.getRemoteConfigString("daily_update_activation_minute")
            val diffToCurrent = getDiff(hours, minutes)

            val dailyUpdateReq =
                OneTimeWorkRequest.Builder(DailyUpdateActivateWorker::class.java)
                    .setInitialDelay(diffToCurrent, TimeUnit.MILLISECONDS)
                    .addTag(DAILY_UPDATE_ACTIVATION_WORK)
                    .build()

            // KEEP leaves an activation that is already pending in place and drops this request,
            // so repeated calls do not push the run time back.
            WorkManagerImpl.getInstance(context)
                .enqueueUniqueWork(
                    DAILY_UPDATE_ACTIVATION_WORK,
                    ExistingWorkPolicy.KEEP,
                    Collections.singletonList(dailyUpdateReq)
                )
        }

        fun dailyUpdateStatusReset(context: Context) {
            val hours = "00"
            val minutes = "01"
            val diffToMidNight = getDiff(hours, minutes)

            val periodicWork =
                PeriodicWorkRequest.Builder(
                    DailyUpdateStatusResetWorker::class.java,
                    24,
                    TimeUnit.HOURS
                )
                    .setInitialDelay(diffToMidNight, TimeUnit.MILLISECONDS)
                    .build()

            val workManager = WorkManagerImpl.getInstance(context)
            // This is fixed to REPLACE, so each call cancels any pending reset and starts the
            // 24-hour cycle again from the next 00:01.
            val periodicPolicy = ExistingPeriodicWorkPolicy.REPLACE
            // unique periodic work maps its policy onto the one-time policy
            val workPolicy =
                if (periodicPolicy == ExistingPeriodicWorkPolicy.KEEP) ExistingWorkPolicy.KEEP
                else ExistingWorkPolicy.REPLACE
            WorkContinuationImpl(
                workManager,
                DAILY_UPDATE_STATUS_RESET_WORK,
                workPolicy,
                Collections.singletonList(periodicWork),
                null
            ).enqueue()
        }
    }
}
