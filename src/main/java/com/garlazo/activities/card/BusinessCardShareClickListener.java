/*
 * Forwards a click to one of three static entry points of BusinessCardShareActivity, chosen by an
 * index fixed at construction, so one class can serve several buttons.
 */
package com.garlazo.activities.card;

import android.view.View;

public final class BusinessCardShareClickListener implements View.OnClickListener {

    public final int index;

    public final BusinessCardShareActivity activity;

    public BusinessCardShareClickListener(BusinessCardShareActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 0 calls onBackClick and 1 calls onEditCardClick. Any other value, such as 2 or -1, falls
        // through to onDownloadClick.
        switch (index) {
            case 0:
                BusinessCardShareActivity.onBackClick(activity, v);
                break;
            case 1:
                BusinessCardShareActivity.onEditCardClick(activity, v);
                break;
            default:
                BusinessCardShareActivity.onDownloadClick(activity, v);
                break;
        }
    }
}
