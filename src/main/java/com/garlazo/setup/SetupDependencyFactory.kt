/*
 * Supplies lazy property initializers with objects chosen by a fixed index. Most indices yield a
 * new data store repository, and several types repeat under different indices. The rest yield the
 * configured remote config instance, config reads, Unit or a lookup map. Callers wrap an instance
 * in lazy and cast the Lazy to the expected type, so each index must match its caller's type.
 */
package com.garlazo.setup

import com.garlazo.activities.onboarding.TaggedCompleteListener
import com.garlazo.datasync.repository.AppExpenseCategoryStoreRepo
import com.garlazo.datasync.repository.AppExpenseTransactionStoreRepo
import com.garlazo.datasync.repository.AppInventoryHistoryStoreRepo
import com.garlazo.datasync.repository.AppProductCategoryAssociationStoreRepo
import com.garlazo.datasync.repository.AppProductCategoryStoreRepo
import com.garlazo.datasync.repository.AppTransactionItemStoreRepo
import com.garlazo.datasync.repository.AppUserProductStoreRepo
import com.garlazo.datasync.repository.BookStoreRepo
import com.garlazo.datasync.repository.CustomerStoreRepo
import com.garlazo.datasync.repository.TransactionStoreRepo
import com.garlazo.utils.RemoteConfigUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.util.HashMap
import kotlin.text.CharDirectionality

// Creates the value selected by index when a lazy dependency is first read.
class SetupDependencyFactory(private val index: Int) : () -> Any {
    /**
     * Each call builds a new object, so separate lazy properties never share a repository even
     * when their types match. Indices outside 0 to 27, including negatives, fall through to
     * ProfileSuccessMessageActivity's showOldForm read.
     */
    override fun invoke(): Any {
        // The result is typed Any, so a wrong index is not caught here but fails as a
        // ClassCastException where the caller uses the value.
        return when (index) {
            0 -> TransactionStoreRepo()
            1 -> AppExpenseCategoryStoreRepo()
            2 -> AppExpenseTransactionStoreRepo()
            3 -> BookStoreRepo()
            4 -> CustomerStoreRepo()
            5 -> TransactionStoreRepo()
            6 -> AppExpenseCategoryStoreRepo()
            7 -> AppExpenseTransactionStoreRepo()
            8 -> AppUserProductStoreRepo()
            9 -> AppInventoryHistoryStoreRepo()
            10 -> AppProductCategoryStoreRepo()
            11 -> AppProductCategoryAssociationStoreRepo()
            12 -> BookStoreRepo()
            13 -> CustomerStoreRepo()
            14 -> TransactionStoreRepo()
            15 -> AppExpenseCategoryStoreRepo()
            16 -> AppExpenseTransactionStoreRepo()
            17 -> AppTransactionItemStoreRepo()
            18 -> AppUserProductStoreRepo()
            19 -> AppInventoryHistoryStoreRepo()
            20 -> AppExpenseCategoryStoreRepo()
            21 -> AppExpenseTransactionStoreRepo()
            // getInstance returns the shared default instance, so unlike the repository cases this
            // value is not new. Every call reapplies the settings, the defaults and the fetch.
            22 -> FirebaseRemoteConfig.getInstance().apply {
                val settings = FirebaseRemoteConfigSettings.Builder()
                        .setMinimumFetchIntervalInSeconds(3600L)
                        .setFetchTimeoutInSeconds(5000L).build()
                setConfigSettingsAsync(settings)
                val defaultsAndroid: Map<String, Any> = RemoteConfigUtils.defaults
                val defaultsFirebase = HashMap<String, Any>()
                for (entry in defaultsAndroid.entries) {
                    val entryValue = entry.value
                    // Byte arrays become text through String(bytes) in the platform default
                    // charset. Every other value goes through toString, so 5 becomes "5" and true
                    // becomes "true".
                    if (entryValue is ByteArray) {
                        defaultsFirebase[entry.key] = String(entryValue)
                    } else {
                        defaultsFirebase[entry.key] = entryValue.toString()
                    }
                }
                setDefaultsAsync(defaultsFirebase)
                fetchAndActivate().addOnCompleteListener(TaggedCompleteListener(this, 1) as OnCompleteListener<Boolean>)
            }
            23 -> RemoteConfigUtils.getString("customer_care_number")
            24 -> Unit // BukuSearchView's empty left-drawable click
            25 -> Unit // BukuSearchView's empty left-drawable click
            26 -> RemoteConfigUtils.getConfigValues()
            // Keys are each direction's value number, and associateBy keeps the last entry if two
            // entries share a key.
            27 -> CharDirectionality.entries.associateBy { it.value }
            else -> RemoteConfigUtils.TransactionTabConfig.shouldShowOldForm()
        }
    }
}
