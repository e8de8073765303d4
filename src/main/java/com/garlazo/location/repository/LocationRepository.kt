/*
 * Uploads a user location through LocationRemoteService and keeps the formatted date of the last
 * accepted upload in the LOCATION_PREF preferences. The constructor builds the service from the
 * configured auth URL and opens those preferences. storeLocation posts the DTO and writes
 * LAST_SAVED on success, and hasSaveTodaysLocation compares that stored value with today's
 * formatted date.
 */
package com.garlazo.location.repository

import android.content.Context
import android.content.SharedPreferences
import com.garlazo.Application
import com.garlazo.data.restclient.ApiEmptyResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.data.restclient.RestClient
import com.garlazo.location.UserLocationDto
import com.garlazo.preference.AppConfigManager
import com.garlazo.utils.Utility
import java.util.Date

class LocationRepository constructor(context: Context) {

    companion object {
        /**
         * Builds a new repository on each call and throws if Application.appContext is null.
         */
        fun getInstance(): LocationRepository = LocationRepository(Application.appContext!!)
    }

    private val locationRemoteService: LocationRemoteService
    private val pref: SharedPreferences
    private val editor: SharedPreferences.Editor

    init {
        val baseUrl = AppConfigManager.getInstance().getAuthUrl()
        locationRemoteService =
            RestClient.retrofit(baseUrl).create(LocationRemoteService::class.java)
        pref = context.getSharedPreferences("LOCATION_PREF", Context.MODE_PRIVATE)
        editor = pref.edit()
    }

    private fun setLocationSaved() {
        // Must use the same formatter as hasSaveTodaysLocation, or the comparison there never
        // matches.
        editor.putString("LAST_SAVED", Utility.formatIsoDate(Date())).apply()
    }

    // True when the last successful upload happened on the current date.
    val hasSaveTodaysLocation: Boolean
        get() = try {
            val lastSavedDate = pref.getString("LAST_SAVED", "") ?: ""
            lastSavedDate == Utility.formatIsoDate(Date())
        } catch (e: Exception) {
            false
        }

    suspend fun storeLocation(userId: String, userLocationDto: UserLocationDto): Boolean {
        val response =
            locationRemoteService.storeLocation(
                userId,
                "3.93.1",
                5563,
                userLocationDto
            )

        // Both success and empty responses count as saved. Any other response leaves LAST_SAVED
        // unchanged, and exceptions thrown by the call propagate to the caller.
        return when (response) {
            is ApiSuccessResponse,
            is ApiEmptyResponse -> {
                setLocationSaved()
                true
            }
            else -> false
        }
    }
}
