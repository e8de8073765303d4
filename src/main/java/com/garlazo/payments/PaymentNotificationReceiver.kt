/*
 * Posts a local reminder notification about pending payments, selected by a paymentType extra. A
 * per-type counter in feature preferences caps the number of reminders, and posting happens only
 * between 07:00 and 20:59 local time. Only type 1 builds a notification, and type 0 stops without
 * posting. Tapping the notification opens the main screen with the payment checkout screen on top,
 * then the counter is raised and an analytics event is logged.
 */
package com.garlazo.payments

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.lifecycle.AnalyticsHelper
import com.garlazo.Application
import com.garlazo.R
import com.garlazo.activities.home.MainActivity
import com.garlazo.managers.local_notification.LocalNotificationData
import com.garlazo.managers.local_notification.LocalNotificationIcon
import com.garlazo.managers.local_notification.LocalNotificationManager
import com.garlazo.managers.local_notification.LocalNotificationStyle
import com.garlazo.payments.checkout.PaymentCheckoutActivity
import com.garlazo.preference.FeaturePrefManager
import java.util.Calendar

class PaymentNotificationReceiver : BroadcastReceiver() {

    companion object {
        /**
         * Every PendingIntent here uses the same request code and the same target activities, so
         * FLAG_UPDATE_CURRENT refreshes the extras of an earlier pending intent instead of
         * creating another one.
         */
        private const val PAYMENT_REQUEST_CODE = 99
        private const val PAYMENT_TYPE = "paymentType"
        private const val CUSTOMER_ID = "customerId"
        private const val BOOK_ID = "bookId"
    }

    override fun onReceive(context: Context, intent: Intent) {

        // The value is -1 when the extra is absent. That value reads the payment-out counter and
        // later produces no notification data.
        val paymentType = intent.getIntExtra(PAYMENT_TYPE, -1)

        val pushCount = if (paymentType == 0) {
            FeaturePrefManager.getInstance().preferences.getInt(
                "PAYMENT_IN_PUSH_NOTIFICATION_COUNT",
                0
            )
        } else {
            FeaturePrefManager.getInstance().preferences.getInt(
                "PAYMENT_OUT_PUSH_NOTIFICATION_COUNT",
                0
            )
        }

        // Send at most 3 reminders
        if (pushCount > 2) {
            // Counter values 0, 1 and 2 pass. At 3 or more the receiver returns before reading any
            // other extra.
            return
        }

        val customerId = intent.getStringExtra(CUSTOMER_ID)
        val bookId = intent.getStringExtra(BOOK_ID)

        // Check if we allow to send push at this time of the day
        val date = Calendar.getInstance()
        // HOUR_OF_DAY runs from 0 to 23 in the device's time zone, so 7..20 admits 07:00 through
        // 20:59.
        val hour = date.get(Calendar.HOUR_OF_DAY)
        if (hour in 7..20) {
            var data: LocalNotificationData? = null
            when (paymentType) {
                0 -> {
                    return // ignore payment in push notification
                }
                1 -> {
                    data = LocalNotificationData(
                        context.getString(R.string.pending_payments_payment_out_title_default),
                        context.getString(R.string.pending_payments_payment_out_subtitle_default),
                        LocalNotificationIcon.DEFAULT
                    )
                }
            }
            // Any paymentType other than 0 or 1 reaches this point with data still null and stops.
            if (data == null) return
            // NEW_TASK together with CLEAR_TASK makes a tap start a fresh task whose root is the
            // main screen.
            val landingScreenIntent = Intent(context, MainActivity::class.java)
            landingScreenIntent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            // Both branches build the same stack. Android 12 and later require the mutability of a
            // PendingIntent to be declared, so that branch adds FLAG_IMMUTABLE.
            val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // getActivities starts the array in order, so the checkout screen appears on top
                // and Back leads to the main screen.
                PendingIntent.getActivities(
                    context,
                    PAYMENT_REQUEST_CODE,
                    arrayOf(
                        landingScreenIntent,
                        PaymentCheckoutActivity.createIntent(
                            context,
                            paymentType.toString(),
                            customerId,
                            "push_notif",
                            bookId,
                            null,
                            null,
                            null
                        )
                    ),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getActivities(
                    context,
                    PAYMENT_REQUEST_CODE,
                    arrayOf(
                        landingScreenIntent,
                        PaymentCheckoutActivity.createIntent(
                            context,
                            paymentType.toString(),
                            customerId,
                            "push_notif",
                            bookId,
                            null,
                            null,
                            null
                        )
                    ),
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            // Posts through the application context, not the context passed to the receiver, and
            // throws if Application.appContext is null.
            LocalNotificationManager.showDefaultNotification(
                Application.appContext!!,
                data,
                LocalNotificationStyle.BIG_TEXT,
                pendingIntent
            )
            //increment push count
            if (paymentType == 0) {
                FeaturePrefManager.getInstance().editor.putInt(
                    "PAYMENT_IN_PUSH_NOTIFICATION_COUNT",
                    pushCount + 1
                )
            } else {
                // Stores pushCount + 1, so each posted reminder moves the counter one step closer
                // to the cap checked above.
                FeaturePrefManager.getInstance().editor.putInt(
                    "PAYMENT_OUT_PUSH_NOTIFICATION_COUNT",
                    pushCount + 1
                ).apply()
            }

            AnalyticsHelper.logEventWithProp(
                "id",
                "pending_payment_out",
                "notification_received",
                true,
                true
            )
        }
    }

}
