/*
 * Toggling a reminder row's switch enables or disables that reminder in the repository, using the
 * id captured when the listener was created. It then shows a toast that reflects the new state.
 */
package com.garlazo.activities.selfreminder.adapter;

import android.widget.CompoundButton;

import com.garlazo.Application;
import com.garlazo.database.repository.SelfReminderRepository;
import com.garlazo.utils.NotificationUtils;

final class ReminderItemSwitchHandler implements CompoundButton.OnCheckedChangeListener {

    final String reminderId;

    public ReminderItemSwitchHandler(String reminderId) {
        this.reminderId = reminderId;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked) {
            // The repository is obtained from the application context, while the toast uses the
            // button's own context.
            SelfReminderRepository.getInstance(Application.appContext).enableReminder(reminderId);
            NotificationUtils.showCustomToast(buttonView.getContext(), "Pengingat aktif");
        }else{
            SelfReminderRepository.getInstance(Application.appContext).disableReminder(reminderId);
            NotificationUtils.showCustomToast(buttonView.getContext(), "Pengingat tidak aktif");
        }
    }
}
