/*
 * Runs a one-off accounting data migration on the backend from a WorkManager job and records its
 * progress in the shared migration status of AppBookSyncManager. doWork starts a request only when
 * that status asks for one. initiateDataMigration marks the status SCHEDULED, posts to the
 * migration endpoint through one Volley queue shared by all instances, and returns at once, so the
 * worker reports success before any reply arrives. The reply or error callback later writes
 * SCHEDULED, MIGRATION_REQUIRED_AGAIN, SUCCESS or FAILED back to the same status.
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

class AccountingMigrationWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    @Throws(JSONException::class)
    override fun doWork(): Result {
        // Only these two states start a request. SCHEDULED, SUCCESS and FAILED are left alone, so
        // a network error recorded as FAILED is not resent from here.
        if (AppBookSyncManager.getInstance().migrationStatus == "MIGRATION_NOT_REQUESTED" ||
            AppBookSyncManager.getInstance().migrationStatus == "MIGRATION_REQUIRED_AGAIN"
        ) {
            initiateDataMigration(inputData)
        }
        return Result.success()
    }

    @Throws(JSONException::class)
    fun initiateDataMigration(workerData: Data) {
        // Taken before the request is sent and passed to updateAllDirtyFlag on full success.
        val startTime = System.currentTimeMillis()
        val queue = migrationQueue
        // The system property garlazo.api.url, as in AppConfigManager.getAuthUrl, points it at the backend stand-in.
        var migrationUrl = (System.getProperty("garlazo.api.url") ?: "https://api-v4.books-app.example") + "/ac/api/v2/migration"
        // This must be checked before the status is set to SCHEDULED below, or the reMigrate query
        // would never be added.
        if (AppBookSyncManager.getInstance().migrationStatus == "MIGRATION_REQUIRED_AGAIN") {
            migrationUrl += "?reMigrate=true"
        }
        // Set before sending, so a worker run while this request is pending finds SCHEDULED and
        // does not send another.
        AppBookSyncManager.getInstance().migrationStatus = "SCHEDULED"
        val responseListener = Response.Listener<JSONObject> { response ->
            try {
                AppBookSyncManager.getInstance().migrationStatus = "SCHEDULED"
                if (response != null) {
                    val migrationResponseObj = response.getJSONObject("data")
                    if (migrationResponseObj != null) {
                        val migrationResponse =
                            Gson().fromJson(response.toString(), MigrationResponse::class.java)
                        // SCHEDULED wins over FAILED, and FAILED wins over SUCCESS. For example,
                        // business SUCCESS, customer FAILED and transaction SCHEDULED ends as
                        // SCHEDULED. A null part status matches none of these values, and if no
                        // branch matches, the status stays SCHEDULED.
                        if (
                            migrationResponse.data?.businessStatus.equals("SCHEDULED") ||
                            migrationResponse.data?.customerStatus.equals("SCHEDULED") ||
                            migrationResponse.data?.transactionStatus.equals("SCHEDULED")
                        ) {
                            // at least one part is still scheduled, reset the migration timestamp
                            AppBookSyncManager.getInstance().migrationStatus = "SCHEDULED"
                            AppBookSyncManager.getInstance().migrationTimestamp = 0L
                        } else if (migrationResponse.data?.businessStatus.equals("FAILED") ||
                            migrationResponse.data?.customerStatus.equals("FAILED") ||
                            migrationResponse.data?.transactionStatus.equals("FAILED")
                        ) {
                            // at least one part failed, set status to MIGRATION_REQUIRED_AGAIN.
                            AppBookSyncManager.getInstance().migrationStatus = "MIGRATION_REQUIRED_AGAIN"
                        } else if (migrationResponse.data?.businessStatus.equals("SUCCESS") &&
                            migrationResponse.data?.customerStatus.equals("SUCCESS") &&
                            migrationResponse.data?.transactionStatus.equals("SUCCESS")
                        ) {
                            // all are successful
                            AppBookSyncManager.getInstance().migrationStatus = "SUCCESS"
                            // update the dirty flag in BusinessRepository with the time the migration was initiated
                            BusinessRepository.getInstance(Application.appContext).updateAllDirtyFlag(startTime)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any parse or database exception makes the next doWork run send the request again
                // with reMigrate=true.
                AppBookSyncManager.getInstance().migrationStatus = "MIGRATION_REQUIRED_AGAIN"
                FirebaseCrashlytics.getInstance().log(e.localizedMessage)
            }
        }
        val errorListener = Response.ErrorListener(::onMigrationError)
        val stringRequest: JsonObjectRequest =
            object : JsonObjectRequest(Request.Method.POST, migrationUrl, null, responseListener, errorListener) {
                override fun getHeaders(): Map<String, String> {
                    return AuthHelper.getRequestHeaders()
                }
            }
        // A negative retry count means Volley does not retry a failed request, so the error goes
        // straight to onMigrationError.
        stringRequest.retryPolicy = DefaultRetryPolicy(0, -1, 1.0f)

        queue.add(stringRequest)
    }

    companion object {
        /**
         * Created on first use and shared by every worker instance.
         */
        private val migrationQueue by lazy { Volley.newRequestQueue(Application.appContext) }

        @JvmStatic
        fun onMigrationError(error: VolleyError) {
            // just set the status to failed.
            AppBookSyncManager.getInstance().migrationStatus = "FAILED"
            FirebaseCrashlytics.getInstance().recordException(error)
        }
    }
}
