package com.zoho.livechat.android.modules.core.ui.helpers

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.data.repositories.CommonPreferencesRepository
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.commonpreferences.domain.usecases.GetDataFromSharedPreferencesUseCases
import com.zoho.livechat.android.modules.commonpreferences.domain.usecases.SaveDataToSharedPreferencesUseCases
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.salesiqembed.ktx.orFalse

internal object SalesIQPreferences {

    /**
     * Lazily initialized reference to the SharedPreferences repository.
     *
     * This repository will be initialized with the application context from the `MobilistenInitProvider`.
     * The repository instance is then accessed lazily when a preference operation is needed.
     */
    private val commonPreferencesRepository by lazy {
        // Throws NullPointerException on first access if MobilistenInitProvider.application()
        // returns null. Kotlin's lazy stores nothing when its initializer throws, so the next
        // access tries again. Once created, this one repository serves dataUseCase, every
        // saveDataUseCase instance, the direct getters and remove.
        CommonPreferencesRepository.getInstance(MobilistenInitProvider.application()!!)
    }

    /**
     * Lazily initialized `GetDataFromSharedPreferencesUseCases` for reading data from the SharedPreferences.
     */
    @JvmStatic
    val dataUseCase: GetDataFromSharedPreferencesUseCases by lazy {
        // Created on first read and reused afterwards. That first read also initializes
        // commonPreferencesRepository, so it fails the same way when no application is available.
        GetDataFromSharedPreferencesUseCases(commonPreferencesRepository)
    }

    /**
     * A new `SaveDataToSharedPreferencesUseCases` for writing data to the SharedPreferences on every access.
     */
    @JvmStatic
    val saveDataUseCase: SaveDataToSharedPreferencesUseCases
        get() = SaveDataToSharedPreferencesUseCases(commonPreferencesRepository)

    /**
     * Checks if a preference with the given [preferenceKey] exists in the SharedPreferences.
     *
     * @param preferenceKey The key of the preference to check.
     * @return `true` if the preference exists, `false` otherwise.
     */
    @JvmStatic
    fun contains(preferenceKey: PreferenceKey): Boolean =
        dataUseCase.contains(preferenceKey).data.orFalse()

    /**
     * Retrieves a boolean value from SharedPreferences with the given [preferenceKey].
     *
     * @param preferenceKey The key of the preference to retrieve.
     * @param defaultValue The default value to return if the preference does not exist.
     * @return The stored boolean value, or [defaultValue] if no value is found.
     */
    @JvmStatic
    @JvmOverloads
    fun getBoolean(preferenceKey: PreferenceKey, defaultValue: Boolean = false): Boolean =
        commonPreferencesRepository.getBoolean(preferenceKey, defaultValue).data ?: defaultValue

    /**
     * Retrieves an integer value from SharedPreferences with the given [preferenceKey].
     *
     * @param preferenceKey The key of the preference to retrieve.
     * @param defaultValue The default value to return if the preference does not exist.
     * @return The stored integer value, or [defaultValue] if no value is found.
     */
    @JvmStatic
    @JvmOverloads
    fun getInt(preferenceKey: PreferenceKey, defaultValue: Int = 0): Int =
        commonPreferencesRepository.getInt(preferenceKey, defaultValue).data ?: defaultValue

    /**
     * Retrieves a long value from SharedPreferences with the given [preferenceKey].
     *
     * @param preferenceKey The key of the preference to retrieve.
     * @param defaultValue The default value to return if the preference does not exist.
     * @return The stored long value, or [defaultValue] if no value is found.
     */
    @JvmStatic
    @JvmOverloads
    fun getLong(preferenceKey: PreferenceKey, defaultValue: Long = 0): Long =
        commonPreferencesRepository.getLong(preferenceKey, defaultValue).data ?: defaultValue

    /**
     * Retrieves a string value from SharedPreferences with the given [preferenceKey].
     *
     * @param preferenceKey The key of the preference to retrieve.
     * @param defaultValue The default value to return if the preference does not exist.
     * @return The stored string value as returned by the repository.
     */
    @JvmStatic
    @JvmOverloads
    fun getString(preferenceKey: PreferenceKey, defaultValue: String? = null): String? =
        commonPreferencesRepository.getString(preferenceKey, defaultValue).data

    /**
     * Retrieves a set of strings from SharedPreferences with the given [preferenceKey].
     *
     * @param preferenceKey The key of the preference to retrieve.
     * @param defaultValue The default value to return if the preference does not exist.
     * @return The stored set of strings as returned by the repository.
     */
    @JvmStatic
    @JvmOverloads
    fun getStringSet(preferenceKey: PreferenceKey, defaultValue: Set<String>? = null): Set<String>? =
        commonPreferencesRepository.getStringSet(preferenceKey, defaultValue).data


    /**
     * Saves a boolean value to SharedPreferences with the given [preferenceKey].
     *
     * @param preferenceKey The key to associate with the boolean value.
     * @param value The boolean value to save.
     * @return The [SaveDataToSharedPreferencesUseCases] returned by the saving operation.
     */
    @JvmStatic
    fun putBoolean(preferenceKey: PreferenceKey, value: Boolean): SaveDataToSharedPreferencesUseCases =
        saveDataUseCase.putBoolean(preferenceKey, value)

    /**
     * Saves an integer value to SharedPreferences with the given [preferenceKey].
     *
     * @param preferenceKey The key to associate with the integer value.
     * @param value The integer value to save.
     * @return The [SaveDataToSharedPreferencesUseCases] returned by the saving operation.
     */
    @JvmStatic
    fun putInt(preferenceKey: PreferenceKey, value: Int): SaveDataToSharedPreferencesUseCases =
        saveDataUseCase.putInt(preferenceKey, value)

    /**
     * Saves a long value to SharedPreferences with the given [preferenceKey].
     *
     * @param preferenceKey The key to associate with the long value.
     * @param value The long value to save.
     * @return The [SaveDataToSharedPreferencesUseCases] returned by the saving operation.
     */
    @JvmStatic
    fun putLong(preferenceKey: PreferenceKey, value: Long): SaveDataToSharedPreferencesUseCases =
        saveDataUseCase.putLong(preferenceKey, value)

    /**
     * Saves a string value to SharedPreferences with the given [preferenceKey].
     *
     * @param preferenceKey The key to associate with the string value.
     * @param value The string value to save.
     * @return The [SaveDataToSharedPreferencesUseCases] returned by the saving operation.
     */
    @JvmStatic
    fun putString(preferenceKey: PreferenceKey, value: String?): SaveDataToSharedPreferencesUseCases =
        saveDataUseCase.putString(preferenceKey, value)

    /**
     * Saves a set of strings to SharedPreferences with the given [preferenceKey].
     *
     * @param preferenceKey The key to associate with the set of strings.
     * @param value The set of strings to save.
     * @return The [SaveDataToSharedPreferencesUseCases] returned by the saving operation.
     */
    @JvmStatic
    fun putStringSet(
        preferenceKey: PreferenceKey,
        value: Set<String?>?
    ): SaveDataToSharedPreferencesUseCases =
        saveDataUseCase.putStringSet(preferenceKey, value)

    /**
     * Removes the preference with the given [preferenceKey] from SharedPreferences.
     *
     * @param preferenceKey The key of the preference to remove.
     * @return The [SalesIQResult] of the removal operation.
     */
    @JvmStatic
    fun remove(preferenceKey: PreferenceKey): SalesIQResult<Unit> =
        commonPreferencesRepository.remove(preferenceKey)

    /**
     * Clears the encrypted SharedPreferences data.
     *
     * @return The [SalesIQResult] of the clearing operation.
     */
    @JvmStatic
    fun clearEncryptedData(): SalesIQResult<Unit> =
        saveDataUseCase.clearEncryptedData()
}
