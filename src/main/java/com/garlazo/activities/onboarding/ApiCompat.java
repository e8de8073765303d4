/*
 * Wraps single platform calls in static methods so callers reach them in one place: audio focus
 * requests, a media muxer on a file descriptor, broadcast receiver registration with a flags
 * argument, a job storage constraint, and the color fields of BitmapFactory.Options. No method
 * keeps state, and each one forwards its arguments straight to the platform object it receives.
 */
package com.garlazo.activities.onboarding;

import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaMuxer;
import android.telephony.TelephonyManager;

import androidx.appcompat.app.AppCompatActivity;

import com.garlazo.lib.webview.BaseWebviewActivity;
import com.garlazo.payments.PaymentHistoryDetailsActivity;

import java.io.FileDescriptor;
import java.io.IOException;

/** Thin wrappers around platform APIs that need newer API levels. */
public abstract class ApiCompat {
    /**
     * Releases focus through the request-based API, so the caller must keep the same
     * AudioFocusRequest it used when asking for focus.
     */
    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    /**
     * Starts a builder pre-filled from an existing request, so callers can change a few settings
     * without restating the rest.
     */
    public static AudioFocusRequest.Builder copyAudioFocusRequestBuilder(AudioFocusRequest audioFocusRequest) {
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }

    /**
     * focusGain should be one of the AudioManager focus-gain constants; it is passed through
     * unchecked.
     */
    public static AudioFocusRequest.Builder createAudioFocusRequestBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    /**
     * An IOException from opening the muxer on the descriptor reaches the caller; format should be
     * one of the MediaMuxer output format constants.
     */
    public static MediaMuxer createMediaMuxer(FileDescriptor fileDescriptor, int format) throws IOException {
        return new MediaMuxer(fileDescriptor, format);
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void doNothing() {
    }

    /**
     * The four register methods differ only in the receiver type they accept; each passes the same
     * fixed flags value 2 as the third argument to registerReceiver.
     */
    public static void registerActivityReceiver(AppCompatActivity appCompatActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        appCompatActivity.registerReceiver(broadcastReceiver, intentFilter, 2);
    }

    public static void registerContextReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        context.registerReceiver(broadcastReceiver, intentFilter, 2);
    }

    public static void registerDownloadReceiver(PaymentHistoryDetailsActivity paymentHistoryDetailsActivity, BroadcastReceiver onDownloadComplete, IntentFilter intentFilter) {
        paymentHistoryDetailsActivity.registerReceiver(onDownloadComplete, intentFilter, 2);
    }

    public static void registerWebviewReceiver(BaseWebviewActivity baseWebviewActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        baseWebviewActivity.registerReceiver(broadcastReceiver, intentFilter, 2);
    }

    /**
     * Calls getImei on the given manager; the returned value is not handed back to the caller.
     */
    public static void requestImei(TelephonyManager telephonyManager) {
        telephonyManager.getImei();
    }

    /**
     * Adds the storage-not-low constraint, so the job is held back while device storage is low.
     */
    public static void setRequiresStorageNotLow(JobInfo.Builder builder) {
        builder.setRequiresStorageNotLow(true);
    }

    /**
     * Each clear method sets one field of a possibly reused Options object back to null, so a
     * value left by an earlier decode is not mistaken for a new one.
     */
    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    /**
     * Passing null here has the same effect as clearPreferredColorSpace.
     */
    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }
}
