/*
 * Failure listener for a Play services task started by CameraKycActivity. When the exception is a
 * ResolvableApiException, it launches the resolution flow from the activity. Any other exception
 * is ignored.
 */
package com.garlazo.lib.webview.camera;

import android.content.IntentSender;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;

public final class CameraKycResolutionListener implements OnFailureListener {
    public final CameraKycActivity activity;

    public CameraKycResolutionListener(CameraKycActivity cameraKycActivity) {
        this.activity = cameraKycActivity;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        CameraKycActivity cameraKycActivity = this.activity;
        // Non-resolvable failures fall through with no effect, so the activity gets no result for
        // them.
        if (exc instanceof ResolvableApiException) {
            // The outcome comes back to the activity's onActivityResult under its settings-check
            // request code.
            try {
                ((ResolvableApiException) exc).startResolutionForResult(cameraKycActivity, CameraKycActivity.CHECK_SETTINGS_REQ_CODE);
            } catch (IntentSender.SendIntentException e) {
                // A failed launch is only printed, and the activity then receives no result.
                e.printStackTrace();
            }
        }
    }
}
