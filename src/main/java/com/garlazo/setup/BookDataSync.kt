/*
 * Restores a business's book data once through BookStoreRepo and can then send the user home.
 * execute reads the SYNC_BOOK_DATA preference and inserts only when it is false or missing. It
 * records failures in Crashlytics instead of throwing, so the navigation step still runs after an
 * error.
 */
package com.garlazo.setup

import android.app.Activity
import com.garlazo.activities.home.MainActivity
import com.garlazo.datasync.repository.BookStoreRepo
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent.inject

/**
 * Inserts the book data of a business from the sync data and optionally
 * returns to the home screen afterwards.
 */
class BookDataSync(val activity: Activity, val businessId: String, private val dataType: Int,
                   val navigateHomeAfterSync: Boolean) {

    private val bookStoreRepo: BookStoreRepo by inject(BookStoreRepo::class.java)

    suspend fun execute() {
        try {
            // Skip the insert when book data is already synced, but still navigate below
            if (!SetupManager.getInstance().preferences.getBoolean("SYNC_BOOK_DATA", false)) {
                var categoryFallback: Boolean
                categoryFallback = bookStoreRepo.insertBookData(businessId,dataType, navigateHomeAfterSync)
                try {
                    // A false result from the insert sets SYNC_CUSTOMER_TAB to true, while a true
                    // result leaves that flag as it was.
                    if (!categoryFallback) {
                        val editor = SetupManager.getInstance().editor
                        editor.putBoolean("SYNC_CUSTOMER_TAB", true)
                        editor.apply()
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            ex.printStackTrace()
        }
        if (navigateHomeAfterSync){
            // Starting an activity must happen on the main thread, but execute may run on any
            // dispatcher, so the switch wraps both starting MainActivity and finishing this
            // activity.
            withContext(Dispatchers.Main) {
                MainActivity.startActivityAndClearTop(activity)
                activity.finish()
            }
        }
    }
}
