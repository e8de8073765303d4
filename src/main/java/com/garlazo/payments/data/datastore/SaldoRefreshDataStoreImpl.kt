/*
 * Stores, per order ID, a refresh timestamp and a permanent-disable flag in one Preferences
 * DataStore file. Keys are built from the order ID, so every order shares the file. Reads take the
 * current snapshot via first(); writes run as atomic edit transactions.
 */
package com.garlazo.payments.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Declared at top level so the delegate yields one DataStore for this file name per process.
 */
private val Context.saldoRefreshDataStore: DataStore<Preferences> by preferencesDataStore(name = "saldo_refresh_prefs")
@Singleton
class SaldoRefreshDataStoreImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : SaldoRefreshDataStore {

    private val dataStore: DataStore<Preferences>
        get() = context.saldoRefreshDataStore

    // Order "A1" maps to key "refresh_timestamp_A1", so distinct IDs never collide.
    private fun getTimestampKey(orderId: String) = longPreferencesKey("refresh_timestamp_$orderId")
    private fun getDisabledKey(orderId: String) = booleanPreferencesKey("refresh_disabled_$orderId")

    // Null when nothing was saved or after clearRefreshTimestamp.
    override suspend fun getRefreshTimestamp(orderId: String): Long? {
        return dataStore.data.map { preferences ->
            preferences[getTimestampKey(orderId)]
        }.first()
    }

    override suspend fun saveRefreshTimestamp(orderId: String, timestamp: Long) {
        dataStore.edit { preferences ->
            preferences[getTimestampKey(orderId)] = timestamp
        }
    }

    // A missing flag reads as false, so refreshing stays enabled until disabled explicitly.
    override suspend fun isRefreshDisabledPermanently(orderId: String): Boolean {
        return dataStore.data.map { preferences ->
            preferences[getDisabledKey(orderId)] ?: false
        }.first()
    }

    override suspend fun setRefreshDisabledPermanently(orderId: String, disabled: Boolean) {
        dataStore.edit { preferences ->
            preferences[getDisabledKey(orderId)] = disabled
        }
    }

    // Removes only the timestamp; the disable flag keeps its value.
    override suspend fun clearRefreshTimestamp(orderId: String) {
        dataStore.edit { preferences ->
            preferences.remove(getTimestampKey(orderId))
        }
    }
}
