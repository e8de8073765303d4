package com.garlazo.debug

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

internal val Context.debugHeaderDataStore by preferencesDataStore(name = "debug_header_prefs")
