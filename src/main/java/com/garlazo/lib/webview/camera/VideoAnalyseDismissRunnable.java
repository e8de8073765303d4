/*
 * Runnable that closes a VideoAnalyseDialog and hands the recorded video's Uri back to
 * VideoKycActivity.handleRecordedVideo, with null and false as the other two arguments. Both kind
 * values run identical steps, and the three references are fixed when the runnable is constructed.
 */
package com.garlazo.lib.webview.camera;

import android.net.Uri;

import com.garlazo.lib.webview.dialog.VideoAnalyseDialog;

public final class VideoAnalyseDismissRunnable implements Runnable {
    public final int kind;
    public final VideoAnalyseDialog dialog;
    public final VideoKycActivity activity;
    public final Uri uri;

    public VideoAnalyseDismissRunnable(VideoAnalyseDialog videoAnalyseDialog, VideoKycActivity videoKycActivity, Uri uri, int kind) {
        this.kind = kind;
        this.dialog = videoAnalyseDialog;
        this.activity = videoKycActivity;
        this.uri = uri;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoKycActivity videoKycActivity = this.activity;
        Uri uri = this.uri;
        VideoAnalyseDialog videoAnalyseDialog = this.dialog;
        switch (this.kind) {
            case 0:
                // The dialog is cancelled before the video is handled, so it is already closed
                // when handleRecordedVideo runs and cannot cover anything that call shows.
                videoAnalyseDialog.cancel();
                videoKycActivity.handleRecordedVideo(uri, null, false);
                return;
            default:
                videoAnalyseDialog.cancel();
                videoKycActivity.handleRecordedVideo(uri, null, false);
                return;
        }
    }
}
