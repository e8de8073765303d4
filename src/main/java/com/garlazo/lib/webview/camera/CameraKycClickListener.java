/*
 * Routes clicks on CameraKycActivity's views to one of three behaviours chosen by kind. Kind 0
 * acts as the back button. Kind 1 opens SimpleWebViewActivity on a string taken from the
 * activity's resources. Any other kind switches lensFacing between 0 and 1 and then calls
 * startCamera.
 */
package com.garlazo.lib.webview.camera;

import android.view.View;

import com.garlazo.lib.webview.SimpleWebViewActivity;

public final class CameraKycClickListener implements View.OnClickListener {
    public final int kind;
    public final CameraKycActivity activity;

    public CameraKycClickListener(CameraKycActivity cameraKycActivity, int i) {
        this.kind = i;
        this.activity = cameraKycActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CameraKycActivity cameraKycActivity = this.activity;
        switch (this.kind) {
            case 0:
                cameraKycActivity.onBackPressed();
                return;
            case 1:
                cameraKycActivity.startActivity(SimpleWebViewActivity.Companion.createIntent(cameraKycActivity, cameraKycActivity.getString(2131953065)));
                return;
            default:
                // Toggle between the two lens facings and restart the camera
                cameraKycActivity.lensFacing = 1 == cameraKycActivity.lensFacing ? 0 : 1;
                cameraKycActivity.startCamera();
                return;
        }
    }
}
