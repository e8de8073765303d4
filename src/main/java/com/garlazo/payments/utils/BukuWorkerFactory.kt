/*
 * Creates WorkManager workers by class name, so that workers which need injected dependencies are
 * built by the factory that can supply them.
 */
package com.garlazo.payments.utils

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.garlazo.activities.notification.worker.PushFCMTokenWorkerFactory
import com.garlazo.activities.settings.workmanager.ManualSyncWorkerFactory
import javax.inject.Inject

class BukuWorkerFactory @Inject constructor(
    private val bankAccountSyncWorkerFactory: BankAccountSyncWorker.Factory,
    private val manualSyncWorkerFactory: ManualSyncWorkerFactory,
    private val pushFCMTokenWorkerFactory: PushFCMTokenWorkerFactory
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Bank account sync is matched by its fully qualified class name. Any other name goes to
        // the manual sync factory and, if that returns null, to the FCM token factory, whose
        // result is returned as it is. A null result lets WorkManager fall back to its default
        // creation.
        return if (workerClassName == BankAccountSyncWorker::class.java.name) {
            bankAccountSyncWorkerFactory.create(appContext, workerParameters)
        } else manualSyncWorkerFactory.createWorker(
            appContext,
            workerClassName,
            workerParameters
        ) ?: pushFCMTokenWorkerFactory.createWorker(
            appContext,
            workerClassName,
            workerParameters
        )
    }
}
