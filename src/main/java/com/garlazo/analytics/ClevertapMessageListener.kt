/*
 * Receives push-messaging events on a base class generated by Hilt. A refreshed token goes to Zoho
 * SalesIQ, or is parked until that SDK reports it is initialized, then to AppsFlyer uninstall
 * tracking and to the backend through PostFcmTokenUseCase. handleIntent inspects the message
 * extras before the base class sees them: it may sync data, log a receipt event, or act on a
 * silent logout or refresh-token command and stop there. onMessageReceived shows a local
 * notification whose tap opens SplashActivity with the message's extras.
 */
package com.garlazo.analytics

import android.app.PendingIntent
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.appsflyer.AppsFlyerLib
import com.garlazo.activities.SplashActivity
import com.garlazo.customersupport.data.zoho.ZohoSupportSdk
import com.garlazo.domain.notification.PostFcmTokenUseCase
import com.garlazo.managers.local_notification.LocalNotificationData
import com.garlazo.managers.local_notification.LocalNotificationManager
import com.garlazo.session.SessionManager
import com.garlazo.setup.CashTransactionDataSync
import com.garlazo.setup.CustomerDataSync
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.RemoteMessage
import com.zoho.salesiqembed.ZohoSalesIQ

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class ClevertapMessageListener : Hilt_ClevertapMessageListener() {
    /**
     * The handler is kept so onDestroy can drop any SwitchRunnable that is still pending.
     */
    private var mainHandler: Handler? = null

    @Inject
    lateinit var postFcmTokenUseCase: PostFcmTokenUseCase

    /**
     * called when fcm token refresh
     */
    override fun onNewToken(token: String) {
        val pending = ZohoSupportSdk.pendingPushToken
        // A blank token skips Zoho entirely, but it is still sent to AppsFlyer and the backend
        // below.
        if (token.isNotBlank()) {
            if (!ZohoSupportSdk.initialized) {
                // Before initialization the token is only stored, not registered with Zoho.
                pending.set(token)
            } else {
                try {
                    ZohoSalesIQ.Notification.enablePush(token, false)
                } catch (e: Exception) {
                    Log.e("ZohoSalesIQ", "Failed to register Zoho push token", e)
                }
            }
        }
        try {
            AppsFlyerLib.getInstance().updateServerUninstallToken(application.applicationContext, token)
        } catch (e: Exception){
            e.printStackTrace()
        }
        // runBlocking blocks the calling thread until the backend post completes.
        runBlocking {
            postFcmTokenUseCase.invoke()
        }
    }

    override fun handleIntent(intent: Intent?) {
        try {
            intent?.extras?.let { extras ->
                if (extras.getString("gcm_activityName") == "com.garlazo.payments.PaymentHistoryDetailsActivity") {
                    // Cash transactions and then customers are synced on the IO dispatcher, and
                    // the intent is not handled until both finish.
                    runBlocking(Dispatchers.IO) {
                        CashTransactionDataSync().execute()
                        CustomerDataSync().execute()
                    }
                }
                if (extras.containsKey("pnId")) {
                    val value = AppAnalytics.PropBuilder()
                    // toString accepts any stored type, and a null value becomes "null".
                    value.putValue("id", extras.get("pnId").toString())
                    AppAnalytics.logEventWithProps("notification_received", value, true, true)
                }
                // A match comes either from the direct extra or from a wzrk_dl string containing
                // the action. Returning early means super.handleIntent never sees the message.
                if (extras.getString("silent_notification_action") == "logout" || extras.getString(
                        "wzrk_dl"
                    )?.contains("silent_notification_action=logout") == true
                ) {
                    //Handle silent force logout
                    try {
                        SessionManager.getInstance().forceLogout()
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    return
                } else if (extras.getString("silent_notification_action") == "refresh_token" || extras.getString(
                        "wzrk_dl"
                    )?.contains("silent_notification_action=refresh_token") == true
                ) {
                    // handle refresh token here
                    try {
                        mainHandler = Handler(Looper.getMainLooper()).apply {
                            post(SwitchRunnable(0))
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    return
                } else {
                    // Ordinary messages, including those with no extras at all, are marked
                    // isFromNotif="true" before the base class handles them.
                    intent?.putExtra("isFromNotif", "true")
                }
            } ?: intent?.putExtra("isFromNotif", "true")
        } catch (e: Exception) {
            // After an exception is recorded, handling still falls through to super.handleIntent.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        super.handleIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        mainHandler?.removeCallbacksAndMessages(null)
        mainHandler = null
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val title = message.notification?.title
        val body = message.notification?.body
        val intent = message.toIntent()
        val activityIntent = Intent(applicationContext, SplashActivity::class.java)
        val bundle = intent.extras
        if (bundle != null) {
            activityIntent.putExtras(bundle)
        }
        // Assigning the flags replaces any flags set earlier on activityIntent.
        activityIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Every notification uses this fixed request code with FLAG_UPDATE_CURRENT, so they share
        // one PendingIntent. The newest message's extras replace those behind notifications that
        // are still shown.
        val defaultRequestCode = 101
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            defaultRequestCode,
            activityIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        LocalNotificationManager.showDefaultNotification(
            application.applicationContext,
            LocalNotificationData(title, body),
            intentToFire = pendingIntent
        )
    }
}
