/*
 * Sends a view click to one of three static handlers on CameraLivelinessActivity, chosen by an
 * integer fixed at construction.
 */
package com.garlazo.activities.livelinesscheck;

import android.view.View;

public final class CameraLivelinessClickListener implements android.view.View.OnClickListener {
    public final CameraLivelinessActivity activity;
    public final int action;

    public CameraLivelinessClickListener(CameraLivelinessActivity cameraLivelinessActivity, int action) {
        this.action = action;
        this.activity = cameraLivelinessActivity;
    }

    @Override
    public final void onClick(View view) {
        // 0 goes to back and 1 to capture; any other value, such as 2 or -1, falls through to
        // retry.
        switch (action) {
            case 0:
                CameraLivelinessActivity.onBackClicked(this.activity, view);
                return;
            case 1:
                CameraLivelinessActivity.onCaptureClicked(this.activity, view);
                return;
            default:
                CameraLivelinessActivity.onRetryClicked(this.activity, view);
                return;
        }
    }
}
