/*
 * Periodic work, scheduled by HomeHelper.dailyUpdateStatusReset to start just after midnight, that
 * marks the daily business update as unseen again on every book of the current user while the
 * experiment flag is on.
 */
package com.garlazo.activities.home

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.session.User
import com.garlazo.utils.RemoteConfigUtils

class DailyUpdateStatusResetWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    override fun doWork(): Result {
        if(RemoteConfigUtils.getRemoteConfig().getBoolean("daily_business_update_experiment")) {
            val allBooks: List<BookEntity> =
                BusinessRepository.getInstance(applicationContext).getBusinessListRaw(User.getUserId())
            for(b: BookEntity in allBooks) {
                b.isDailyBusinessUpdateSeen = 0
                // Each book is written back one at a time with a synchronous insert, which works
                // here because doWork runs off the main thread.
                BusinessRepository.getInstance(applicationContext).insertBookSync(b)
            }
        }
        return Result.success()
    }
}
