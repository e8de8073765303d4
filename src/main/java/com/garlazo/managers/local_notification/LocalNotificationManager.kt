/*
 * Registers notification channels on Android 8 and later when the manager starts, and posts local
 * notifications through the companion's showDefaultNotification. start calls
 * initializeNotificationChannel, which registers the general, reminder and important channels with
 * the system NotificationManager. showDefaultNotification builds a notification for a given
 * channel id; tapping it opens MainActivity unless a PendingIntent is supplied. The context is
 * held weakly, so channel setup does nothing once it has been collected. On Android 8+ a
 * notification is only shown if its channel exists, so start should run before notifications are
 * posted there.
 */
package com.garlazo.managers.local_notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.abedelazizshe.lightcompressorlibrary.R
import com.garlazo.activities.home.MainActivity
import com.garlazo.managers.Manager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.ref.WeakReference

internal class LocalNotificationManager(private val contextRef: WeakReference<Context>) : Manager() {

    /**
     * NOTIFICATION_CHANNEL_TITLE serves as both channel id and visible name. The !! calls throw if
     * the context was collected; initializeNotificationChannel checks for that first.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createBukuChannel() {
        val bukuChannel = NotificationChannel(
            NOTIFICATION_CHANNEL_TITLE,
            NOTIFICATION_CHANNEL_TITLE,
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = NOTIFICATION_CHANNEL_DESC
        }
        ContextCompat.getSystemService(contextRef.get()!!, NotificationManager::class.java)!!
            .createNotificationChannel(bukuChannel)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createBukuReminderChannel() {
        val reminderChannel = NotificationChannel(
            NOTIFICATION_REMINDER_CHANNEL_ID,
            NOTIFICATION_REMINDER_CHANNEL_NAME,
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = NOTIFICATION_CHANNEL_DESC
        }
        ContextCompat.getSystemService(contextRef.get()!!, NotificationManager::class.java)!!
            .createNotificationChannel(reminderChannel)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun getChannelWithSound(
        importance: Int,
        context: Context,
        channelId: String = NOTIFICATION_CHANNEL_TITLE,
        name: String = context.getString(R.string.app_name),
        attributes: AudioAttributes,
        notificationSound: Int
    ): NotificationChannel {
        return NotificationChannel(
            channelId, name,
            importance
        ).apply {
            description = NOTIFICATION_CHANNEL_DESC
            setSound(Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/$notificationSound"), attributes)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun initializeNotificationChannel() {
        // Returns silently if the context is gone; the two helpers below then assert it non-null.
        // Creating a channel with an existing id only updates its name and description, so start
        // can run more than once without duplicating channels.
        val context = contextRef.get() ?: return
        createBukuChannel()
        createBukuReminderChannel()
        val importantChannel = NotificationChannel(
            CT_IMPORTANT_NOTIFICATION_CHANNEL_ID,
            CT_IMPORTANT_NOTIFICATION_CHANNEL_NAME,
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = NOTIFICATION_CHANNEL_DESC
        }
        // Built but not registered with the system
        val kachingChannel = NotificationChannel(
            CT_IMPORTANT_KACHING_NOTIFICATION_CHANNEL_ID,
            CT_IMPORTANT_KACHING_NOTIFICATION_CHANNEL_NAME,
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = NOTIFICATION_CHANNEL_DESC
        }
        val notificationManager =
            ContextCompat.getSystemService(context, NotificationManager::class.java)
        // Only the important channel is registered here; a missing NotificationManager skips it.
        notificationManager?.createNotificationChannel(importantChannel)
    }

    override fun start(intent: Intent?) {
        // Channels exist only from API 26, so older releases need no setup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // create channel
            initializeNotificationChannel()
        }
    }

    override fun stop() {}

    companion object {
        const val NOTIFICATION_REMINDER_CHANNEL_ID = "garlazo_reminder_channel_id"
        const val NOTIFICATION_REMINDER_CHANNEL_NAME = "garlazo_reminder_channel_name"
        const val NOTIFICATION_CHANNEL_TITLE = "GARLAZO_LOCAL_NOTIFICATION_NEW"
        private const val NOTIFICATION_CHANNEL_TITLE_OLD = "GARLAZO_LOCAL_NOTIFICATION"
        private const val NOTIFICATION_CHANNEL_DESC = "Example Android App Notification Channel"
        private const val CT_IMPORTANT_NOTIFICATION_CHANNEL_NAME = "Important"
        private const val CT_BUZZ_NOTIFICATION_CHANNEL_NAME = "Buzz"
        private const val CT_IMPORTANT_KACHING_NOTIFICATION_CHANNEL_NAME = "ImportantKaching"

        const val CT_IMPORTANT_NOTIFICATION_CHANNEL_ID = "ct_important_channel"
        private const val CT_IMPORTANT_KACHING_NOTIFICATION_CHANNEL_ID = "ct_important_kaching_channel"
        const val CT_BUZZ_NOTIFICATION_CHANNEL_ID = "ct_buzz_channel"

        /**
         * Millisecond time truncated to Int gives different ids to posts in different
         * milliseconds, so those notifications stack instead of replacing each other. Two posts in
         * the same millisecond share an id, and the later one replaces the earlier.
         */
        private fun generateNotificationId() = System.currentTimeMillis().toInt()

        private fun getDefaultIntent(context: Context): Intent {
            return Intent(context, MainActivity::class.java).apply {
                // CLEAR_TOP with SINGLE_TOP clears activities above an existing MainActivity in
                // the task and hands it the intent instead of starting a new instance.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
        }

        /**
         * Returns without posting if the title or message is null. Any exception while building or
         * posting is recorded to Crashlytics, not thrown. notificationChannelId defaults to the
         * general channel.
         */
        fun showDefaultNotification(context: Context, localNotificationData: LocalNotificationData, style: LocalNotificationStyle = LocalNotificationStyle.DEFAULT, intentToFire: PendingIntent? = null, notificationChannelId: String = NOTIFICATION_CHANNEL_TITLE) {
            try {
                val defaultSoundUri: Uri =
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
                val notificationTitle = localNotificationData.title ?: return
                val notificationMessage = localNotificationData.message ?: return
                val mBuilder = NotificationCompat.Builder(context, notificationChannelId)
                // A supplied intentToFire wins. Otherwise request code 0 opens MainActivity, with
                // FLAG_IMMUTABLE from Android 12, where a mutability flag is required.
                val pendingIntent: PendingIntent = intentToFire ?: when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                        PendingIntent.getActivity(
                            context,
                            0 /* Request code */,
                            getDefaultIntent(context),
                            PendingIntent.FLAG_IMMUTABLE
                        )
                    }

                    else -> {
                        PendingIntent.getActivity(
                            context,
                            0 /* Request code */,
                            getDefaultIntent(context),
                            0
                        )
                    }
                }
                val bitmapIcon = BitmapFactory.decodeResource(context.resources, R.drawable.amu_bubble_mask)
                mBuilder.apply {
                    setSmallIcon(R.drawable.ic_notification_logo)
                    setLargeIcon(bitmapIcon)
                    setContentTitle(notificationTitle)
                    setContentText(notificationMessage)
                    setContentIntent(pendingIntent)
                    // Priority, sound and defaults take effect on Android 7.1 and below; from 8.0
                    // the channel's importance and sound govern.
                    priority = NotificationCompat.PRIORITY_MAX
                    setSound(defaultSoundUri)
                    setAutoCancel(true)
                    setDefaults(NotificationCompat.DEFAULT_ALL)
                }
                // BIG_TEXT lets the expanded notification show the whole message; DEFAULT keeps
                // the single-line text.
                when (style) {
                    LocalNotificationStyle.BIG_TEXT -> {
                        val bigStyle = NotificationCompat.BigTextStyle()
                        bigStyle.bigText(notificationMessage)
                        mBuilder.apply {
                            setStyle(bigStyle)
                        }
                    }
                    LocalNotificationStyle.DEFAULT -> {
                        // Default Notification
                    }
                }

                val notification: Notification = mBuilder.build()
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
                notificationManager.notify(generateNotificationId(), notification)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
