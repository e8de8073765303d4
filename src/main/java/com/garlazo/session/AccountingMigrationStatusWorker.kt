/*
 * Asks the server for migration progress and stores the outcome in
 * AppBookSyncManager.migrationStatus. When the status is not yet SUCCESS, doWork sends a GET with
 * the auth headers and returns success at once, without waiting for the reply. The response
 * handler folds the three per-entity statuses into one stored status. That stored status drives
 * the throttle and the worker choice in AccountingMigrationHelper. Once all three report SUCCESS,
 * every local dirty flag is updated with the time the check started.
 */
package com.garlazo.session

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.garlazo.Application
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.datasync.AppBookSyncManager
import com.garlazo.datasync.model.MigrationResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject

class AccountingMigrationStatusWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    @Throws(JSONException::class)
    override fun doWork(): Result {
        if (AppBookSyncManager.getInstance().migrationStatus != "SUCCESS") {
            val workerData: Data = this.inputData
            checkMigrationStatus(workerData)
        }
        // The request's outcome never reaches this result; a failed call only shows in
        // Crashlytics, and the next initialDataMigration after the window queues another check.
        return Result.success()
    }

    @Throws(JSONException::class)
    fun checkMigrationStatus(workerData: Data) {
        // Taken before the request is sent, so the time passed to updateAllDirtyFlag is earlier
        // than the server's answer.
        val currentSystemMilliTimeStamp = System.currentTimeMillis()
        // Volley.newRequestQueue delivers responses on the main thread, so both listeners run
        // there, apart from the worker thread.
        val queue = Volley.newRequestQueue(Application.appContext)
        val request = object : JsonObjectRequest(
            Request.Method.GET,
            // The system property garlazo.api.url, as in AppConfigManager.getAuthUrl, points it at the stand-in.
            (System.getProperty("garlazo.api.url") ?: "https://api-v4.example") + "/ac/api/v2/migration",
            null,
            Response.Listener { jsonObject ->
                queue.stop()
                onMigrationStatusResponse(currentSystemMilliTimeStamp, jsonObject)
            },
            Response.ErrorListener { error ->
                queue.stop()
                onMigrationStatusError(error)
            }
        ) {
            override fun getHeaders(): MutableMap<String, String> {
                return AuthHelper.getRequestHeaders()
            }
        }
        // A retry count of -1 means Volley does not resend; a failure goes straight to
        // onMigrationStatusError.
        request.retryPolicy = DefaultRetryPolicy(0, -1, 1f)
        queue.add(request)
    }

    companion object {
        @JvmStatic
        fun onMigrationStatusError(error: VolleyError) {
            FirebaseCrashlytics.getInstance()
                .recordException(error)
        }

        private fun onMigrationStatusResponse(
            currentSystemMilliTimeStamp: Long,
            jsonObject: JSONObject?
        ) {
            try {
                // getJSONObject throws JSONException when data is missing or not an object, so
                // such a reply ends in the catch and leaves the status unchanged.
                if (jsonObject != null && jsonObject.getJSONObject("data") != null && jsonObject.getJSONObject("data") != null) {
                    val migrationResponse: MigrationResponse = Gson().fromJson(jsonObject.toString(), MigrationResponse::class.java)
                    // The checks run in order, so SCHEDULED wins over FAILED: business SUCCESS,
                    // customer FAILED and transaction SCHEDULED store SCHEDULED. A null field
                    // never matches.
                    if (migrationResponse.data?.businessStatus?.equals("SCHEDULED", ignoreCase = false) == true
                        || migrationResponse.data?.customerStatus?.equals("SCHEDULED", ignoreCase = false) == true
                        || migrationResponse.data?.transactionStatus?.equals("SCHEDULED", ignoreCase = false) == true
                    ) {
                        AppBookSyncManager.getInstance().migrationStatus = "SCHEDULED"
                    } else if (
                        migrationResponse.data?.businessStatus?.equals("FAILED", ignoreCase = false) == true
                        || migrationResponse.data?.customerStatus?.equals("FAILED", ignoreCase = false) == true
                        || migrationResponse.data?.transactionStatus?.equals("FAILED", ignoreCase = false) == true
                    ) {
                        // This status makes the helper wait 60 minutes and then queue the full
                        // migration again.
                        AppBookSyncManager.getInstance().migrationStatus = "MIGRATION_REQUIRED_AGAIN"
                    } else if (migrationResponse.data?.businessStatus?.equals(
                            "SUCCESS",
                            ignoreCase = false
                        ) == true
                        && migrationResponse.data?.customerStatus.equals(
                            "SUCCESS",
                            ignoreCase = false
                        )
                        && migrationResponse.data?.transactionStatus.equals(
                            "SUCCESS",
                            ignoreCase = false
                        )
                    ) {
                        // Reached only when all three fields are SUCCESS. Any other mix leaves the
                        // stored status as it was, so the helper keeps queuing checks.
                        AppBookSyncManager.getInstance().migrationStatus = "SUCCESS"
                        BusinessRepository.getInstance(Application.appContext)
                            .updateAllDirtyFlag(currentSystemMilliTimeStamp)
                    }
                }
            } catch (e: Exception) {
                // Parse and repository errors are only logged by message, not recorded as
                // exceptions.
                FirebaseCrashlytics.getInstance()
                    .log(e.localizedMessage)
            }
        }
    }
}
