/*
 * Decides once per install whether referrer data should be read and, if so, returns a Single that
 * connects to the install referrer service, with InstallReferrerListener completing it. Both
 * fields are member-injected, so they must be set before startDetectingInstalls is called.
 */
package com.garlazo.controllers.installreferrer

import android.util.Log
import com.android.installreferrer.api.InstallReferrerClient
import com.garlazo.tutor.prefs.PreferencesManager
import io.reactivex.Single
import javax.inject.Inject

class InstallReferrerController {

    @Inject
    lateinit var installReferrerClient: InstallReferrerClient

    @Inject
    lateinit var preferencesManager: PreferencesManager

    fun startDetectingInstalls(): Single<Map<String, String>> {
        val sharedPref = preferencesManager.sharedPreferences
        val isInstallFirstTime = sharedPref.getBoolean(FIRST_INSTALL, true)
        if (!isInstallFirstTime) {
            Log.d("InstalReferrer", "Not a first install, exiting Install Referrer Controller")
            return Single.error(IllegalStateException("This is not an app first install, continue to read deeplink"))
        } else {
            // The first-install flag defaults to true and is cleared here at call time, before any
            // subscription, so later calls return an error even if this lookup fails.
            sharedPref.edit().putLong(INSTALL_DATE, System.currentTimeMillis()).apply()
            sharedPref.edit().putBoolean(FIRST_INSTALL, false).apply()
        }

        return Single.create<Map<String, String>> { emitter ->
            installReferrerClient.startConnection(
                InstallReferrerListener(this, emitter)
            )
        }

    }

    companion object {
        private const val FIRST_INSTALL = "FIRST_INSTALL"
        private const val INSTALL_DATE = "install_date"
        const val REFERRAL_CODE_KEY = "referral_code"
    }

}
