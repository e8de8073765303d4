/*
 * Exposes SharedPreferences that are created lazily on first access from IndexedSupplier(9) and
 * cast on each read.
 */
package com.garlazo.home.security

import android.content.SharedPreferences
import com.garlazo.datasync.restore.IndexedSupplier

object SecurityAwarenessManager {
    private val preferencesDelegate = lazy(IndexedSupplier(9))

    val preferences: SharedPreferences
        get() = preferencesDelegate.value as SharedPreferences
}
