/*
 * Restores customer data through CustomerStoreRepo. A true result from insertCustomerDataNew leads
 * to setSyncBookData(false), and a false result sets SYNC_CUSTOMER_TAB to true instead.
 */
package com.garlazo.setup

import com.garlazo.datasync.repository.CustomerStoreRepo
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.koin.java.KoinJavaComponent.inject

class CustomerDataSync {

    private val customerStoreRepo: CustomerStoreRepo by inject(CustomerStoreRepo::class.java)

    suspend fun execute() {
        try {
            if (customerStoreRepo.insertCustomerDataNew()) {
                SetupManager.getInstance().setSyncBookData(false)
            } else {
                // Preference errors are caught here on their own, so they are recorded without
                // reaching the outer handler.
                try {
                    val editor = SetupManager.getInstance().editor
                    editor.putBoolean("SYNC_CUSTOMER_TAB", true)
                    editor.apply()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            ex.printStackTrace()
        }
    }

}
