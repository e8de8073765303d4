package com.garlazo.tutor.prefs

import android.content.Context
import android.content.SharedPreferences

/** The tutorial's own preferences file ("material_intro_preferences"), also used for install flags. */
class PreferencesManager(context: Context?) {
    val sharedPreferences: SharedPreferences =
        requireNotNull(context).getSharedPreferences("material_intro_preferences", Context.MODE_PRIVATE)
}
