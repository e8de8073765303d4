/*
 * Click handler for VideoKycActivity's views. Kind 0 calls toggleRecording, and any other kind
 * behaves like the back button. The clicked view itself is never read.
 */
package com.garlazo.lib.webview.camera;

import android.view.View;

public final class VideoKycClickListener implements View.OnClickListener {
    public final int kind;
    public final VideoKycActivity activity;

    public VideoKycClickListener(VideoKycActivity videoKycActivity, int kind) {
        this.kind = kind;
        this.activity = videoKycActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoKycActivity videoKycActivity = this.activity;
        switch (this.kind) {
            case 0:
                videoKycActivity.toggleRecording();
                return;
            default:
                videoKycActivity.onBackPressed();
                return;
        }
    }
}
