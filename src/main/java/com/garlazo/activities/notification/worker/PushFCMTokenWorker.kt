/*
 * Runs PostFcmTokenUseCase repeatedly as a background WorkManager job. scheduleWeeklyFCMTokenPush
 * builds a periodic request for PushFCMTokenWorker and enqueues it under a unique name. On each
 * period WorkManager calls doWork, which blocks its worker thread until the suspending use case
 * returns.
 */
package com.garlazo.activities.notification.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.garlazo.domain.notification.PostFcmTokenUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking

@HiltWorker
class PushFCMTokenWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val postFcmTokenUseCase: PostFcmTokenUseCase
): Worker(context, workerParams) {
    override fun doWork(): Result = try {
        // runBlocking lets the synchronous doWork of Worker wait for the suspending use case.
        runBlocking { postFcmTokenUseCase() }
        Result.success()
    } catch (_: Exception) {
        // something went wrong performing this try again later
        Result.retry()
    }
}

/**
 * Period between runs, in days, passed to the periodic request below.
 */
private const val PUSH_FCM_TOKEN_PERIOD_DAYS = 14L

fun scheduleWeeklyFCMTokenPush(context: Context) {
    val req = PeriodicWorkRequestBuilder<PushFCMTokenWorker>(PUSH_FCM_TOKEN_PERIOD_DAYS, TimeUnit.DAYS)
        .build()

    val workManager = WorkManager.getInstance(context)
    // REPLACE cancels any work already queued as push_fcm_token_work and enqueues this request, so
    // each call restarts the 14-day cycle.
    workManager
        .enqueueUniquePeriodicWork(
            "push_fcm_token_work",
            ExistingPeriodicWorkPolicy.REPLACE,
            req
        )
}
