/*
 * Reacts to lifecycle stop and start events. On stop it halts bureau session renewal, logs exit
 * analytics from flags stored in FeaturePrefManager and clears those flags. On start it refreshes
 * the session and renewal for logged-in users and resets tab, filter, sync, banner and BNPL state.
 * The companion's sendExitPaymentNotification turns the stored payment exit data into an analytics
 * event and a broadcast to PaymentNotificationReceiver. Exceptions in both handlers are only
 * printed.
 */
package com.garlazo.managers.lifecycle

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.garlazo.Application
import com.garlazo.analytics.AppAnalytics
import com.garlazo.bureau.session.BureauSessionRenewal
import com.garlazo.constants.AppConst
import com.garlazo.payments.PaymentNotificationReceiver
import com.garlazo.preference.AppConfigManager
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.session.AuthHelper
import com.garlazo.session.SessionManager
import com.garlazo.setup.SetupManager

class AppLifecycleManager : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        // Cancels and clears the coordinator's renewal job; with no coordinator nothing happens.
        BureauSessionRenewal.findCoordinator()?.let { coordinator ->
            coordinator.renewalJob?.cancel()
            coordinator.renewalJob = null
        }
        try {
            // The exit_without_txn value selects the event: 1 logs the utang exit, 2 the transaksi
            // exit, and 0 or any other value logs nothing. It is reset to 0 at the end.
            if (FeaturePrefManager.getInstance()
                .preferences.getInt("exit_without_txn", 0) == 1
            ) {
                AppAnalytics.logEventWithProps(
                    "exit_app_without_utang",
                    AppAnalytics.PropBuilder(),
                    true,
                    true
                )
            }
            if (FeaturePrefManager.getInstance()
                .preferences.getInt("exit_without_txn", 0) == 2
            ) {
                AppAnalytics.logEventWithProps(
                    "exit_app_without_transaksi", AppAnalytics.PropBuilder(), true, true)
            }
            // The add-bank-account flag takes precedence: it clears both payment flags, so no exit
            // payment notification is sent on that stop even if the completing-payment flag was
            // also set.
            if (FeaturePrefManager.getInstance().preferences.getBoolean("EXIT_WITHOUT_ADD_BANK_ACCOUNT_PAYMENT_IN", false)) {
                FeaturePrefManager.getInstance().getPaymentExitIntentData()?.let { data ->
                    AppAnalytics.PropBuilder().apply {
                        putValue("bookId", data.bookId)
                    }.also {
                        AppAnalytics.logEventWithProps("exit_app_without_add_bank_payment_in", it, true, true)
                    }
                }
                FeaturePrefManager.getInstance().setExitWithoutAddBankAccount(false, 0, null)
                FeaturePrefManager.getInstance().setExitWithoutCompletingPayment(false, 0, null)
            } else if (FeaturePrefManager.getInstance().preferences.getBoolean("EXIT_WITHOUT_COMPLETING_PAYMENT_IN", false)) {
                sendExitPaymentNotification()
                FeaturePrefManager.getInstance().setExitWithoutCompletingPayment(false, 0, null)
            }
            FeaturePrefManager.getInstance().setExitWithoutTxn(0)
        } catch (e: Exception) {
            // The exception is only printed, and steps after the one that threw, including the
            // reset of exit_without_txn, do not run.
            e.printStackTrace()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        // Session refresh and renewal start only for a logged-in user; the resets below run
        // regardless.
        if (SessionManager.getInstance().isLoggedIn) {
            AuthHelper.refreshUserSession()
            BureauSessionRenewal.startForegroundRenewal()
        }
        try {
            // Each start clears the three sync flags and returns the previous tab and the customer
            // and cash filters to 0. It also sets show_lending_banner and the BNPL whitelist
            // marker to -1 and marks BNPL data as not refreshed.
            SetupManager.getInstance().editor.apply {
                putBoolean("SYNC_CASH_TAB", false)
                apply()
            }
            SetupManager.getInstance().editor.apply {
                putBoolean("SYNC_PAYMENT_TAB", false)
                apply()
            }
            SetupManager.getInstance().editor.apply {
                putBoolean("SYNC_CUSTOMER_TAB", false)
                apply()
            }
            SessionManager.getInstance().setPrevTab(0)
            FeaturePrefManager.getInstance().editor.apply {
                putInt("CST_SELECTED_FILTER", 0)
                apply()
            }
            FeaturePrefManager.getInstance().editor.apply {
                putInt("CASH_SELECTED_FILTER", 0)
                apply()
            }

            AppAnalytics.trackEventSafely("app_launch")

            AppConfigManager.getInstance().apply {
                AppConst.businessCategoryMap
                editor.apply {
                    putInt("show_lending_banner", -1)
                    apply()
                }
            }
            SessionManager.getInstance().setBnplUserWhiteListed(-1)
            SessionManager.getInstance().hasRefreshedBnplData(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        fun sendExitPaymentNotification() {
            // Without stored exit data nothing is logged or sent.
            val data =
                FeaturePrefManager.getInstance().paymentExitIntentData
                    ?: return
            val customerId = data.customerId
            val bookId = data.bookId

            // paymentType 0 and the stored customer and book ids are passed as extras to
            // PaymentNotificationReceiver.
            val broadcastIntent =
                Intent(Application.appContext, PaymentNotificationReceiver::class.java).apply {
                    putExtra("paymentType", 0)
                    putExtra("customerId", customerId)
                    putExtra("bookId", bookId)
                }
            val props = AppAnalytics.PropBuilder().apply {
                putValue("customerId", data.customerId)
                putValue("bookId", data.bookId)
            }
            AppAnalytics.logEventWithProps("exit_app_without_completing_payment_in", props, false, false)
            // With a null application context the event is still logged, but no broadcast is sent.
            Application.appContext?.sendBroadcast(broadcastIntent)
        }
    }
}
