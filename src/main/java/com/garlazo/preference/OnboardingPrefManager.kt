/*
 * Records which onboarding items have been shown, as boolean flags keyed by id in the private
 * "OnboardingPref" preferences. getInstance() lazily builds one manager from the application
 * context. Its constructor opens the preferences and the editor that isShown() reads and
 * markShown() writes.
 */
package com.garlazo.preference

import android.content.Context
import android.content.SharedPreferences
import com.garlazo.Application
import javax.inject.Singleton

private var instance: OnboardingPrefManager? = null
private lateinit var editor: SharedPreferences.Editor
private lateinit var pref: SharedPreferences

@Singleton
class OnboardingPrefManager(context: Context) {
    init {
        pref = context.getSharedPreferences("OnboardingPref", Context.MODE_PRIVATE)
        editor = pref.edit()
    }

    fun isShown(id:String): Boolean{
        // An id that has never been marked reads as false.
        return pref.getBoolean(id, false)
    }
    fun markShown(id:String?){
        // A null id returns without writing anything.
        id?:return
        editor.putBoolean(id, true)
        // apply() persists to disk in the background, but the in-memory preferences update at
        // once, so isShown(id) returns true right after this.
        editor.apply()
    }

    companion object {
        fun getInstance(): OnboardingPrefManager {
            if(instance == null) {
                instance = OnboardingPrefManager(Application.appContext!!)
            }

            return instance!!
        }
    }

}
