/*
 * Holds the key names for address output data and starts LocationStoreWorker as a one-off job.
 * getLocation returns null and enqueues nothing when both the GPS and network providers are off.
 * Otherwise it enqueues a request, tagged "locationWorker", that needs a connected network and
 * carries the entry point as "source". It returns LiveData for that request's WorkInfo.
 */
package com.garlazo.location

import android.content.Context
import android.location.LocationManager
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf

object LocationUtil {
    const val STREET_NUMBER = "street_number"
    const val STREET_NAME = "street_name"
    const val CITY = "city"
    const val PROVINCE = "province"
    const val DISTRICT = "district"
    const val SUB_DISTRICT = "sub_district"
    const val POSTAL_CODE = "postal_code"
    const val ADDRESS_LINE = "address_line"

    fun getLocation(context: Context, entryPoint: String): LiveData<WorkInfo>? {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Both providers must be disabled for this early return; one enabled provider is enough to
        // continue.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !locationManager.isProviderEnabled(
                LocationManager.NETWORK_PROVIDER
            )
        ) {
            return null
        }
        Log.d("LocationStoreWorker","storing location")
        // The job stays queued until a network connection is available.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val inputData = workDataOf("source" to entryPoint)
        val workRequest = OneTimeWorkRequest.Builder(LocationStoreWorker::class.java)
            .addTag("locationWorker")
            .setConstraints(constraints)
            .setInputData(inputData)
            .build()

        WorkManager.getInstance(context).enqueue(listOf(workRequest))

        // The LiveData is looked up by this request's id, so observers follow only this run,
        // including its output data once it finishes.
        return WorkManager.getInstance(context).getWorkInfoByIdLiveData(workRequest.id)
    }
}
