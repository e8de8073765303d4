/*
 * Handles Xiaomi pass-through push messages. It turns the message content into a Bundle and copies
 * every extra into it, changing some values on the way. It logs a receipt event when a pnId is
 * present. If a silent logout or refresh-token action is found, it acts on it and stops. Otherwise
 * it hands the bundle to CleverTap to build and show a notification. Data syncs for
 * payment-history links run while the extras are being copied, before the silent-action checks.
 * The outer catch logs any throwable.
 */
package com.garlazo.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.garlazo.session.AuthHelper
import com.garlazo.session.SessionManager
import com.garlazo.setup.CashTransactionDataSync
import com.garlazo.setup.CustomerDataSync
import com.garlazo.utils.isNotNullOrEmpty
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.Utils
import com.clevertap.android.sdk.pushnotification.CoreNotificationRenderer
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Receiver for Xiaomi push notifications
 */
class XiaomiPushMessageListener : PushMessageReceiver() {
    /**
     * Handle the received message
     */
    override fun onReceivePassThroughMessage(context: Context?, message: MiPushMessage?) {

        // A null message is ignored with no logging.
        if (message == null) return
        var bundle: Bundle? = null

        try {
            // Null or empty content returns at once, so no extras are copied, no analytics is sent
            // and no silent action is handled.
            if( message.content.isNotNullOrEmpty()) {
                bundle = Utils.stringToBundle(message.content)
            }else{
                return
            }

            // Extras are written into the bundle after the content, so an extra replaces a content
            // value that has the same key.
            for (entry: MutableMap.MutableEntry<String, String> in message.getExtra()
                .entries) {
                val key = entry.key
                var value = entry.value
                if (key.equals("gcm_activityName")) {
                    if (value.equals("com.garlazo.payments.PaymentHistoryDetailsActivity")) {
                        // runBlocking keeps the receiver's thread waiting until both sync execute
                        // calls have finished on the main dispatcher. It runs once for each
                        // matching entry, before any later check.
                        runBlocking(Dispatchers.Main) {
                            CashTransactionDataSync().run { execute() }
                            CustomerDataSync().run { execute() }
                        }
                    }
                }
                if (key.equals("showLeaderboardDialog")) {
                    if (value.equals("com.garlazo.activities.home.MainActivity")) {
                        // For this key, the payload value MainActivity becomes "true" both in the
                        // message extras and in the bundle copy written below.
                        message.getExtra().put("showLeaderboardDialog", "true")
                        value = "true"
                    }
                }
                bundle!!.putString(key, value)
            }
            // The pnId value becomes the event's id, and the event is logged whether or not a
            // notification is shown later.
            if (message.extra.containsKey("pnId")) {
                val event = AppAnalytics.PropBuilder()
                event.putValue("id", message.extra["pnId"])
                AppAnalytics.logEventSelective("notification_received", event, true, true, true)
            }
            // Logout is checked before refresh, first as an explicit extra and then as text inside
            // the wzrk_dl link. Each match returns early, so no notification is rendered.
            if (message.extra.containsKey("silent_notification_action") && message.extra["silent_notification_action"]
                    .equals("logout")
            ) {
                SessionManager.getInstance().forceLogout()
                return
            }

            if (message.extra.containsKey("wzrk_dl")
                && message.extra["wzrk_dl"]!!
                    .contains("silent_notification_action=logout")
            ) {
                SessionManager.getInstance().forceLogout()
                return
            }
            if (message.extra.containsKey("silent_notification_action") && message.extra["silent_notification_action"]
                    .equals("refresh_token")
            ) {
                AuthHelper.newSession()
                return
            }

            // Same substring check as above, for refresh_token; a missing wzrk_dl value is read as
            // empty.
            if (message.extra.containsKey("wzrk_dl")
                && message.extra["wzrk_dl"].orEmpty()
                    .contains("silent_notification_action=refresh_token")
            ) {
                AuthHelper.newSession()
                return
            }
            // The marker is added to both the extras and the bundle before rendering, so whatever
            // opens from this notification can see that it came from a push.
            message.extra.put("isFromNotif", "true")
            bundle!!.putString("isFromNotif", "true")
            Log.e("TAG", "onReceived Message Called")
            val result = CleverTapAPI.getNotificationInfo(bundle);
            // Payloads that CleverTap does not recognise are dropped here without showing
            // anything.
            if (result.fromCleverTap) {
                val accountId = bundle!!.getString("wzrk_acct_id")
                // The account id from the payload picks the CleverTap instance, and nothing is
                // shown when there is none.
                val cleverTapInstance = CleverTapAPI.getGlobalInstance(context, accountId)
                if (cleverTapInstance != null) {
                    val ctApi = cleverTapInstance
                    try{
                        // The renderer is set before the notification is created. The inner catch
                        // keeps rendering errors from reaching the outer log.
                        ctApi.coreState.pushProviders.setPushNotificationRenderer(CoreNotificationRenderer())
                        ctApi.coreState.pushProviders._createNotification(context, bundle, -1000);
                    }catch (t : Throwable){
                        // Failures while showing the notification are ignored
                    }
                }
            }

        } catch (t: Throwable) {
            Log.d("MYFCMLIST", "Error parsing FCM message", t)
        }
    }
}
