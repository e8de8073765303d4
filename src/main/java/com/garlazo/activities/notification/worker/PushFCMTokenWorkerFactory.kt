/*
 * Builds PushFCMTokenWorker for WorkManager when the requested class name matches, passing in the
 * injected PostFcmTokenUseCase. For any other name it returns null, which lets WorkManager fall
 * back to its default way of creating workers.
 */
package com.garlazo.activities.notification.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.garlazo.domain.notification.PostFcmTokenUseCase
import javax.inject.Inject

class PushFCMTokenWorkerFactory @Inject constructor(
    private val postFcmTokenUseCase: PostFcmTokenUseCase
): WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = when(workerClassName) {
        PushFCMTokenWorker::class.java.name -> PushFCMTokenWorker(
            appContext, workerParameters, postFcmTokenUseCase
        )
        else -> null
    }
}
