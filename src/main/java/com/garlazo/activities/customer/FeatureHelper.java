/*
 * Static helpers for the in-app rating prompt and for sharing the app. Rating is gated by two
 * preferences: RATE_TARGATE, the user count that must be exceeded (default 1), and RATE_LATER, the
 * time of the last snooze in milliseconds (-1 when not snoozed). showAppRater checks canShowRater,
 * then its three buttons rewrite those preferences and log analytics events; shareApp sends a
 * localized text through the system chooser.
 */
package com.garlazo.activities.customer;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.garlazo.R;
import com.garlazo.analytics.AppAnalytics;
import com.garlazo.preference.FeaturePrefManager;
import com.garlazo.session.SessionManager;
import com.garlazo.utils.NotificationUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class FeatureHelper {

	/**
	 * With no snooze, it shows once appUserCount exceeds the target; after a snooze it also needs
	 * more than 4 whole days. With the default target 1, a count of 2 shows at once, but after
	 * "later" it waits until at least 5 days have passed.
	 */
	public static final boolean canShowRater(int appUserCount) {
		int target = FeaturePrefManager.getInstance().preferences.getInt("RATE_TARGATE", 1);
		long lastRatingTime = FeaturePrefManager.getInstance().preferences.getLong("RATE_LATER", -1);
		boolean canShow = false;
		if (lastRatingTime < 0)
			canShow = !(appUserCount <= target);
		else {
			// abs also counts a clock set backwards by its distance; integer division drops
			// partial days, so 4.9 days counts as 4.
			long diff = Math.abs(System.currentTimeMillis() - lastRatingTime);
			long diffDays = diff / (24 * 60 * 60 * 1000);

			if (appUserCount > target && (diffDays > 4)) {
				canShow = true;
			}
		}
		return canShow;
	}

	public static void showAppRater(final Context context, final int appUserCount) {
		if (!canShowRater(appUserCount))
			return;
		// Nothing is shown if the gate fails; each button dismisses the dialog itself, while
		// cancelling with the back key leaves the preferences untouched.
		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.appratingdialog);
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		dialog.setCancelable(true);

		TextView later = (TextView) dialog.findViewById(R.id.remindmeweek);
		later.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				FeaturePrefManager manager = FeaturePrefManager.getInstance();
				long currentTimeMillis = System.currentTimeMillis();
				// Snoozes from now and keeps the target, so the prompt returns after the wait if
				// the count still exceeds it.
				manager.editor.putLong("RATE_LATER", currentTimeMillis).apply();
				dialog.dismiss();
				AppAnalytics.trackConditionalEvent(true, true, true, "rate_us_later");
			}

		});

		TextView cancel = (TextView) dialog.findViewById(R.id.cancel);
		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				FeaturePrefManager.getInstance().editor.putLong("RATE_LATER", -1).apply();

				FeaturePrefManager manager = FeaturePrefManager.getInstance();
				// Doubles the target from the current count: at 10 users the prompt stays hidden
				// until the count passes 20.
				int value = appUserCount * 2;
				manager.editor.putInt("RATE_TARGATE", value).apply();

				dialog.dismiss();
				AppAnalytics.trackConditionalEvent(true, true, true, "rate_us_cancelled");
			}

		});

		TextView rate = (TextView) dialog.findViewById(R.id.rateus);
		rate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					// Tries the store app's listing first and falls back to the web page; if the
					// fallback also fails, the outer catch swallows it and the dialog stays open
					// with preferences unchanged.
					Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
					Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
					myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
					try {
						context.startActivity(myAppLinkToMarket);
					} catch (ActivityNotFoundException e) {
						context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
					}
					FeaturePrefManager.getInstance().editor.putLong("RATE_LATER", -1).apply();

					FeaturePrefManager manager = FeaturePrefManager.getInstance();
					// Tripled after rating: at 10 users the next prompt needs more than 30.
					int value = appUserCount * 3;
					manager.editor.putInt("RATE_TARGATE", value).apply();

					dialog.dismiss();
					AppAnalytics.trackConditionalEvent(true, true, true, "rate_us_accepted");
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

		});
		dialog.show();
		// Logged after show, so the event is recorded only when the dialog was actually built.
		AppAnalytics.trackConditionalEvent(true, true, true, "rate_us_shown");
	}

	public static final void shareApp(Activity context) {
		try {
			StringBuilder builder = new StringBuilder();

			// Language code 1 gets the English text
			if (SessionManager.getInstance().getAppLanguage() != 1) {
				builder.append("Hei,\n" + "ShopLedger adalah aplikasi cepat, sederhana dan aman yang saya gunakan untuk mengelola bisnis saya dan mengirim pengingat pembayaran biaya.\n" + "Dapatkan secara gratis di http://shopledger.example/app");
			} else {
				builder.append("Hi,\n" + "ShopLedger is a fast, simple and secure application that I use to manage my business and send payment payment reminders.\n" + "Get it for free at http://shopledger.example/app");
			}

			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
			sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Share ShopLedger..");
			sharingIntent.putExtra(Intent.EXTRA_TEXT, builder.toString());

			AppAnalytics.trackConditionalEvent(true, true, true, "share_app_clicked");
			context.startActivity(Intent.createChooser(sharingIntent, "Choose an App!"));
		} catch (android.content.ActivityNotFoundException ex) {
			// When no activity can take the intent, the user gets a toast, and the exception is
			// sent to Crashlytics and logged as an error_event with its message.
			NotificationUtils.showToastAtTop("WhatApp Not Installed");
			ex.printStackTrace();
			FirebaseCrashlytics.getInstance().recordException(ex);
			AppAnalytics.trackStatusEvent("error_event", "detail", ex.getMessage());
		}
	}
}
