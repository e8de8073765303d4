package com.garlazo.activities.selfreminder;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.garlazo.Application;
import com.garlazo.R;
import com.garlazo.activities.home.MainActivity;
import com.garlazo.activities.home.TabName;
import com.garlazo.analytics.AppAnalytics;
import com.garlazo.database.entity.SelfReminderEntity;
import com.garlazo.database.entity.enums.ReminderCategory;
import com.garlazo.database.repository.SelfReminderRepository;
import com.garlazo.managers.local_notification.LocalNotificationData;
import com.garlazo.managers.local_notification.LocalNotificationIcon;
import com.garlazo.managers.local_notification.LocalNotificationManager;
import com.garlazo.managers.local_notification.LocalNotificationStyle;

import java.util.Random;

/**
 * Shows a local notification when a self reminder broadcast arrives. The reminder is loaded by the
 * "id" extra. Its category sets both the notification title and the MainActivity tab the
 * notification opens, and its notes become the body. Tapping the notification launches
 * MainActivity as the root of a fresh task.
 */
public class SelfReminderNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String stringExtra = intent.getStringExtra("id");
        // The lookup uses the application context rather than the receiver's context.
        SelfReminderEntity reminderById = SelfReminderRepository.getInstance(Application.appContext).getReminderById(stringExtra);
        // Null when no reminder matches the id, and then the receiver does nothing.
        if (reminderById != null) {
            // Compares the stored Integer with enum ordinals, so the result follows
            // ReminderCategory's declaration order. Any value that is neither UTANG nor TRANSAKSI
            // gets the payment title.
            String title = reminderById.reminderCategory.intValue() == ReminderCategory.UTANG.ordinal() ? context.getString(R.string.reminder_type_utang) : reminderById.reminderCategory.intValue() == ReminderCategory.TRANSAKSI.ordinal() ? context.getString(R.string.reminder_type_transaksi) : context.getString(R.string.reminder_type_payment);
            LocalNotificationData localNotificationData = new LocalNotificationData(title, reminderById.notes, LocalNotificationIcon.DEFAULT);
            Intent mainActivityIntent = new Intent(context, MainActivity.class);
            // Opens the tab matching the reminder category; transactions by default.
            TabName tabName = TabName.TRANSACTION;
            if (reminderById.reminderCategory.intValue() == ReminderCategory.UTANG.ordinal()) {
                tabName = TabName.CUSTOMER;
            } else if (reminderById.reminderCategory.intValue() != ReminderCategory.TRANSAKSI.ordinal() && reminderById.reminderCategory.intValue() == ReminderCategory.PAYMENT.ordinal()) {
                tabName = TabName.PAYMENT;
            }
            // The tab travels as its enum name string under the "tab_name" key.
            mainActivityIntent.putExtra("tab_name", tabName.name());
            // CLEAR_TASK, which needs NEW_TASK to take effect, empties MainActivity's existing
            // task so the activity starts as its root.
            mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Request codes from 0 to 999: different codes keep pending intents apart, while an
            // equal code reuses one and FLAG_UPDATE_CURRENT replaces its extras.
            int nextInt = new Random().nextInt(1000);
            // Android 12 (API S) and later require a mutability flag on pending intents, so
            // FLAG_IMMUTABLE is added only there.
            PendingIntent pendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.getActivities(context, nextInt, new Intent[]{mainActivityIntent}, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE) : PendingIntent.getActivities(context, nextInt, new Intent[]{mainActivityIntent}, PendingIntent.FLAG_UPDATE_CURRENT);
            LocalNotificationManager.Companion companion = LocalNotificationManager.Companion;
            // Posted to the channel with this fixed id, using the application context.
            companion.showDefaultNotification(Application.appContext, localNotificationData, LocalNotificationStyle.BIG_TEXT, pendingIntent, "garlazo_reminder_channel_id");
            AppAnalytics.trackConditionalEvent(true, true, true, "self_reminder_notification_receive");
        }
    }
}
