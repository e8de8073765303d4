/*
 * Routes a view click to one of four static handlers on SetSelfReminderActivity, chosen by an int
 * fixed at construction. Action 0 goes to the first handler, 1 to the second and 2 to the third;
 * any other value, such as 5 or -1, goes to handleOtherClick. The activity is passed through so
 * the static handlers can act on it.
 */
package com.garlazo.activities.selfreminder;

import android.view.View;

public final class SelfReminderClickListener implements View.OnClickListener{

    public final SetSelfReminderActivity activity;
    public final int action;

    public SelfReminderClickListener(SetSelfReminderActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch(action){
            case 1:
                SetSelfReminderActivity.handleSecondClick(activity, v);
                break;
            case 0:
        SetSelfReminderActivity.handleFirstClick(activity, v);
        break;
            case 2:
                SetSelfReminderActivity.handleThirdClick(activity, v);
                break;
            default:
        SetSelfReminderActivity.handleOtherClick(activity, v);
        break;
        }
    }
}
