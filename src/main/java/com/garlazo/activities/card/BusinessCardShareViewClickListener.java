/*
 * Forwards a share click to BusinessCardShareActivity through an index fixed at construction. It
 * passes along both a view captured when the listener was made and the view that was actually
 * clicked.
 */
package com.garlazo.activities.card;

import android.view.View;

public final class BusinessCardShareViewClickListener implements View.OnClickListener {

    public final int index;

    public final BusinessCardShareActivity activity;
    /**
     * View fixed at construction and passed as the first view argument. It can differ from the
     * clicked view v.
     */
    public final View view;

    public BusinessCardShareViewClickListener(BusinessCardShareActivity activity, View view, int i) {
        this.index = i;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        // 0 and 1 select the first two share entry points, and any other value, such as 2, falls
        // to onOtherShareClick.
        switch (index) {
            case 0:
                BusinessCardShareActivity.onInstagramShareClick(activity, view, v);
                break;
            case 1:
                BusinessCardShareActivity.onWhatsappShareClick(activity, view, v);
                break;
            default:
                BusinessCardShareActivity.onOtherShareClick(activity, view, v);
                break;
        }
    }
}
