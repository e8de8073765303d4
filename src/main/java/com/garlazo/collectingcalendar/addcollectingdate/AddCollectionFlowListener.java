/*
 * Marks the add-collection flow as dismissed by setting the collecting_calendar_add preference to
 * true through FeaturePrefManager's shared editor, then applying it asynchronously.
 */
package com.garlazo.collectingcalendar.addcollectingdate;

import android.content.SharedPreferences;

import com.garlazo.preference.FeaturePrefManager;
import com.garlazo.tutor.animation.MaterialFlowListener;

public class AddCollectionFlowListener implements MaterialFlowListener {
    @Override
    public final void onDismiss() {
        SharedPreferences.Editor editor = FeaturePrefManager.getInstance().editor;
        editor.putBoolean("collecting_calendar_add", true);
        editor.apply();
    }
}
