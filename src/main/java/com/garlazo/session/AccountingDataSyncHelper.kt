/*
 * Queues a background upload of one changed record. updateEntity serializes the entity with Gson
 * and packs it into WorkManager input data, together with the table's endpoint, table name,
 * primary-key name and value, and the capture time. It then enqueues an AccountingDataSyncWorker
 * that needs a connected network. Every such request shares one unique work name, so they form a
 * single ordered chain.
 */
package com.garlazo.session

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.WorkManagerImpl
import com.garlazo.datasync.migration.SyncTableEnum
import com.garlazo.preference.AppConfigManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import java.util.Collections

class AccountingDataSyncHelper {
    companion object {
        private const val DATA_SYNC_WORKER = "data_sync_work"

        fun updateEntity(context: Context, entity: Any, syncDetail: SyncTableEnum, pkValue: String) {
            // Any exception, from Gson, the preference store or WorkManager, is caught and only
            // its message is logged to Crashlytics, so the caller never sees a failure and the
            // change is not queued.
            runCatching {
                // captured_at is the moment of the local change; the worker later passes it to the
                // dirty-flag update.
                var data = Data.Builder()
                    .putString("request_body", Gson().toJson(entity))
                    .putString("sync_endpoint", syncDetail.syncEndpoint)
                    .putString("table_name", syncDetail.tableName)
                    .putString("pk_value", pkValue)
                    .putString("pk_name", syncDetail.pkName)
                    .putLong("captured_at", System.currentTimeMillis())
                var constraints =
                    Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                // The preference defaults to true when unset. It is read after the input is built,
                // so with sync disabled the data is built and then dropped without enqueuing.
                if (!AppConfigManager.getInstance().preferences.getBoolean("is_sync_enabled", true)) return
                val oneTimeWorkRequest =
                    OneTimeWorkRequest.Builder(AccountingDataSyncWorker::class.java)
                        .addTag(DATA_SYNC_WORKER)
                        .setInputData(data.build())
                        .setConstraints(constraints)
                        .build()

                val workManager = WorkManagerImpl.getInstance(context)
                // APPEND_OR_REPLACE under one unique name chains the requests, so they run one at a
                // time in the order they were queued, each once a network is connected. A chain
                // that has failed or was cancelled is replaced by a new one.
                workManager.enqueueUniqueWork(
                    DATA_SYNC_WORKER,
                    ExistingWorkPolicy.APPEND_OR_REPLACE,
                    Collections.singletonList(oneTimeWorkRequest)
                )
            }.onFailure { e ->
                FirebaseCrashlytics.getInstance()
                    .log(e.localizedMessage)
            }
        }
    }
}
