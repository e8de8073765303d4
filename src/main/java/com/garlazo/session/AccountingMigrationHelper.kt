/*
 * Decides, at most once per throttle window, which migration worker to queue. initialDataMigration
 * checks how long ago AppBookSyncManager's migrationTimestamp was set and then stamps the current
 * time. It queues AccountingMigrationWorker when migration was never requested or must run again.
 * While any other non-SUCCESS status is stored, it queues AccountingMigrationStatusWorker instead.
 * Both go under one unique name with REPLACE, so a new request replaces any pending one of either
 * kind.
 */
package com.garlazo.session

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.WorkManagerImpl
import com.garlazo.datasync.AppBookSyncManager
import com.garlazo.preference.AppConfigManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Collections

class AccountingMigrationHelper {
    companion object {
        /**
         * 30 minutes in milliseconds: 1000 * 60 * 30 = 1,800,000.
         */
        private const val API_CALL_DELAY: Int = 1000 * 60 * 30
        private const val DATA_MIGRATION_WORKER = "data_migration_work"

        fun initialDataMigration(context: Context) {
            try {
                if (!AppConfigManager.getInstance().preferences.getBoolean("is_sync_enabled", true)) return
                // This holds milliseconds, the same unit that migrationTimestamp is written in
                // below.
                val currentTimeSeconds = System.currentTimeMillis()
                val timeDuration =
                    currentTimeSeconds - AppBookSyncManager.getInstance().migrationTimestamp
                // Example: with a stamp at 10:00 and status SCHEDULED, a call at 10:20 gives
                // 1,200,000 ms, which is not above 1,800,000, so it returns; a call at 10:31
                // passes. With MIGRATION_REQUIRED_AGAIN the window is 60 minutes, so a call passes
                // only after 11:00.
                if (timeDuration <= if(AppBookSyncManager.getInstance().migrationStatus == "MIGRATION_REQUIRED_AGAIN") 1000 * 60 * 60 else API_CALL_DELAY ) return
                // The stamp is renewed before the status is checked, so even a SUCCESS status,
                // which queues nothing, restarts the window.
                AppBookSyncManager.getInstance().migrationTimestamp = System.currentTimeMillis()
                if (AppBookSyncManager.getInstance().migrationStatus == "MIGRATION_NOT_REQUESTED" || AppBookSyncManager.getInstance().migrationStatus == "MIGRATION_REQUIRED_AGAIN") {
                    val constraints = Constraints
                            .Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    val oneTimeWorkRequest = OneTimeWorkRequest.Builder(AccountingMigrationWorker::class.java)
                            .addTag(Companion.DATA_MIGRATION_WORKER)
                            .setConstraints(constraints)
                            .build()
    
                    val workManager = WorkManagerImpl.getInstance(context)
                    workManager.enqueueUniqueWork(
                            Companion.DATA_MIGRATION_WORKER,
                            ExistingWorkPolicy.REPLACE,
                            Collections.singletonList(oneTimeWorkRequest)
                    )
                } else if (AppBookSyncManager.getInstance().migrationStatus != "SUCCESS") {
                    val constraints = Constraints
                            .Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    val oneTimeWorkRequest = OneTimeWorkRequest.Builder(AccountingMigrationStatusWorker::class.java)
                            .addTag(Companion.DATA_MIGRATION_WORKER)
                            .setConstraints(constraints)
                            .build()
                    val workManager = WorkManagerImpl.getInstance(context)
                    workManager.enqueueUniqueWork(
                            Companion.DATA_MIGRATION_WORKER,
                            ExistingWorkPolicy.REPLACE,
                            Collections.singletonList(oneTimeWorkRequest)
                    )
                }
            } catch (e: Exception) {
                // Failures are only logged; any that occur after the stamp was renewed still make
                // the next attempt wait a full window.
                FirebaseCrashlytics.getInstance()
                        .log(e.localizedMessage)
            }
        }
    }
}
