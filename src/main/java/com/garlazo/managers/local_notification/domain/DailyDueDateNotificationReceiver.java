/*
 * Broadcast receiver that posts a due-date reminder unless one was shown within the last 24 hours.
 * On receive it checks the last-run time in SessionManager, loads the customers whose due date is
 * today and, if there are any, shows a big-text notification whose body includes their count;
 * tapping it opens the collecting calendar above MainActivity. The last-run time is saved only
 * after a notification is shown, so a day with no due customers leaves later broadcasts free to
 * try again.
 */
package com.garlazo.managers.local_notification.domain;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.garlazo.Application;
import com.garlazo.R;
import com.garlazo.activities.home.MainActivity;
import com.garlazo.collectingcalendar.main.CollectingCalendarActivity;
import com.garlazo.database.entity.CustomerEntity;
import com.garlazo.database.repository.CustomerRepository;
import com.garlazo.managers.local_notification.LocalNotificationData;
import com.garlazo.managers.local_notification.LocalNotificationIcon;
import com.garlazo.managers.local_notification.LocalNotificationManager;
import com.garlazo.managers.local_notification.LocalNotificationStyle;
import com.garlazo.session.SessionManager;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DailyDueDateNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean hasRunToday = hasRunToday();

        if (hasRunToday) {
            return;
        } else {
            CustomerRepository repo = CustomerRepository.getInstance(context);
            List<CustomerEntity> customers = repo.getCustomerWithTodaysDueDate();

            if (!customers.isEmpty()) {
                String title = context.getString(R.string.notification_daily_due_date_title);
                String message = context.getString(R.string.notification_daily_due_date_body, customers.size());
                LocalNotificationData data = new LocalNotificationData(title, message, LocalNotificationIcon.DEFAULT);
                Intent mainIntent = new Intent(context, MainActivity.class);
                // getActivities builds these as a back stack: MainActivity is the root of a
                // cleared new task and the calendar sits on top, so leaving the calendar returns
                // to the home screen.
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                Intent collectingCalendarIntent = new Intent(context, CollectingCalendarActivity.class);
                collectingCalendarIntent.putExtra("IS_FROM_NOTIFICATION", true);
                PendingIntent pendingIntent;
                // Android 12 and later require every PendingIntent to declare its mutability,
                // hence FLAG_IMMUTABLE; older versions take FLAG_UPDATE_CURRENT alone.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    pendingIntent = PendingIntent.getActivities(context, 0, new Intent[]{mainIntent, collectingCalendarIntent}, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                } else {
                    pendingIntent = PendingIntent.getActivities(context, 0, new Intent[]{mainIntent, collectingCalendarIntent}, PendingIntent.FLAG_UPDATE_CURRENT);
                }
                LocalNotificationManager.Companion.showDefaultNotification(Application.appContext, data,
                        LocalNotificationStyle.BIG_TEXT, pendingIntent,
                        "GARLAZO_LOCAL_NOTIFICATION_NEW");
                SessionManager.getInstance().setDailyDueDateLastRun();
                Log.i("Daily Due Date", "Notifications sent.");
            }
        }
    }

    /**
     * True when the last run was less than one day ago, and false when -1 marks that it never ran.
     * Example: a run 23 hours ago gives 82,800,000 ms, below 86,400,000, so true; a run 25 hours
     * ago gives false.
     */
    private boolean hasRunToday() {
        long lastRun = SessionManager.getInstance().getDailyDueDateLastRun();
        if (lastRun == -1) {
            return false;
        }
        Date now = new Date();
        long timeDiff = now.getTime() - lastRun;
        return timeDiff < TimeUnit.DAYS.toMillis(1);
    }
}
