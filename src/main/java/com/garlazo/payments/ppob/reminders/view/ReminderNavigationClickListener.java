/*
 * Click listener for ReminderActivity's navigation controls: action 0 hides the keyboard and goes
 * back, and any other id opens the help page.
 */
package com.garlazo.payments.ppob.reminders.view;

import com.garlazo.R;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.garlazo.activities.HelpCenterActivity;
import com.garlazo.preference.AppConfigManager;
import com.garlazo.utils.InputUtils;

public final class ReminderNavigationClickListener implements View.OnClickListener {
    public final int actionId;
    public final ReminderActivity activity;

    public ReminderNavigationClickListener(ReminderActivity reminderActivity, int actionId) {
        this.actionId = actionId;
        this.activity = reminderActivity;
    }

    @Override
    public final void onClick(View view) {
        ReminderActivity reminderActivity = this.activity;
        switch (this.actionId) {
            case 0:
                // The keyboard is hidden before leaving so it does not stay open over the previous
                // screen.
                InputUtils.hideKeyboardForActivity(reminderActivity);
                reminderActivity.onBackPressed();
                return;
            default:
                // Open the help page in-app when enabled, otherwise in an external browser
                if (AppConfigManager.getInstance().isInAppHelpCenterEnabled()) {
                    // The in-app path passes the page url and a localized title to
                    // HelpCenterActivity as extras.
                    Intent intent = new Intent(reminderActivity, HelpCenterActivity.class);
                    intent.putExtra("url", "https://help.example/bantuan/");
                    intent.putExtra("title", reminderActivity.getString(R.string.assist_page_extra_reader_text));
                    reminderActivity.startActivity(intent);
                } else {
                    // This sends a generic VIEW intent for the same url, which the system resolves
                    // to a browser or another handler.
                    reminderActivity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://help.example/bantuan/")));
                }
                return;
        }
    }
}
