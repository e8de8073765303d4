/*
 * Opens the private "OnboardingPref" shared preferences once, through the application context, and
 * exposes them from the companion object. initialize() must run before preferences is read,
 * because the lateinit pref throws UninitializedPropertyAccessException until it is set.
 */
package com.garlazo.preference

import android.content.Context
import android.content.SharedPreferences
import com.garlazo.Application
import javax.inject.Singleton

/**
 * These are file-private, so they are separate from the same-named variables in
 * OnboardingPrefManager.kt. A non-null instance makes later initialize() calls do nothing.
 */
private var instance: AppsFlyerPrefManager? = null
private lateinit var editor: SharedPreferences.Editor
private lateinit var pref: SharedPreferences

@Singleton
class AppsFlyerPrefManager {
    companion object {

        fun initialize() {
            if(instance == null) {
                // The !! throws NullPointerException if appContext has not been set yet.
                val context = Application.appContext!!
                val manager = AppsFlyerPrefManager()
                pref = context.getSharedPreferences("OnboardingPref", Context.MODE_PRIVATE)
                editor = pref.edit()
                instance = manager
            }
            instance!!
        }

        /** The "OnboardingPref" preferences that initialize() opened; AppOnBoardingPin reads them. */
        val preferences: SharedPreferences
            get() = pref

    }
}
