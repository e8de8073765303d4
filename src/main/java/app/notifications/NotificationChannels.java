/*
 * Builds Android notification channels with default importance and sets their descriptions. The
 * create methods return new channel objects, while the apply methods change the channel passed in.
 * A caller creates a channel, applies a description, and then hands it to NotificationManager,
 * since a channel has no effect until it is registered.
 */
package app.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;

// Builders and description setters for the app's notification channels.
public abstract class NotificationChannels {

    public static NotificationChannel createReminderChannel() {
        return new NotificationChannel("garlazo_reminder_channel_id", "Important", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void applyReminderDescription(NotificationChannel channel) {
        channel.setDescription("LOCAL_NOTIFICATION_REMINDER");
    }

    /**
     * Goes through createChannel, whose parameters come in the order importance, id, name rather
     * than the constructor's id, name, importance.
     */
    public static NotificationChannel createKachingChannel() {
        NotificationChannel importantKachingChannel = createChannel(
                NotificationManager.IMPORTANCE_DEFAULT,
                "ct_important_kaching_channel",
                "ImportantKaching"
        );
        return importantKachingChannel;
    }

    /**
     * The first string is the channel id that notifications must reference, and the second is the
     * name users see.
     */
    public static NotificationChannel createBukuChannel() {
        return createChannel(
                NotificationManager.IMPORTANCE_DEFAULT,
                "GARLAZO_LOCAL_NOTIFICATION_NEW", "SAMPLESHOP_CHANNEL");
    }

    public static void applyLocalNotificationDescription(NotificationChannel channel) {
        channel.setDescription("LOCAL_NOTIFICATION");
    }

    public static void applyAppChannelDescription(NotificationChannel channel) {
        channel.setDescription("SampleShop Android App Notification Channel");
    }

    /**
     * Only reorders the arguments for the platform constructor.
     */
    public static NotificationChannel createChannel(int importance, String id, String name) {
        return new NotificationChannel(id, name, importance);
    }

    public static void noOp() {
        // Default NOOP method
    }
}
