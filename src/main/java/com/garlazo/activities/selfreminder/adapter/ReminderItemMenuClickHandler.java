/*
 * Handles a tap in a reminder row's popup menu. The delete item removes the reminder with the id
 * captured at construction through the repository, then records an analytics event.
 */
package com.garlazo.activities.selfreminder.adapter;

import android.app.Activity;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.garlazo.R;
import com.garlazo.analytics.AppAnalytics;
import com.garlazo.database.repository.SelfReminderRepository;

public class ReminderItemMenuClickHandler implements PopupMenu.OnMenuItemClickListener{

    private Activity activity;
    private PopupMenu popupMenu;
    private final String reminderId;

    public ReminderItemMenuClickHandler(Activity activity, PopupMenu popupMenu, String reminderId){
        this.popupMenu = popupMenu;
        this.activity = activity;
        this.reminderId = reminderId;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch(item.getItemId()){
            case R.id.menu_delete:
                SelfReminderRepository.getInstance(activity).deleteReminder(reminderId);
                AppAnalytics.trackConditionalEvent(true,true,true, "self_reminder_delete");
                break;
        }
    // Returns true for every item, including ids other than delete, so the menu always reports the
    // click as consumed.
    return true;
    }
}
