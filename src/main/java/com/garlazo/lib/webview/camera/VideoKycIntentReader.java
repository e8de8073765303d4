/*
 * Reads one launch parameter from VideoKycActivity's current intent, with kind choosing the extra.
 * Kinds 0 to 8 read video_quality, compression_quality, doc_id, is_from_qris (a boolean), token,
 * base_url, auth_url, session_token and ktp_name in that order. Any other kind reads the long
 * file_size_limit. The intent is fetched again on every invoke, so the answer follows whatever
 * getIntent currently returns.
 */
package com.garlazo.lib.webview.camera;

import android.app.Activity;
import android.content.Intent;

import com.garlazo.lib.webview.util.FileSizeLimits;

import kotlin.jvm.functions.Function0;

public final class VideoKycIntentReader implements Function0 {
    public final int kind;
    public final VideoKycActivity activity;

    public VideoKycIntentReader(VideoKycActivity videoKycActivity, int i) {
        this.kind = i;
        this.activity = videoKycActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Activity videoKycActivity = this.activity;
        switch (this.kind) {
            case 0:
                Intent intent = videoKycActivity.getIntent();
                // A null intent gives null for kinds 0 to 8. Only the default branch still
                // produces a number.
                if (intent != null) {
                    // getStringExtra returns null when the extra is absent, so callers of the
                    // string kinds must accept null even when an intent exists.
                    return intent.getStringExtra("video_quality");
                }
                return null;
            case 1:
                Intent intent1 = videoKycActivity.getIntent();
                if (intent1 != null) {
                    return intent1.getStringExtra("compression_quality");
                }
                return null;
            case 2:
                Intent intent2 = videoKycActivity.getIntent();
                if (intent2 != null) {
                    return intent2.getStringExtra("doc_id");
                }
                return null;
            case 3:
                Intent intent3 = videoKycActivity.getIntent();
                if (intent3 != null) {
                    // A missing is_from_qris extra reads as false. Null comes back only when there
                    // is no intent at all.
                    return Boolean.valueOf(intent3.getBooleanExtra("is_from_qris", false));
                }
                return null;
            case 4:
                Intent intent4 = videoKycActivity.getIntent();
                if (intent4 != null) {
                    return intent4.getStringExtra("token");
                }
                return null;
            case 5:
                Intent intent5 = videoKycActivity.getIntent();
                if (intent5 != null) {
                    return intent5.getStringExtra("base_url");
                }
                return null;
            case 6:
                Intent intent6 = videoKycActivity.getIntent();
                if (intent6 != null) {
                    return intent6.getStringExtra("auth_url");
                }
                return null;
            case 7:
                Intent intent7 = videoKycActivity.getIntent();
                if (intent7 != null) {
                    return intent7.getStringExtra("session_token");
                }
                return null;
            case 8:
                Intent intent8 = videoKycActivity.getIntent();
                if (intent8 != null) {
                    return intent8.getStringExtra("ktp_name");
                }
                return null;
            default:
                Intent intent9 = videoKycActivity.getIntent();
                // A missing intent and a missing extra both fall back to the VIDEO limit of a
                // FileSizeLimits built with its default values. The primitive long is boxed to fit
                // the Object return type.
                return intent9 != null ? intent9.getLongExtra("file_size_limit", new FileSizeLimits(0L, 0L, 0L, 0L, 0L, 0L, 63, null).getVIDEO()) : new FileSizeLimits(0L, 0L, 0L, 0L, 0L, 0L, 63, null).getVIDEO();
        }
    }
}
