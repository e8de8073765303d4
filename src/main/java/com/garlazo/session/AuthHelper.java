/*
 * Manages the backend login session over Volley. newSession posts the stored refresh token and
 * device identifiers to the auth URL. processRefreshedSession stores the returned tokens and user
 * id. processRefreshError clears the in-flight flag and sends 301 to the maintenance screen and
 * 400/403 to logout. callBureau submits a fingerprint and, on success, callAuthEvent sends a
 * tracked event whose outcome AnalyticsResponseListener logs. All requests share one lazily built
 * queue, and the SessionManager refreshing flag together with lastRefreshAttempt keep refreshes
 * from overlapping.
 */
package com.garlazo.session;

import com.garlazo.data.restclient.RestClient;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.lifecycle.AnalyticsHelper;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.auth0.android.jwt.Claim;
import com.auth0.android.jwt.JWT;
import com.garlazo.Application;
import com.garlazo.activities.maintainance.MaintenanceActivity;
import com.garlazo.analytics.AppAnalytics;
import com.garlazo.bureau.session.BureauSessionRenewal;
import com.garlazo.bureau.session.BureauSubmitCallback;
import com.garlazo.database.repository.TransactionRepository;
import com.garlazo.datasync.AppBookSyncManager;
import com.garlazo.internal.config.OAuthCredentialsImpl;
import com.garlazo.preference.AppConfigManager;
import com.garlazo.utils.DeviceUtils;
import com.garlazo.utils.RemoteConfigUtils;
import com.garlazo.utils.Utilities;
import com.garlazo.utils.Utility;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;
import com.google.gson.Gson;

public class AuthHelper {
	/**
	 * 1000 * 60 * 30 = 1,800,000 ms. refreshUserSession compares the age of the session start
	 * against this value.
	 */
	public static final long SESSION_TIME = 1000 * 60 * 30; //30 mins

	/**
	 * Mutates the caller's builder, so the bw_session_id set in callAuthEvent is logged together
	 * with backend_response.
	 */
	static void recordBackendSuccess(AppAnalytics.PropBuilder builder, JSONObject response) {
		builder.putValue("backend_response", "success");
		AppAnalytics.logEventWithProps("backend_send_api_acknowledgement", builder, true, true);
	}

	static void recordBackendFailure(AppAnalytics.PropBuilder builder, VolleyError error) {
		builder.putValue("backend_response", "failed");
		AppAnalytics.logEventWithProps("backend_send_api_acknowledgement", builder, true, true);
	}

	/**
	 * Success path of the refresh request. Tokens are stored only when idToken is non-empty. A
	 * missing key throws JSONException, which is recorded and swallowed. setRefreshingToken(false)
	 * sits after the try block, so the flag clears on every outcome, including a failed JWT parse.
	 */
	public static void processRefreshedSession(JSONObject response) {
		long now = System.currentTimeMillis();
		long lastSession = SessionManager.getInstance().getSessionStart();

		try {
			String token = response.getString("idToken");

			if (!Utility.isEmptyString(token)) {
				SessionManager.getInstance().setGarlazoToken(token);

				SessionManager.getInstance().setSessionToken(response.getString("refreshToken"));
				// The token is decoded locally only to read user_uuid; when that claim is absent,
				// the stored UUID and the analytics identity stay unchanged.
				JWT jwt = new JWT(token);
				Map<String, Claim> claims = jwt.getClaims();

				if (claims.get("user_uuid") != null) {
					SessionManager.getInstance().setUUID(claims.get("user_uuid").asString());
					AppAnalytics.identifyUser();
				}

				// The session clock restarts only after a usable token arrives, so a response
				// without one leaves the old start in place for refreshUserSession.
				SessionManager.getInstance().setSessionStart();

				// Migration starts whenever the status is anything but SUCCESS, including null,
				// because the constant is the receiver of equals.
				if (!"SUCCESS".equals(AppBookSyncManager.getInstance().getMigrationStatus())) {
					AccountingMigrationHelper.Companion.initialDataMigration(Application.appContext);
				}
			}

		} catch (Exception e) {
			FirebaseCrashlytics.getInstance().recordException(e);
		}
		SessionManager.getInstance().setRefreshingToken(false);
	}

	public static void processRefreshError(VolleyError error) {
		// Cleared first, so a later newSession can try again even if the handling below throws.
		SessionManager.getInstance().setRefreshingToken(false);
		FirebaseCrashlytics.getInstance().recordException(error);
		try {
			// Handling for maintenance screen.
			if (error != null && error.networkResponse != null && error.networkResponse.statusCode == 301) {
				// Starting from the application context requires FLAG_ACTIVITY_NEW_TASK, and
				// CLEAR_TASK drops the existing back stack. The return skips the logout check.
				Intent intent = new Intent(Application.appContext, MaintenanceActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				Application.appContext.startActivity(intent);
				return;
			}

			// Only 400 or 403 ends the session. Other codes, a missing networkResponse (for
			// example a timeout) and a null error get nothing beyond the crash report.
			if (error != null && error.networkResponse != null && (error.networkResponse.statusCode == 403 || error.networkResponse.statusCode == 400)){
				Utilities.logoutAndShowSessionEnded();
			}
		} catch (Exception e) {
			FirebaseCrashlytics.getInstance().recordException(e);
		}
	}

	private static void addToQueue(RequestQueue queue, JsonObjectRequest jsObjRequest) {
		queue.add(jsObjRequest);
	}

	/**
	 * No request is made until a bureau session id exists. The frontend analytics event is logged
	 * before the request is sent, and the response listener later adds backend_response to that
	 * same builder.
	 */
	public static void callAuthEvent(String eventType, String sessionId, String token, String userId) {
			// Skipping analytics event if bureau api call never executed successfully.
		if (Utility.isEmptyString(SessionManager.getInstance().getBureauSessionId())){
			return;
		}

		RequestQueue queue = getRequestQueue();
		HashMap<String, Object> data = new HashMap<>();
		data.put("eventType", eventType);
		data.put("userId", userId);
		data.put("deviceModel", android.os.Build.MODEL);
		data.put("androidVersion", String.valueOf(android.os.Build.VERSION.SDK_INT));

		AppAnalytics.PropBuilder builder = new AppAnalytics.PropBuilder();
		builder.putValue("bw_session_id", sessionId);

		AppAnalytics.logEventWithProps("frontend_send_event_api", builder, true, true);
		// Both listeners share one builder, so either outcome records its result on the props that
		// already carry bw_session_id.
		JsonObjectRequest jsObjRequest = new JsonObjectRequest(
				RestClient.onApiHost("https://api-v4.example/api/v1/auth/event/track"), new JSONObject(data),
				new AnalyticsResponseListener(builder), new AnalyticsResponseListener(builder)) {
			@Override
			public Map<String, String> getHeaders() {
				Map<String, String> headers = new HashMap<>();
				headers.put("Content-Type", "application/json; charset=UTF-8");
				// Uses the token passed in, unlike getRequestHeaders, which reads the stored one.
				headers.put("Authorization", "Bearer "+ token);
				headers.put("X-APP-VERSION-CODE", String.valueOf(5563));
				headers.put("X-APP-VERSION-NAME", "3.93.1");
				// getHeaders runs when Volley sends the request, so this reads the bureau session
				// id that is current at send time.
				headers.put("x-session-id", SessionManager.getInstance().getBureauSessionId());
				return headers;
			}

		};
		// With max retries set to -1, Volley's retry check fails after the first error, so the
		// request is attempted once.
		jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(0, -1, 1.0F));

		addToQueue(queue, jsObjRequest);
	}

	/**
	 * A new UUID is made per call and logged before any check, so it reaches analytics even when
	 * userId is empty and nothing is submitted. On success the auth event is sent only for a
	 * non-empty eventType, and it carries this same id.
	 */
	public static void callBureau(String eventType, String entryPoint, String token, String userId) {
		final String sessionId = com.garlazo.utils.AppIdGenerator.generateUuid();

		AppAnalytics.logEventWithProps("bw_send_session_id", AnalyticsHelper.propsOf("bw_session_id", sessionId, "entry_point", entryPoint), true, true);


		if (!Utility.isEmptyString(userId)) {
			try {
				BureauSessionRenewal.submitFingerprint(userId, new BureauSubmitCallback() {
					@Override
					public void onSuccess(String bureauSessionId) {
						Log.d("Bureau Session id", bureauSessionId);
						if (!Utility.isEmptyString(eventType)) {
							callAuthEvent(eventType, sessionId, token, userId);
						}
						AppAnalytics.PropBuilder builder = AnalyticsHelper.propsOf("bw_session_id", sessionId, "bureau_response", "successful");
						builder.putValue("entry_point", entryPoint);
						AppAnalytics.logEventWithProps("bureau_session_id_acknowledgement", builder, true, true);
						// Also stored as a user property, so the id stays attached to the user in
						// later analytics.
						AppAnalytics.setUserProperty("bw_session_id", sessionId);
					}

					@Override
					public void onFailure(Throwable t) {
						// A SecurityException is reported as PERMISSION_DENIED; any other
						// throwable, or null, is reported as failed.
						boolean authFailure = t instanceof SecurityException;
						if (t != null) {
							Log.w("BureauAPI", "Bureau fingerprint submit failed", t);
							FirebaseCrashlytics.getInstance().recordException(t);
						}
						AppAnalytics.PropBuilder builder = new AppAnalytics.PropBuilder();
						builder.putValue("bw_session_id", sessionId);
						builder.putValue("entry_point", entryPoint);
						builder.putValue("bureau_response", authFailure ? "PERMISSION_DENIED" : "failed");
						AppAnalytics.logEventWithProps("bureau_session_id_acknowledgement", builder, true, true);
					}
				});
			} catch (Exception e) {
				// Handles exceptions thrown while starting the submit; failures delivered to the
				// callback go through onFailure instead.
				Log.e("BureauAPI", "Unexpected error in Bureau fingerprint", e);
				FirebaseCrashlytics.getInstance().recordException(e);
			}
		}

	}

	/**
	 * Refreshes only when both the refresh token and the id token are stored. A call within 3000
	 * ms of the last attempt returns without sending, and so does a call made while a refresh is
	 * in flight. For example, with lastRefreshAttempt at 10,000, a call at 12,500 is dropped and
	 * one at 13,000 proceeds.
	 */
	public static void newSession() {
		long now = System.currentTimeMillis();
		if (!Utility.isEmptyString(SessionManager.getInstance().getSessionToken()) && !Utility.isEmptyString(SessionManager.getInstance().getGarlazoToken())) {
			//token refresh is throttled to once every 3 secs
			if (now - lastRefreshAttempt < 3000) {
				return;
			}

			if(SessionManager.getInstance().isRefreshingToken()){
				return;
			}

			// Stamped only after both guards pass, so dropped calls don't push the throttle window
			// forward.
			lastRefreshAttempt = now;
			RequestQueue queue = getRequestQueue();
			HashMap<String, Object> data = new HashMap<>();

			data.put("token", SessionManager.getInstance().getSessionToken());
			data.put("userId", User.getUserId());
			OAuthCredentialsImpl credentials = new OAuthCredentialsImpl();
			data.put("clientSecret", credentials.getOAuthClientSecret());
			data.put("client", credentials.getOAuthClientId());
			data.put("deviceBrand", Build.MANUFACTURER);
			data.put("register", "false");
			data.put("deviceId", SessionManager.getInstance().getDeviceGUID());
			data.put("deviceModel", Build.MODEL);
			data.put("androidId", DeviceUtils.getAndroidId2());
			data.put("imeiNumber", DeviceUtils.getImei());
			data.put("wideVineId", DeviceUtils.getWideVineId());
			data.put("advertisingId", SessionManager.getInstance().getAdvertisingId());

			AppAnalytics.PropBuilder builder = new AppAnalytics.PropBuilder();
			builder.putValue("androidId", DeviceUtils.getAndroidId2());
			builder.putValue("imeiNumber", DeviceUtils.getImei());
			builder.putValue("wideVineId", DeviceUtils.getWideVineId());
			builder.putValue("advertisingId", SessionManager.getInstance().getAdvertisingId());

			String url = AppConfigManager.getInstance().getAuthUrl() + "/api/v2/auth/users/bacon";

			// Set before queuing so concurrent callers return early; processRefreshedSession and
			// processRefreshError clear it.
			SessionManager.getInstance().setRefreshingToken(true);
			JsonObjectRequest jsObjRequest = new JsonObjectRequest(
					url, new JSONObject(data),
					AuthHelper::processRefreshedSession, AuthHelper::processRefreshError) {
				@Override
				public Map<String, String> getHeaders() {
					return AuthHelper.getRequestHeaders();
				}

			};
			jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(0, -1, 1.0F));

			// The request is queued from the runnable, so sending waits until BureauSessionRenewal
			// runs it.
			BureauSessionRenewal.runWhenFresh(() -> addToQueue(queue, jsObjRequest));
		}
	}

	/**
	 * The bearer token and bureau session id are read on each call, and the timezone comes from
	 * the device default.
	 */
	public static Map<String, String> getRequestHeaders() {
		Map<String, String> headers = new HashMap<>();
		headers.put("Content-Type", "application/json; charset=UTF-8");
		headers.put("Authorization", "Bearer " + SessionManager.getInstance().getGarlazoToken());
		headers.put("X-APP-VERSION-NAME", "3.93.1");
		headers.put("buku-origin", "sample-app");
		headers.put("X-CLIENT-NAME", "BW-ANDROID");
		headers.put("X-APP-VERSION-CODE", String.valueOf(5563));
		headers.put("X-TIMEZONE", TimeZone.getDefault().getID());
		headers.put("x-session-id", SessionManager.getInstance().getBureauSessionId());
		return headers;
	}

	/**
	 * Epoch millis of the last refresh actually started; the initial 0 lets the first call through
	 * the 3000 ms check.
	 */
	private static long lastRefreshAttempt = 0;

	private static RequestQueue requestQueue;

	/**
	 * Synchronized so that concurrent first callers build only one queue, which is created from
	 * the application context and reused afterwards.
	 */
	private static synchronized RequestQueue getRequestQueue() {
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(Application.appContext);
		}
		return requestQueue;
	}

	/**
	 * Calls newSession only when strictly more than SESSION_TIME has passed since the recorded
	 * start, so at exactly 1,800,000 ms nothing happens. newSession's own guards may still drop
	 * the call.
	 */
	public static void refreshUserSession() {
		long now = System.currentTimeMillis();
		if (now - SessionManager.getInstance().getSessionStart() > SESSION_TIME) {
			newSession();
			return;
		}

	}

	/**
	 * Returns false only when isGuestUser() holds and guest transactions have reached guest_txn_limit
	 * (10 when unset). For example, 10 of 10 blocks and 9 passes.
	 */
	public static boolean isValidSessionOperation() {
		if (SessionManager.getInstance().isGuestUser() && TransactionRepository.getInstance(Application.appContext).getGuestTransactionCount() >= AppConfigManager.getInstance().preferences.getInt("guest_txn_limit", 10)) {
			return false;
		}
		return true;
	}

	/**
	 * Parses the remote-config value with Gson. A null result leaves the stored maintenance flag
	 * unchanged, and a null showAppMaintenance counts as false.
	 */
	public static void refreshMaintenanceState() {
		String maintenanceData=RemoteConfigUtils.getRemoteConfig().getString("app_maintenance_data");
		AppMaintenanceData appMaintenanceData= (AppMaintenanceData) new Gson().fromJson(maintenanceData, new TypeToken<AppMaintenanceData>(){}.getType());
		if (appMaintenanceData == null) {
			return;
		}
		AppConfigManager.getInstance().setAppUnderMaintenance(Boolean.TRUE.equals(appMaintenanceData.getShowAppMaintenance()));
	}
}
