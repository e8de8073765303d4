/*
 * Forwards a button click to BusinessCardActivity through an index fixed at construction: 0 goes
 * to the share entry point and every other value to the save entry point.
 */
package com.garlazo.activities.card;

import android.view.View;

public final class BusinessCardClickListener implements View.OnClickListener {

    public final int index;

    public final BusinessCardActivity activity;

    public BusinessCardClickListener(BusinessCardActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Any index other than 0, including 1 or a negative number, is handled as save.
        switch (index) {
            case 0:
                BusinessCardActivity.onOnClick(activity, v);
                break;
            default:
                BusinessCardActivity.onSaveButtonClick(activity, v);
                break;
        }
    }
}
