/*
 * Builds the manual sync worker for WorkManager and passes it the injected ManualSyncUseCase,
 * which WorkManager's default reflection-based creation could not supply.
 */
package com.garlazo.activities.settings.workmanager

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.garlazo.datasync.usecase.ManualSyncUseCase
import javax.inject.Inject

class ManualSyncWorkerFactory @Inject constructor(
    private val manualSyncUseCase: ManualSyncUseCase
): WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters): ListenableWorker? {
        // Worker classes are matched by their fully qualified name. Returning null for any other
        // class lets WorkManager fall back to its default worker creation.
        return when(workerClassName) {
            ManualSyncDataWorker::class.java.name -> ManualSyncDataWorker(
                context = appContext,
                params = workerParameters,
                manualSyncUseCase = manualSyncUseCase
            )
            else -> null
        }
    }
}
