/*
 * Sends app events and user properties to Amplitude, Mixpanel, Firebase Analytics and AppsFlyer
 * through static clients that init creates, and records failures with Crashlytics. init must run
 * before any tracking call, because amplitudeClient, appsFlyer, firebaseAnalytics and crashlytics
 * are used without null checks, while mixpanel is tested before each use. trackEvent and
 * trackEventWithProps first run syncUserIdentity to set the Amplitude and Mixpanel user id. They
 * send to Mixpanel only while syncKycStatus reports a verified KYC tier, and Amplitude receives
 * every event they are given. PropBuilder gathers one set of properties in the shapes the services
 * take: a JSONObject for Mixpanel and Amplitude, a Bundle for Firebase and a map for AppsFlyer.
 * init also compares the stored installed version code with the package's, so first-install or
 * update bookkeeping runs once per change.
 */
package com.garlazo.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;


import com.amplitude.api.Amplitude;
import com.amplitude.api.AmplitudeClient;
import com.amplitude.api.AmplitudeLog;
import com.appsflyer.AppsFlyerLib;
import com.garlazo.Application;
import com.garlazo.analytics.core.PayloadBuilder;
import com.garlazo.analytics.core.PropertiesEvent;
import com.garlazo.database.repository.ReferralRepository;
import com.garlazo.internal.config.AmplitudeApiKey;
import com.garlazo.internal.config.AmplitudeLegacyApiKey;
import com.garlazo.internal.config.AnalyticsCredentialsImpl;
import com.garlazo.internal.config.AppsFlyerCredentialsImpl;
import com.garlazo.internal.config.AppsFlyerDevKey;
import com.garlazo.internal.config.CredentialKeyKt;
import com.garlazo.internal.config.MixpanelToken;
import com.garlazo.payments.pref.PaymentPrefManager;
import com.garlazo.preference.AppConfigManager;
import com.garlazo.preference.FeaturePrefManager;
import com.garlazo.preference.ReferralPrefManager;
import com.garlazo.session.SessionManager;
import com.garlazo.session.User;
import com.garlazo.setup.SetupManager;
import com.garlazo.utils.Utilities;
import com.garlazo.utils.Utility;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.talsano.surveys.Talsano;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;

import org.json.JSONObject;

/**
 * Analytics service for the application.
 *
 * Tracks events and user properties on Amplitude, Mixpanel, Firebase and AppsFlyer.
 */
public final class AppAnalytics {
    
    /**
     * Set by init to Amplitude's shared instance; trackEvent, trackEventWithProps and the user
     * property setters call it with no null check, so they need init to have run first.
     */
    public static AmplitudeClient amplitudeClient;
    /**
     * Null until init assigns it; every Mixpanel path tests it before use, and syncKycStatus does
     * no work while it is null.
     */
    public static MixpanelAPI mixpanel;
    /**
     * Shared AppsFlyer instance assigned in init; identifyUser and the event methods with an
     * AppsFlyer flag use it without a null check.
     */
    public static AppsFlyerLib appsFlyer;
    /**
     * Assigned in init; events reach Firebase only through methods given a Firebase flag, or
     * through logEventSelective.
     */
    public static FirebaseAnalytics firebaseAnalytics;
    /**
     * Assigned in init; reportError and PropBuilder's catch blocks write to it, so those paths
     * also need init to have run.
     */
    public static FirebaseCrashlytics crashlytics;
    /**
     * Nothing in this class adds entries to it; trackConditionalEvent passes it to AppsFlyer as
     * the event values, so those events carry whatever it holds at the time.
     */
    public static final HashMap eventProperties;

    static {
        eventProperties = new HashMap();
    }

    /**
     * The custom key is set before the exception is recorded, so the Crashlytics report names the
     * event that was being tracked when the failure happened.
     */
    public static void reportError(Exception exception, String eventName) {
        exception.printStackTrace();
        crashlytics.setCustomKey("last_UI_action", eventName);
        crashlytics.recordException(exception);
    }

    /**
     * Order matters: AppsFlyer and Amplitude are configured first and the static clients assigned
     * next. Install and update handling runs last, because trackEvent and trackEventWithProps
     * inside it read amplitudeClient and mixpanel.
     */
    public static void init(Application application) {
        AppsFlyerLib.getInstance().setDebugLog(true);
        Amplitude.getInstance().enableLogging(true);
        Amplitude.getInstance().setLogLevel(2);

        AppsFlyerLib instance = AppsFlyerLib.getInstance();
        // A key stored under afApi in the app config wins; a null or empty value falls back to the
        // credential resolved from the runtime config.
        String afApiKey = AppConfigManager.getInstance().preferences.getString("afApi", null);
        if (afApiKey == null || afApiKey.isEmpty()) {
            afApiKey = CredentialKeyKt.requireCredential(new AppsFlyerCredentialsImpl().getRuntimeConfig().a16(),
                    AppsFlyerDevKey.INSTANCE);
        }

        instance.init(afApiKey, new ConversionListerner(), application.getApplicationContext());
        AppsFlyerLib.getInstance().start(application);
        AnalyticsCredentialsImpl credentials = new AnalyticsCredentialsImpl();
        // The flag defaults to true, so with no stored value the new Amplitude project is used;
        // the choice is saved as using_new_amp_project, which syncUserIdentity reads to pick the
        // UUID or the phone identity.
        if (AppConfigManager.getInstance().preferences.getBoolean("enabled_new_amplitude_project", true)) {
            AppConfigManager.getInstance().editor.putBoolean("using_new_amp_project", true).apply();
            AmplitudeClient ampClient = Amplitude.getInstance().initialize(application,
                    CredentialKeyKt.requireCredential(credentials.getRuntimeConfig().a10(), AmplitudeApiKey.INSTANCE));
            ampClient.enableForegroundTracking(application);
            // Runs before amplitudeClient and mixpanel are assigned, so on the first init call its
            // Mixpanel branches see mixpanel as null and only the Amplitude user id can change.
            syncUserIdentity();
        } else {
            // Legacy Amplitude project
            AppConfigManager.getInstance().editor.putBoolean("using_new_amp_project", false).apply();
            AmplitudeClient ampClient = Amplitude.getInstance().initialize(application,
                    CredentialKeyKt.requireCredential(credentials.getRuntimeConfig().a9(), AmplitudeLegacyApiKey.INSTANCE));
            ampClient.enableForegroundTracking(application);
        }

        Talsano.init(Application.appContext);
        // Enabled on the shared instance after either branch has initialised it, so both projects
        // track sessions.
        Amplitude.getInstance().trackSessionEvents(true);
        amplitudeClient = Amplitude.getInstance();
        mixpanel = MixpanelAPI.getInstance(Application.appContext,
                CredentialKeyKt.requireCredential(credentials.getRuntimeConfig().a11(), MixpanelToken.INSTANCE), true);
        appsFlyer = AppsFlyerLib.getInstance();
        firebaseAnalytics = FirebaseAnalytics.getInstance(Application.appContext);
        // The id arrives asynchronously, so SessionManager may not yet hold it when init returns.
        firebaseAnalytics.getAppInstanceId().addOnSuccessListener(new OnSuccessListener() {
            @Override
            public final void onSuccess(Object result) {
                // Store the Firebase app instance id in the session
                SessionManager.getInstance().setAppInstanceId((String) result);
            }
        });
        crashlytics = FirebaseCrashlytics.getInstance();

        // Perform install and update related events
        try {
            // Preferences and package info are read inside the try; any failure, including the
            // package lookup, skips install and update handling and only prints the trace.
            SharedPreferences sharedPreferences = Application.appContext.getSharedPreferences("moengage", Context.MODE_PRIVATE);
            PackageInfo packageInfo = Application.appContext.getPackageManager()
                    .getPackageInfo(Application.appContext.getPackageName(), 0);

            // The flag is written before trackEvent and the other steps, so this branch runs once
            // per install even if a later step throws.
            if (!sharedPreferences.getBoolean("has_sent_install", false)) {
                sharedPreferences.edit().putBoolean("has_sent_install", true).apply();
                FeaturePrefManager.getInstance().editor.putBoolean("cash_module_enabled", true).apply();
                trackEvent("app_install");
                AppConfigManager.getInstance().editor.putBoolean("requiresProfileSetup", true).apply();
                FeaturePrefManager.getInstance().editor.putLong(
                        "install_timestamp",
                        System.currentTimeMillis()
                ).apply();
                FeaturePrefManager.getInstance().editor.putString("install_mode", "app_install").apply();
                AppConfigManager.getInstance().editor.putBoolean("first_session_after_install", true).apply();
                // Enable streak dialog for user
                FeaturePrefManager.getInstance().editor.putBoolean("enable_streak_dialog", true).apply();
                // This stored code is what the update branch compares against on later starts.
                SetupManager.getInstance().editor.putInt("installed_version_code", packageInfo.versionCode).apply();
                PaymentPrefManager.Companion.getInstance().editor.putBoolean("kyc_tracking_flag", false).apply();
            } else if (sharedPreferences.getBoolean("has_sent_install", false)) {
                // Example: a stored code of 120 with a package code of 125 counts as an update.
                // Equal codes, a lower package code or a package code of 0 skip the branch, so
                // restarting the same build sends no update event.
                if (SetupManager.getInstance().getInstalledVersionCode() < packageInfo.versionCode && packageInfo.versionCode > 0) {
                    FeaturePrefManager.getInstance().editor.putBoolean("check_stock_tab_after_update", false).apply();
                    FeaturePrefManager.getInstance().editor.putBoolean("fcm_refresh_after_update", true).apply();
                    AppAnalytics.PropBuilder propBuilderUserUpgrade = new AppAnalytics.PropBuilder();
                    propBuilderUserUpgrade.putValue("old_version", SetupManager.getInstance().getInstalledVersionCode());
                    propBuilderUserUpgrade.putValue("new_version", packageInfo.versionCode);
                    // old_version is read before installed_version_code is rewritten below, so the
                    // event carries the previous and the current code.
                    trackEventWithProps("user_app_update", propBuilderUserUpgrade.jsonProps);
                    PaymentPrefManager.Companion.getInstance().editor.putBoolean("kyc_tracking_flag", false).apply();
                    Utilities.callBureauWithSession(
                            "user_app_update",
                            "app_update",
                            SessionManager.getInstance().getGarlazoToken(),
                            SessionManager.getInstance().getUUID()
                    );
                    FeaturePrefManager.getInstance().editor.putString("install_mode", "app_update").apply();
                    // The stored name has a fixed default when absent; the referral call runs only
                    // when the version name differs from it, not on a code change alone.
                    if (!SetupManager.getInstance().preferences.getString("installed_version_name", "3.28.0")
                            .equals(packageInfo.versionName)) {
                        ReferralRepository.getInstance().newRetroCall();
                    }

                    // Written after the event and the calls above, so they still read the old
                    // code.
                    SetupManager.getInstance().editor.putInt("installed_version_code", packageInfo.versionCode).apply();
                    AppConfigManager.getInstance().editor.putBoolean("requiresProfileSetup", false).apply();
                    // Reset the auth URL when it differs from the default one
                    if (!Utility.areStringsEqual(AppConfigManager.getInstance().getAuthUrl(), "https://api-v4.ledger.example")) {
                        AppConfigManager.getInstance().editor.putString("auth_url", "https://api-v4.ledger.example").apply();
                    }
                }
            }
            // Runs on every start after either branch, so the next update compares against this
            // launch's version name.
            SetupManager.getInstance().editor.putString("installed_version_name", packageInfo.versionName).apply();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Pushes KYC properties to Mixpanel once: only while kyc_tracking_flag is false, the tier is
     * verified and mixpanel exists. Success sets the flag, so later calls skip straight to the
     * return; init resets the flag on install and update, which lets the push happen again.
     */
    public static boolean syncKycStatus() {
        if (!PaymentPrefManager.Companion.getInstance().prefs.getBoolean("kyc_tracking_flag", false)
                && PaymentPrefManager.Companion.getInstance().getKycTier().isVerified()
                && mixpanel != null) {
            try {
                PackageInfo packageInfo = Application.appContext.getPackageManager().getPackageInfo(
                        Application.appContext.getPackageName(), 0
                );
                AppAnalytics.PropBuilder propBuilder = new AppAnalytics.PropBuilder();
                propBuilder.putValue("kyc_tier", PaymentPrefManager.Companion.getInstance().getKycTier());
                // Sent as a string, whereas user_app_update sends version codes as integers.
                propBuilder.putValue("app_version_code", String.valueOf(packageInfo.versionCode));
                propBuilder.putValue("kyc_status", "VERIFIED");
                // bw_user_id is added only when the session holds a non-empty UUID.
                if (!Utility.isEmptyString(SessionManager.getInstance().getUUID())) {
                    propBuilder.putValue("bw_user_id", SessionManager.getInstance().getUUID());
                }

                // The same properties become super properties, which are attached to later
                // Mixpanel events, and are also set on the people profile.
                mixpanel.registerSuperProperties(propBuilder.jsonProps);
                mixpanel.getPeople().set(propBuilder.jsonProps);
                // Set only after both Mixpanel calls; an exception before this leaves the flag
                // false, so the next call tries again.
                PaymentPrefManager.Companion.getInstance().editor.putBoolean("kyc_tracking_flag", true).apply();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        // Reports only whether the tier is verified, not whether the push happened; callers use it
        // to gate their Mixpanel calls.
        return PaymentPrefManager.Companion.getInstance().getKycTier().isVerified();
    }

    /**
     * Mixpanel gets the event only when it exists, the tier is verified and the user has not opted
     * out; Amplitude gets it in every case, with no properties.
     */
    public static void trackEvent(String eventName) {
        syncUserIdentity();
        // mixpanel is tested first, so the short-circuit && skips syncKycStatus when it is null.
        if (mixpanel != null && syncKycStatus() && !mixpanel.hasOptedOutTracking()) {
            mixpanel.track(eventName, null);
        }

        amplitudeClient.logEvent(eventName, null);
    }

    /**
     * Here syncKycStatus runs before the null check, so it is evaluated even without Mixpanel;
     * props go unchanged to both Mixpanel and Amplitude.
     */
    public static void trackEventWithProps(String eventName, JSONObject props) {
        syncUserIdentity();
        if (syncKycStatus() && mixpanel != null) {
            mixpanel.track(eventName, props);
        }

        amplitudeClient.logEvent(eventName, props);
    }

    /**
     * Same as trackEventWithProps, with one property given as a key and its value. Failures go to
     * reportError, as in trackEventSafely.
     */
    public static void trackEventWithProperty(String eventName, String key, String value) {
        try {
            // A null key makes JSONObject.put throw, and the failure reaches reportError rather
            // than the trackers; a null value removes the key, so the event is sent with no
            // properties.
            JSONObject props = new JSONObject();
            props.put(key, value);
            trackEventWithProps(eventName, props);
        } catch (Exception e) {
            reportError(e, eventName);
        }
    }

    public static void normalizeProperties(JSONObject props) {
        // A null argument is replaced by an empty object, so callers may pass null.
        if (props == null) {
            props = new JSONObject();
        }

        HashMap<String, Object> properties = new HashMap<>();
        Iterator<String> keys = props.keys();

        while (keys.hasNext()) {
            String key = keys.next();
            properties.put(key, props.opt(key));
        }

    }

    /**
     * Registers one super property on Mixpanel only while the tier is verified; Amplitude is not
     * touched and any exception is dropped.
     */
    public static void setMixpanelUserProperty(String key, String value) {
        try {
            AppAnalytics.PropBuilder propertiesBuilder = new AppAnalytics.PropBuilder();
            propertiesBuilder.putValue(key, value);
            if (syncKycStatus()) {
                if (mixpanel != null) {
                    mixpanel.registerSuperProperties(propertiesBuilder.jsonProps);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Four separate try blocks mean a failure in one still lets the next run: logged-in identity
     * and Crashlytics user, guest and config profile properties, AppsFlyer additional data, then
     * the referral code user property.
     */
    public static void identifyUser() {
        try {
            String uuid;
            // Logged in means a session user id, a user id other than the default, and no guest
            // flag; syncUserIdentity uses the same test.
            if (SessionManager.getInstance().getUserId() != null && !User.getUserId().equals(User.DEF_USER_STR)
                    && !SessionManager.getInstance().isGuestUser()) {
                syncUserIdentity();
                // Plain concatenation: country code 44 and user id 700 give 44700.
                String identityPlusPhone = SessionManager.getInstance().getCountryCode() + User.getUserId();
                crashlytics.setUserId(identityPlusPhone);

                AppAnalytics.PropBuilder propBuilder = new AppAnalytics.PropBuilder();
                propBuilder.putValue("Phone", identityPlusPhone);
                uuid = SessionManager.getInstance().getUUID();
                // An empty UUID forces a logout and returns from the whole method, so none of the
                // later blocks run on this call.
                if (TextUtils.isEmpty(uuid)) {
                    SessionManager.getInstance().forceLogout();
                    return;
                }

                propBuilder.putValue("Identity", uuid);
                propBuilder.putValue("phoneNumber", identityPlusPhone);
                propBuilder.putValue("MSG-email", true);
                propBuilder.putValue("MSG-push", true);
                propBuilder.putValue("MSG-sms", true);
                propBuilder.putValue("MSG-whatsapp", true);
                if (!TextUtils.isEmpty(identityPlusPhone)) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("Phone", identityPlusPhone);
                    hashMap.put("phoneNumber", identityPlusPhone);
                }
            } else if (SessionManager.getInstance().isGuestUser()) {

                // Guests are tied to AppsFlyer through their user id; the logged-in branch sets no
                // AppsFlyer customer id.
                appsFlyer.setCustomerUserId(User.getUserId());
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        try {
            String androidId = Settings.Secure.getString(Application.appContext.getContentResolver(), "android_id");
            AppAnalytics.PropBuilder propBuilder = new AppAnalytics.PropBuilder();
            if (SessionManager.getInstance().isGuestUser()) {
                propBuilder.putValue("is_guest_user", "true");
                propBuilder.putValue("guest_user_id", User.getUserId());
            } else {
                propBuilder.putValue("is_guest_user", "false");
            }

            propBuilder.putValue("app_config", Utility.getTrackingVariant());

            // Reaches the Mixpanel profile only, and only while the tier is verified; Amplitude
            // does not receive these properties.
            updateMixpanelProfile(propBuilder.jsonProps);
            // The Android id is stored in the session only when non-empty.
            if (!Utility.isEmptyString(androidId)) {
                SessionManager.getInstance().setAndroidId(androidId);
            }

            appsFlyer.setCollectAndroidID(true);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        try {
            // Sent for every user; is_guest_user is a Boolean here, but the Mixpanel profile above
            // gets the strings true or false.
            HashMap<String, Object> additionalData = new HashMap<>();
            additionalData.put("guest_user_id", User.getUserId());
            additionalData.put("is_guest_user", SessionManager.getInstance().isGuestUser());
            appsFlyer.setAdditionalData(additionalData);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        try {
            // The user property is set only when a referral code is stored.
            if (!Utility.isEmptyString(ReferralPrefManager.getInstance().getReferralCode())) {
                setUserProperty("user_referral_code", ReferralPrefManager.getInstance().getReferralCode());
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    /**
     * The non-short-circuit & evaluates syncKycStatus even when mixpanel is null; the profile is
     * set only when both conditions hold.
     */
    public static void updateMixpanelProfile(JSONObject jsonObject) {
        if (syncKycStatus() & mixpanel != null) {
            mixpanel.getPeople().set(jsonObject);
        }
    }

    /**
     * The second parameter is the property key and the first is its value. Amplitude gets it every
     * time, Mixpanel's profile only while the tier is verified, and failures are dropped.
     */
    public static void setAnalyticsUserPropertyObject(Object object, String value) {
        try {
            AppAnalytics.PropBuilder propBuilder = new AppAnalytics.PropBuilder();
            propBuilder.putValue(value, object);
            amplitudeClient.setUserProperties(propBuilder.jsonProps);
            if (syncKycStatus() & mixpanel != null) {
                mixpanel.getPeople().set(propBuilder.jsonProps);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Unlike setMixpanelUserProperty, this sets an Amplitude user property and the Mixpanel people
     * profile rather than a Mixpanel super property; failures are dropped.
     */
    public static void setUserProperty(String key, String value) {
        try {
            AppAnalytics.PropBuilder param = new AppAnalytics.PropBuilder();
            param.putValue(key, value);
            amplitudeClient.setUserProperties(param.jsonProps);
            if (syncKycStatus() & mixpanel != null) {
                mixpanel.getPeople().set(param.jsonProps);
            }
        } catch (Exception ignored) {
        }
    }
    
    /**
     * Track an event with Mixpanel and Amplitude, reporting failures to Crashlytics.
     *
     * @param eventName String, the identifier for the event.     
     */
    public static void trackEventSafely(String eventName) {
        // Exceptions from trackEvent go to reportError instead of the caller.
        try {
            normalizeProperties(null);
            trackEvent(eventName);
        } catch (Exception e) {
            reportError(e, eventName);
        }
    }

    /**
     * Track an event with support for Mixpanel, Amplitude, and optionally Firebase and AppsFlyer
     * 
     * @param eventName String, passed to the analytics services as the event name
     * @param propertiesBuilder AppAnalytics.PropBuilder, supports properties of type String, Integer, Long, Double and Boolean
     * @param isAppsFlyerEvent Boolean, set to true if event should be tracked by AppsFlyer
     * @param isFirebaseEvent Boolean, set to true if event should be tracked by Firebase
     * @see com.garlazo.analytics.AppAnalytics.PropBuilder
     */
    public static void logEventWithProps(String eventName, AppAnalytics.PropBuilder propertiesBuilder, boolean isFirebaseEvent, boolean isAppsFlyerEvent) {
        // A null propertiesBuilder throws on its first use and goes to reportError, so nothing is
        // sent.
        try {
            // Analytics tracking
            normalizeProperties(propertiesBuilder.jsonProps);
            AppAnalytics.trackEventWithProps(eventName, propertiesBuilder.jsonProps);
            if (isFirebaseEvent) {
                // The Bundle holds only String, Integer, Long, Double and Boolean values, so other
                // types reach Mixpanel and Amplitude but not Firebase.
                firebaseAnalytics.logEvent(eventName, propertiesBuilder.bundle);
            }
            if (isAppsFlyerEvent) {
                // AppsFlyer gets the raw map, which keeps every value whatever its type.
                appsFlyer.logEvent(Application.appContext, eventName, propertiesBuilder.stringProps);
            }
        } catch (Exception e) {
            reportError(e, eventName);
        }
    }

    /**
     * Sends to Mixpanel and Amplitude only, not to Firebase or AppsFlyer.
     */
    public static void logEventWithProps(String eventName, AppAnalytics.PropBuilder propertiesBuilder) {
        logEventWithProps(eventName, propertiesBuilder, false, false);
    }

    /**
     * Same as logEventWithProps, with the properties given as a map of keys to values.
     */
    public static void trackEvent(String eventName, Map<String, ?> props, boolean isFirebaseEvent, boolean isAppsFlyerEvent) {
        // A null map throws here, outside any try, so the caller sees it; values go through
        // putValue, so the Bundle typing rules apply.
        AppAnalytics.PropBuilder propertiesBuilder = new AppAnalytics.PropBuilder();
        for (Map.Entry<String, ?> entry : props.entrySet()) {
            propertiesBuilder.putValue(entry.getKey(), entry.getValue());
        }
        logEventWithProps(eventName, propertiesBuilder, isFirebaseEvent, isAppsFlyerEvent);
    }

    /**
     * isMixpanelEvent gates Amplitude too, because trackEventWithProps sends to both; with all
     * three flags false nothing is sent.
     */
    public static void logEventSelective(String eventName, AppAnalytics.PropBuilder propertiesBuilder, boolean isMixpanelEvent, boolean isFirebaseEvent, boolean isAppsFlyerEvent) {
        try {
            // Analytics tracking
            normalizeProperties(propertiesBuilder.jsonProps);
            if (isMixpanelEvent) {
                AppAnalytics.trackEventWithProps(eventName, propertiesBuilder.jsonProps);
            }

            if (isFirebaseEvent) {
                firebaseAnalytics.logEvent(eventName, propertiesBuilder.bundle);
            }

            if (isAppsFlyerEvent) {
                appsFlyer.logEvent(Application.appContext, eventName, propertiesBuilder.stringProps);
            }
        } catch (Exception e) {
            reportError(e, eventName);
        }
    }
    
    /**
     * Track an event with status and detail properties on Mixpanel, Amplitude and AppsFlyer
     *
     * @param eventName String, passed to the analytics services as the event name
     * @param status String, value for the status property
     * @param detail String, value for the detail property
     */
    public static void trackStatusEvent(String eventName, String status,String detail) {
        // Firebase never gets this event. A key rejected by validateAction is silently skipped.
        try {
            PropBuilder propertiesBuilder = new PropBuilder();
            propertiesBuilder.putValue("status", status);
            propertiesBuilder.putValue("detail", detail);
            // Mixpanel and Amplitude are sent before AppsFlyer, so if AppsFlyer throws, those two
            // already have the event.
            trackEventWithProps(eventName, propertiesBuilder.jsonProps);
            appsFlyer.logEvent(Application.appContext, eventName, propertiesBuilder.stringProps);
            
            PayloadBuilder cleverTapPropertiesBuilder = new PayloadBuilder();
            try {
                PayloadBuilder.validateAction("status");
                cleverTapPropertiesBuilder.payload.put("status", status);
            } catch (Exception ignored) {
            }
            try {
                PayloadBuilder.validateAction("detail");
                cleverTapPropertiesBuilder.payload.put("detail", detail);
            } catch (Exception ignored) {
            }
            normalizeProperties(propertiesBuilder.jsonProps);
        } catch (Exception e) {
            reportError(e, eventName);
        }
    }

    /**
     * Track an event with support for Mixpanel, Amplitude, and optionally Firebase and AppsFlyer
     *
     * @param shouldTrack Boolean, flag for the track event
     * @param shouldTrackFirebase Boolean, set to true if event should be tracked by firebase
     * @param shouldTrackAppsFlyer Boolean, set to true if event should be tracked by appsflyer
     * @param eventName String, the identifier for the event
     */
    public static void trackConditionalEvent(boolean shouldTrack, boolean shouldTrackFirebase, boolean shouldTrackAppsFlyer, String eventName) {
        // With shouldTrack false nothing runs, not even the log line.
        if (shouldTrack) {
            try {
                // Analytics tracking
                AppAnalytics.trackEvent(eventName);
                normalizeProperties(null);
                // Firebase gets an empty Bundle and AppsFlyer the shared eventProperties map, so
                // these events carry no per-call properties.
                if (shouldTrackFirebase) {
                    firebaseAnalytics.logEvent(eventName, new Bundle());
                }
                if (shouldTrackAppsFlyer) {
                    appsFlyer.logEvent(Application.appContext, eventName, eventProperties);
                }
                // Logged only when every send above returned without throwing.
                Log.i("EVENT_TRACK", eventName);
            } catch (Exception e) {
                reportError(e, eventName);
            }
        }
    }

    /**
     * Sets the Amplitude user id, and the Mixpanel identity while the tier is verified, to either
     * the session UUID or country code plus user id, chosen by using_new_amp_project. A current
     * Amplitude id counts as a phone identity when it contains a plus sign.
     */
    public static void syncUserIdentity() {
        // Identity made of the country code and the phone-based user id
        String identityPlusPhone = SessionManager.getInstance().getCountryCode() + User.getUserId();

        // If we're logged out and using the new project, identify by the UUID
        if (SessionManager.getInstance().getUserId() == null || User.getUserId().equals(User.DEF_USER_STR) || SessionManager.getInstance().isGuestUser()) {
            // Logged-out or guest users move to the UUID only on the new project, and only if the
            // current Amplitude id is empty or holds a plus sign; on the legacy project they keep
            // their id.
            if (Utility.isEmptyString(Amplitude.getInstance().getUserId()) || Amplitude.getInstance().getUserId().contains("+")) {
                if (AppConfigManager.getInstance().preferences.getBoolean("using_new_amp_project", false)) {
                    Amplitude.getInstance().setUserId(SessionManager.getInstance().getUUID());
                    if (mixpanel != null && syncKycStatus()) {
                        mixpanel.identify(SessionManager.getInstance().getUUID());
                        setMixpanelUserProperty("bw_user_id", SessionManager.getInstance().getUUID());
                    }
                }
            }
            // Returning here keeps the logged-in logic below from running for these users.
            return;
        }

        // On the new project the UUID replaces whatever id is set, unless the check below returns
        // first.
        if (AppConfigManager.getInstance().preferences.getBoolean("using_new_amp_project", false)) {
            // Without a UUID, keep an existing identity that has no phone number
            if (Utility.isEmptyString(SessionManager.getInstance().getUUID())) {
                // Example with an empty UUID: an Amplitude id of abc is kept, while an id of
                // +44700 or no id falls through to setUserId below.
                String ampUserId = Amplitude.getInstance().getUserId();
                if (!Utility.isEmptyString(ampUserId) && !ampUserId.contains("+")) {
                    return;
                }
            }
            Amplitude.getInstance().setUserId(SessionManager.getInstance().getUUID());
            if (mixpanel != null && syncKycStatus()) {
                mixpanel.identify(SessionManager.getInstance().getUUID());
                setMixpanelUserProperty("bw_user_id", SessionManager.getInstance().getUUID());
            }
        } else {
            // reset identity to the one with phone number
            if (Utility.isEmptyString(Amplitude.getInstance().getUserId()) || Amplitude.getInstance().getUserId().contains("+")) {
                Amplitude.getInstance().setUserId(identityPlusPhone);
                if (mixpanel != null && syncKycStatus()) {
                    mixpanel.identify(SessionManager.getInstance().getCountryCode() + User.getUserId());
                    // Mixpanel is identified by the phone identity, but its bw_user_id super
                    // property still gets the UUID.
                    setMixpanelUserProperty("bw_user_id", SessionManager.getInstance().getUUID());
                }
            }
        }
    }
    
    /**
     * Holds four views of the same properties, each filled on every put: the JSON object for
     * Mixpanel and Amplitude, the raw map for AppsFlyer, the Bundle for Firebase, and a
     * PropertiesEvent.
     */
    @SuppressWarnings("unused")
    public static class PropBuilder {
        public final HashMap stringProps = new HashMap();
        public final JSONObject jsonProps = new JSONObject();
        public final Bundle bundle = new Bundle();
        public final PropertiesEvent propertiesEvent = new PropertiesEvent();

        public PropBuilder() {
        }

        /**
         * Adds a key-value pair to all the analytics services trackers
         *
         * @param key String
         * @param value Object; String, Integer, Long, Double and Boolean values are also added to the Firebase bundle
         * @return this builder, so that puts can be chained
         */
        public final PropBuilder putValue(String key, Object value) {
            try {
                // A JSONObject.put failure, such as a null key or a non-finite Double, jumps to
                // the outer catch, so the map, PropertiesEvent and Bundle skip this pair and the
                // views can differ.
                this.jsonProps.put(key, value);
                this.stringProps.put(key, value);
                this.propertiesEvent.addProperty(value, key);

                try {
                    // Other types, such as maps, lists or null, reach the JSON object and the map
                    // but not the Bundle.
                    if (value instanceof String) {
                        this.bundle.putString(key, (String) value);
                    } else if (value instanceof Integer) {
                        this.bundle.putInt(key, (Integer) value);
                    } else if (value instanceof Long) {
                        this.bundle.putLong(key, (Long) value);
                    } else if (value instanceof Double) {
                        this.bundle.putDouble(key, (Double) value);
                    } else if (value instanceof Boolean) {
                        this.bundle.putBoolean(key, (Boolean) value);
                    }
                    
                } catch (Exception e) {
                    AppAnalytics.crashlytics.recordException(e);
                }

            } catch (Exception e) {
                AppAnalytics.crashlytics.recordException(e);
            }
            // Returns this even after a recorded failure, so chained puts keep going.
            return this;
        }

        public final PropBuilder addEntryPoint(String entryPoint) {
            return putValue("entry_point", entryPoint);
        }

        /**
         * Puts a key-value pair given as a Kotlin Pair, as putValue(key, value) does.
         */
        public final PropBuilder putValue(kotlin.Pair<String, ?> pair) {
            return putValue(pair.getFirst(), pair.getSecond());
        }

        /**
         * Gson parses into a map of Object values, which turns JSON numbers into Double: 5 arrives
         * as 5.0 and goes to the Bundle through putDouble. Malformed JSON or a non-object root is
         * recorded to Crashlytics, and nothing more is added.
         */
        public final void addJson(String json) {
            try {
                HashMap<String, Object> jsonMap = new Gson().fromJson(json, new TypeToken<HashMap<String, Object>>() {
                }.getType());
                Iterator iterator = jsonMap.entrySet().iterator();

                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    this.putValue((String) entry.getKey(), entry.getValue());
                }
            } catch (Exception e) {
                crashlytics.recordException(e);
            }
        }

        /**
         * Same steps as putValue with an untyped Pair; a first element that is not a String fails
         * the cast in the outer try, which records the error and adds nothing.
         */
        public final PropBuilder addPair(Pair pair) {
            try {
                this.jsonProps.put((String) pair.getFirst(), pair.getSecond());
                this.stringProps.put((String) pair.getFirst(), pair.getSecond());
                this.propertiesEvent.addProperty(pair.getSecond(), (String) pair.getFirst());

                try {
                    if (pair.getSecond() instanceof String) {
                        this.bundle.putString((String) pair.getFirst(), (String) pair.getSecond());
                    } else if (pair.getSecond() instanceof Integer) {
                        this.bundle.putInt((String) pair.getFirst(), (Integer) pair.getSecond());
                    } else if (pair.getSecond() instanceof Long) {
                        this.bundle.putLong((String) pair.getFirst(), (Long) pair.getSecond());
                    } else if (pair.getSecond() instanceof Double) {
                        this.bundle.putDouble((String) pair.getFirst(), (Double) pair.getSecond());
                    } else if (pair.getSecond() instanceof Boolean) {
                        this.bundle.putBoolean((String) pair.getFirst(), (Boolean) pair.getSecond());
                    }
                } catch (Exception e) {
                    AppAnalytics.crashlytics.recordException(e);
                }
            } catch (Exception e) {
                AppAnalytics.crashlytics.recordException(e);
            }
            return this;
        }
    }
}
