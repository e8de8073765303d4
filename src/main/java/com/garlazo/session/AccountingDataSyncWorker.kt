/*
 * Uploads one queued record change and, on success, clears its local dirty flag. doWork hands the
 * input data to callSync, which posts the JSON body through a private one-thread Volley queue, and
 * then blocks on a latch until a listener counts it down. The error listener sets syncFailed
 * before the countdown, so doWork sees it and asks WorkManager to retry. The success listener
 * updates the local row through BusinessRepository before releasing the latch.
 */
package com.garlazo.session

import com.garlazo.data.restclient.RestClient
import android.content.Context
import android.database.DatabaseUtils
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.android.volley.DefaultRetryPolicy
import com.android.volley.ExecutorDelivery
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.NoCache
import com.garlazo.Application
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.datasync.migration.SyncTableEnum
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor

class AccountingDataSyncWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    /**
     * Counted down by whichever listener runs for the single request; until then doWork stays
     * blocked on the worker thread.
     */
    private val syncDone = CountDownLatch(1)
    /**
     * Written on the queue's thread and read in doWork once the latch opens; the write comes
     * before the countdown.
     */
    @Volatile
    private var syncFailed = false

    @Throws(JSONException::class)
    override fun doWork(): Result {
        val workerData: Data = inputData
        callSync(workerData)
        // Waits for the request to finish. A failed call is recorded in Crashlytics and the work
        // is retried.
        syncDone.await()
        return if (syncFailed) Result.retry() else Result.success()
    }

    @Throws(JSONException::class)
    fun callSync(workerData: Data) {
        val requestBody = workerData.getString("request_body")
        val table_name = Ref.ObjectRef<String?>()
        table_name.element = workerData.getString("table_name")
        // The rename works on the raw JSON text, so every occurrence of created_at, in keys and in
        // string values alike, becomes createdAt. A JSONException here leaves callSync before any
        // request exists and propagates out of doWork without waiting on the latch.
        val body = JSONObject(requestBody?.replace("created_at", "createdAt"))
        // The sync endpoint from the input is appended directly to the base returned by
        // RestClient.onApiHost.
        val requestUrl = RestClient.onApiHost("https://api-v4.example/ac/api/v2/firestore/") + workerData.getString("sync_endpoint")
        // The listeners run on the queue's own thread, not the main thread, so the wait in doWork
        // cannot hold up the response it waits for.
        val queue = RequestQueue(NoCache(), BasicNetwork(HurlStack()), 1, ExecutorDelivery(Executor { it.run() }))
        queue.start()
        val request = object : JsonObjectRequest(
            requestUrl,
            body,
            Response.Listener { jsonObject ->
                onSyncResponse(workerData, table_name, jsonObject)
                // countDown comes last, so the local dirty-flag update has finished before doWork
                // returns success.
                queue.stop()
                syncDone.countDown()
            },
            Response.ErrorListener { error ->
                reportSyncError(error)
                queue.stop()
                // Set before countDown so the flag is already true when doWork wakes.
                syncFailed = true
                syncDone.countDown()
            }
        ) {
            override fun getHeaders(): MutableMap<String, String> {
                return AuthHelper.getRequestHeaders()
            }
        }
        // With a maximum retry count of -1, Volley makes no retry of its own: a failure goes
        // straight to the error listener and retrying is left to WorkManager.
        request.retryPolicy = DefaultRetryPolicy(0, -1, 1f)
        queue.add(request)
    }

    companion object {
        private fun onSyncResponse(workerData: Data, table_name: Ref.ObjectRef<String?>, jsonObject: JSONObject?) {
            try {
                val pkValue = workerData.getString("pk_value")
                val pkName = workerData.getString("pk_name")
                // captured_at was stored with putLong, so the map holds a Long; the current time
                // is used only when the key is absent.
                val TIMESTAMP = workerData.keyValueMap["captured_at"] as? Long ?: System.currentTimeMillis()
                // Example: the association table is cleared by the two ids in the response's data
                // object, each escaped as an SQL literal, so productId p1 and categoryId c2 give
                // product_id = 'p1' and category_id = 'c2'. Every other table is cleared by the
                // single primary key from the input. A missing table_name makes the !! throw,
                // which lands in the catch.
                if(jsonObject != null && table_name.element!! == SyncTableEnum.PRODUCT_CATEGORY_ASSOCIATION.tableName){
                    val data = jsonObject.getJSONObject("data")
                    val productWhereClause = "product_id = " + DatabaseUtils.sqlEscapeString(data.getString("productId"))
                    val categoryWhereClause = "category_id = " + DatabaseUtils.sqlEscapeString(data.getString("categoryId"))
                    BusinessRepository.getInstance(Application.appContext).updateDirtyFlagForCompositePK(table_name.element.toString(), "$productWhereClause and $categoryWhereClause", TIMESTAMP)
                }else {
                    BusinessRepository.getInstance(Application.appContext).updateDirtyFlag(table_name.element, pkName, pkValue, TIMESTAMP)
                }
                FirebaseCrashlytics.getInstance()
                    .log("success ${table_name.element}")
            } catch (e: Exception) {
                // Exceptions here are recorded but do not set syncFailed, so the work still ends
                // as success.
                FirebaseCrashlytics.getInstance()
                    .recordException(e)
            }
        }

        @JvmStatic
        fun reportSyncError(error: VolleyError) {
            FirebaseCrashlytics.getInstance()
                .recordException(error)
        }
    }
}
