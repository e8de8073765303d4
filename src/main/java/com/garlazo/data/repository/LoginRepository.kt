/*
 * Serves the login screens. Three calls pass straight through to LoginRemoteDataSource, while
 * loadAppConfig reads one fixed Firestore config document and copies its fields into
 * AppConfigManager preferences and BusinessRepository.appConfig. It then reports whether the guest
 * feature is on. The returned flag always comes from preferences, either as stored before the read
 * or as rewritten from the fetched document.
 */
package com.garlazo.data.repository

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.database.entity.AppConfig
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.model.request.GuestSessionRequest
import com.garlazo.model.request.GuestSessionResponse
import com.garlazo.model.request.LoginRequest
import com.garlazo.model.response.CheckPasswordExistResponse
import com.garlazo.model.response.LoginOtpResponse
import com.garlazo.preference.AppConfigManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await

/**
 * Holds no state of its own; the caller builds and supplies the data source.
 */
class LoginRepository(private val remoteDataSource: LoginRemoteDataSource) {
    
    suspend fun getOtp(request: LoginRequest, phone: String): ApiResponse<LoginOtpResponse> {
        return remoteDataSource.getOtp(request, phone)
    }
    
    suspend fun checkPasswordExists(request: LoginRequest): ApiResponse<CheckPasswordExistResponse> {
        return remoteDataSource.checkPasswordExists(request)
    }
    
    suspend fun getGuestUserSession(request: GuestSessionRequest): ApiResponse<GuestSessionResponse> {
        return remoteDataSource.getGuestUserSession(request)
    }
    
    /**
     * Returns true only when the stored enable_guest_feature equals 1. For example, a stored 0 or
     * 2, or a missing key (which defaults to 0), gives false.
     */
    suspend fun loadAppConfig(): Boolean {
        val firestoreRepo = FirebaseFirestore.getInstance()
            .collection("app_config")
            .document("3.60.0-bud")
        // Read before the fetch so that a failed load, or an error while copying fields, still
        // yields the last stored value.
        var guestFeatureEnabled = AppConfigManager.getInstance().preferences.getInt("enable_guest_feature", 0) == 1
        // Passing Runnable::run as the executor runs the listener directly on the thread that
        // completes the task rather than on the main thread.
        val load = firestoreRepo.get()
            .addOnSuccessListener(Runnable::run) { snapShot ->
                try {
                    //app config value updated to sharedpreferences
                    BusinessRepository.appConfig = snapShot.toObject(AppConfig::class.java)
                    AppConfigManager.getInstance().editor
                        .putInt("whatsapp_auth", BusinessRepository.appConfig.whatsappAuth).apply()
                    AppConfigManager.getInstance().editor
                        .putInt("enable_guest_feature", BusinessRepository.appConfig.enableGuestFeature).apply()
                    AppConfigManager.getInstance().editor
                        .putInt("default_tab_login", BusinessRepository.appConfig.defaultTabLogin).apply()
                    AppConfigManager.getInstance().editor
                        .putString("default_tab_name", BusinessRepository.appConfig.defaultTabName).apply()
                    AppConfigManager.getInstance().editor
                        .putInt("DEFAULT_TAB_PERCENTAGE", BusinessRepository.appConfig.defaultTabTarget).apply()
                    AppConfigManager.getInstance().editor
                        .putInt("PROFILE_SETUP_TARGET", BusinessRepository.appConfig.profileSetupTarget).apply()
                    AppConfigManager.getInstance().editor
                        .putString("excelReportApi", BusinessRepository.appConfig.excelReportApi).apply()
                    // Re-read from preferences rather than taken from appConfig, so the result
                    // follows the same equals-1 rule as the value read before the fetch.
                    guestFeatureEnabled =
                        AppConfigManager.getInstance().preferences.getInt("enable_guest_feature", 0) == 1
                } catch (crashlytics: Exception) {
                    // Any error while mapping or storing the snapshot is recorded and swallowed.
                    // Keys written before the error keep their new values, because each put is
                    // applied on its own.
                    FirebaseCrashlytics.getInstance().recordException(crashlytics)
                }
            }
        // waits for the load and its listener; a failed load returns the value stored by the last one
        runCatching { load.await() }
        return guestFeatureEnabled
    }
}
