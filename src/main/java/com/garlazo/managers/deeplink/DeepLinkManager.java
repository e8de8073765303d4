/*
 * Routes deep links through Neuro and keeps one pending link in the session while the user is
 * logged out. start takes the URL from the intent or, once logged in, from the pending slot;
 * openLink wraps it in a SourceLink and calls neuro.route with a navigator on the main activity.
 * The sessionManager, activity and neuro fields must be set before start is called.
 */
package com.garlazo.managers.deeplink;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.garlazo.activities.home.DeepLinkInvoker;
import com.garlazo.activities.home.MainActivity;
import com.garlazo.activities.home.MainActivityNavigator;
import com.garlazo.feature.transaction.record.fragment.income.screen.IndexedFunction1;
import com.garlazo.managers.Manager;
import com.garlazo.neuro.api.Neuro;
import com.garlazo.neuro.api.SourceLink;
import com.garlazo.session.SessionManager;

import java.util.Objects;

public class DeepLinkManager extends Manager {
	private static final String TAG = DeepLinkManager.class.getSimpleName();
	public SessionManager sessionManager;
	public MainActivity activity;
	public Neuro neuro;


	public final void start(Intent intent) {
		Log.d(TAG, "DeeplinkManager Started...");
		Uri data = intent != null ? intent.getData() : null;
		if (data != null) {
			// The link is still routed below when logged out; saving it lets a later start without
			// data replay it after login.
			if (!sessionManager.isLoggedIn()) {
				sessionManager.setPendingDeepLink(data.toString());
			}
			openLink(data.toString(), data.toString());
		} else if (sessionManager.isLoggedIn()) {
			String pendingDeepLink = sessionManager.getPendingDeepLink();
			if (pendingDeepLink != null && !pendingDeepLink.isEmpty()) {
				// Cleared before routing so the pending link is consumed only once.
				sessionManager.clearPendingDeepLink();
				openLink(pendingDeepLink, pendingDeepLink);
			}
		}
	}

	public final void openLink(String deeplinkUrl, String fallbackUrl) {
		MainActivity activity = this.activity;
		Neuro neuro = this.neuro;
		SourceLink deeplink = new SourceLink(activity, deeplinkUrl);
		Objects.requireNonNull(activity);
		neuro.route(deeplink, new MainActivityNavigator(this.activity), new DeepLinkInvoker(fallbackUrl, 1), (kotlin.jvm.functions.Function1) new IndexedFunction1(9));
	}
}
