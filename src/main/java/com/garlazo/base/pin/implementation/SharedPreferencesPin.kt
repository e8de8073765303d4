/*
 * Base Pin that wraps one SharedPreferences and runs every operation on the injected IO dispatcher
 * through withContext. Reads and writes choose a typed getter or putter from the runtime type of
 * the default or value, and each method turns exceptions into a fallback result instead of
 * throwing.
 */
package com.garlazo.base.pin.implementation

import android.content.SharedPreferences
import com.garlazo.base.pin.api.Pin
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Pin implementation that abstract SharedPreferences.
 */
abstract class SharedPreferencesPin(
    private val sharedPreferences: SharedPreferences,
    private val ioDispatcher: CoroutineDispatcher,
) : Pin {

    /**
     * Deletes all data associated with this Pin instance.
     */
    override suspend fun clear(): Boolean = withContext(ioDispatcher) {
        return@withContext try {
            with(sharedPreferences.edit()) {
                clear()
                apply()
                commit()
            }
            // Returns true whenever no exception is thrown; the Boolean from commit() is not used.
            true
        } catch (exception: Exception) {
            false
        }
    }

    /**
     * Reads the value, associated with the specified key, and returns defaultValue if there is none.
     */
    override suspend fun <T> read(key: String, defaultValue: T): T = withContext(ioDispatcher) {
        return@withContext try {
            // The default's runtime type picks the getter; a key stored under another type makes
            // the getter throw ClassCastException, caught below, so a stored String "5" read with
            // default 0 yields 0.
            when (defaultValue) {
                is Boolean -> sharedPreferences.getBoolean(key, defaultValue)
                is Int -> sharedPreferences.getInt(key, defaultValue)
                is Double -> sharedPreferences.getFloat(key, defaultValue.toFloat()).toDouble()
                is Float -> sharedPreferences.getFloat(key, defaultValue)
                is Long -> sharedPreferences.getLong(key, defaultValue)
                is String -> sharedPreferences.getString(key, defaultValue)
                else -> throw UnsupportedOperationException("Data type is not supported.")
            }
        } catch (exception: Exception) {
            defaultValue
        }.let {
            @Suppress("UNCHECKED_CAST")
            (it as T)
        }
    }

    /**
     * Associates a value with the specified key. Overwrites an existing value if the key already exists.
     */
    override suspend fun <T> save(key: String, value: T): Boolean = withContext(ioDispatcher) {
        return@withContext try {
            with(sharedPreferences.edit()) {
                // Any other type is saved as its toString() text, and a Double is narrowed to
                // Float, so 0.1 reads back as 0.10000000149011612.
                when (value) {
                    is Boolean -> putBoolean(key, value)
                    is Int -> putInt(key, value)
                    is Double -> putFloat(key, value.toFloat())
                    is Float -> putFloat(key, value)
                    is Long -> putLong(key, value)
                    else -> putString(key, value.toString())
                }
                // commit() writes synchronously, and its Boolean becomes the result of save.
                commit()
            }
        } catch (exception: Exception) {
            false
        }
    }
}
