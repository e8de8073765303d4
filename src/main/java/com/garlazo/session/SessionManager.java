/*
 * Keeps per-device session state in two private SharedPreferences files and serves it through a
 * lazily created, process-wide singleton. Most members are getter/setter pairs: a setter writes
 * one key through a shared editor and calls apply(), and the getter reads the key back with a
 * fixed default when it is absent. A few methods derive their result instead: login state comes
 * from the stored token or the guest flag, and the user and business ids fall back to token claims
 * or a fixed string. The token setter also refreshes the KYC tier held in PaymentPrefManager.
 * Logout clears these files together with the SyncManager and SetupManager editors, while the
 * token-refresh flags live only in memory.
 */
package com.garlazo.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.auth0.android.jwt.Claim;
import com.auth0.android.jwt.JWT;
import com.garlazo.Application;
import com.garlazo.analytics.AppAnalytics;
import com.garlazo.database.entity.BankAccount;
import com.garlazo.database.entity.BookEntity;
import com.garlazo.database.repository.BusinessRepository;
import com.garlazo.enums.Language;
import com.garlazo.payments.constants.KycStatus;
import com.garlazo.payments.constants.KycTier;
import com.garlazo.payments.pref.PaymentPrefManager;
import com.garlazo.preference.SyncManager;
import com.garlazo.setup.SetupManager;
import com.garlazo.utils.AppIdGenerator;
import com.garlazo.utils.JWTUtils;
import com.garlazo.utils.Utility;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class SessionManager {
    /**
     * Backed by the "BookBookPref" file and holds UI flags, counters and feature values. It is
     * public, so code outside this class can read it directly without going through the getters.
     */
    public SharedPreferences sessionPref;
    /**
     * Backed by the "GarlaZoSyncPrefs" file and holds identity values such as tokens, user id,
     * business ids, device ids and the pending deep link.
     */
    public SharedPreferences syncPref;
    private Context context;
    /**
     * The one instance returned by both getInstance overloads. It stays null until the first of
     * them is called.
     */
    private static SessionManager sessionManager = null;
    /**
     * Both editors are created once in the constructor and reused by nearly every setter. Because
     * they are shared, apply() in one method also commits any changes another method left pending
     * on the same editor.
     */
    private SharedPreferences.Editor editor, syncEditor;
    private static final String
            PIN_LOCK_FLAG = "PIN_LOCK";

    /**
     * These keys live in sessionPref, so clearAll() wipes them, and the next getFcmDeviceId() call
     * then generates a new id.
     */
    private static final String
            FCM_DEVICE_ID = "fcm_device_id",
            LAST_STORED_FCM_TOKEN = "last_stored_fcm_token",
            SHOULD_RETRY_POST_FCM_TOKEN = "should_retry_post_fcm_token";

    private static final String HAS_CREATED_UTANG_RECORD               = "HAS_CREATED_UTANG_RECORD";
    private static final String HAS_CREATED_CASH_TRANSACTION_RECORD    = "HAS_CREATED_CASH_TRANSACTION_RECORD";
    private static final String HAS_EDIT_CARD                          = "HAS_EDIT_CARD";
    private static final String KYC_ACCOUNT_ID                         = "KYC_ACCOUNT_ID";
    private static final String UUID          = "UUID";
    private static final String APP_INSTANCE_ID          = "app_instance_id";


    private static final String FIRST_LAUNCH = "FIRST_LAUNCH";

    private static final String BUREAU_SESSION_SUBMITTED_AT = "BUREAU_SESSION_SUBMITTED_AT";

    private final String HAS_SEEN_PPOB_PULSA = "HAS_SEEN_PPOB_PULSA";
    private final String HAS_SEEN_PPOB_LISTRIK = "HAS_SEEN_PPOB_LISTRIK";
    private final String HAS_SEEN_PPOB_PULSA_COUNT = "HAS_SEEN_PPOB_PULSA_COUNT";
    private final String HAS_SEEN_PPOB_LISTRIK_COUNT = "HAS_SEEN_PPOB_LISTRIK_COUNT";



    private final String LOYALTY_TIER_NAME = "loyalty_tier_name";

    private final String IS_BNPL_REGISTERED = "is_bnpl_registered";
    private final String BNPL_LIMIT = "bnpl_limit";

    private final String IS_BNPL_USER_WHITELISTED = "IS_BNPL_USER_WHITELISTED";

    private final String GAME_RULE_NAME = "game_rule_name";
    private final String PAYMENT_ACCOUNT_ID = "payment_account_id";


    private static final String DAILY_DUE_DATE_LAST_RUN      = "DAILY_DUE_DATE_LAST_RUN";
    private static final String LOGIN_METHOD      = "LOGIN_METHOD";
    private static final String DAILY_DUE_DATE_BROADCAST_LAST_RUN      = "DAILY_DUE_DATE_BROADCAST_LAST_RUN";

    private static final String CURRENT_CHOSEN_BANK_ACCOUNT    = "CURRENT_CHOSEN_BANK_ACCOUNT";

    private static final String PENDING_DEEPLINK_URI          = "PENDING_DEEPLINK_URI";
    private static final String HAS_FB_DATA          = "HAS_FB_DATA";

    /**
     * In-memory only and never written to preferences, so all three reset to false whenever the
     * process restarts.
     */
    private boolean tokenRefreshOnProgress      = false;
    private boolean hasTokenRefreshFailed = false;
    private boolean isDeeplinkManagerStarted    = false;

    /**
     * The constructor is public, so a direct call builds a separate instance with its own editors
     * that sits outside the singleton. Both editors are taken before any setter can run.
     */
    public SessionManager(Context context) {
        this.context = context;
        sessionPref = context.getSharedPreferences("BookBookPref", Context.MODE_PRIVATE);
        syncPref = context.getSharedPreferences("GarlaZoSyncPrefs", Context.MODE_PRIVATE);
        editor = sessionPref.edit();
        syncEditor = syncPref.edit();
    }

    /**
     * The first call fixes the context. Later calls return the same instance and ignore their
     * argument.
     */
    public static SessionManager getInstance(Context context) {
        if (sessionManager == null) {
            sessionManager = new SessionManager(context);
        }
        return sessionManager;
    }

    /**
     * When no instance exists yet, this builds one from Application.appContext, so that context
     * has to be set before the first call.
     */
    public static SessionManager getInstance() {
        if (sessionManager == null) {
            sessionManager = new SessionManager(Application.appContext);
        }
        return sessionManager;
    }

    public int getAppState() {
        return sessionPref.getInt("APP_STATE", 0);
    }

    public void setAppState(int state) {
        editor.putInt("APP_STATE", state);
        editor.apply();
    }

    /**
     * Wipes both files. Under the Editor contract, clear() is applied before any other change in
     * the same edit, so puts still pending on these shared editors are written back after the
     * wipe.
     */
    public void clearAll() {
        editor.clear();
        editor.apply();
        syncEditor.clear();
        syncEditor.apply();
    }

    public void clearPendingDeepLink() {
        syncEditor.remove(PENDING_DEEPLINK_URI);
        syncEditor.apply();
    }

    public void setAppLanguage(int lang) {
        editor.putInt("APP_LANG", lang);
        editor.apply();
    }

    public int getAppLanguage() {
        // When no language has been stored, this returns the code of Language.DEFAULT.
        return sessionPref.getInt("APP_LANG", Language.DEFAULT.getLangCd());
    }

    public void enablePinLock() {
        editor.putBoolean(PIN_LOCK_FLAG, true);
        editor.apply();
    }

    public void disablePinLock() {
        editor.putBoolean(PIN_LOCK_FLAG, false);
        editor.apply();
    }

    public boolean pinlockEnabled() {
        return sessionPref.getBoolean(PIN_LOCK_FLAG, false);
    }

    public void setRegisteredSessionDevice(boolean set) {
        editor.putBoolean("HAS_REGISTERED_DEVICe", set);
        editor.apply();
    }

    public boolean hasRegisteredSessionDevice() {
        return sessionPref.getBoolean("HAS_REGISTERED_DEVICe", false);
    }

    public void setCountryCode(String phoneNumberCode) {
        editor.putString("COUNTRY_CD", phoneNumberCode);
        editor.apply();
    }

    public String getCountryCode() {
        // "+62" is the result whenever no country code has been stored.
        return sessionPref.getString("COUNTRY_CD", "+62");
    }

    public void setDeviceId(String deviceId) {
        syncEditor.putString("DEVICE_ID", deviceId);
        syncEditor.apply();
    }

    public String getDeviceId() {
        // Returns null when unset, unlike getImeiNumber and getAndroidId, which return an empty
        // string.
        return syncPref.getString("DEVICE_ID", null);
    }

    public void setDeviceGUID(String deviceGUID) {
        syncEditor.putString("DEVICE_GUID", deviceGUID);
        syncEditor.apply();
    }

    public String getDeviceGUID() {
        return syncPref.getString("DEVICE_GUID", null);
    }

    public void setOpToken(String opToken) {
        syncEditor.putString("OP_TOKEN", opToken);
        syncEditor.apply();
    }

    public String getOpToken() {
        return syncPref.getString("OP_TOKEN", null);
    }

    public void setSessionToken(String sessionToken) {
        syncEditor.putString("SESSION_TOKEN", sessionToken);
        syncEditor.apply();
    }

    public String getSessionToken() {
        return syncPref.getString("SESSION_TOKEN", null);
    }

    /**
     * If no start was ever recorded, this returns the current time, so an unset session reads as
     * one that has just begun.
     */
    public long getSessionStart() {
        return syncPref.getLong("SESSION_TIME", System.currentTimeMillis());
    }

    public void setSessionStart() {
        syncEditor.putLong("SESSION_TIME", System.currentTimeMillis());
        syncEditor.apply();
    }

    public void setMigrated(boolean isMigrated) {
        editor.putBoolean("migrated", isMigrated);
        editor.apply();
    }

    public boolean isMigrated() {
        return sessionPref.getBoolean("migrated", false);
    }

    public void setCstSeq(int cstseq) {
        editor.putInt("shop_cst_seq", cstseq);
        editor.apply();
    }

    public int getCstSeq() {
        // Defaults to 1, not 0, when unset. The same holds for getTransSeq, getTryCount and
        // getInvalidOtpCount.
        return sessionPref.getInt("shop_cst_seq", 1);
    }

    public void setTransSeq(int transeq) {
        editor.putInt("cst_trans_seq", transeq);
        editor.apply();
    }

    public int getTransSeq() {
        return sessionPref.getInt("cst_trans_seq", 1);
    }

    public void setOTPApi(String otpapi) {
        editor.putString("otp_api", otpapi);
        editor.apply();
    }

    public String getOTPApi() {
        return sessionPref.getString("otp_api", "https://otp-api.example/dev/auth");
    }

    public void setUseNewLogin(boolean use) {
        editor.putBoolean("login_new", use);
        editor.apply();
    }

    public void setTryCount(int trycount) {
        editor.putInt("retry_count", trycount);
        editor.apply();
    }

    public int getTryCount() {
        return sessionPref.getInt("retry_count", 1);
    }

    public void setInvalidOtpCount(int invalid_count) {
        editor.putInt("otp_count", invalid_count);
        editor.apply();
    }

    public int getInvalidOtpCount() {
        return sessionPref.getInt("otp_count", 1);
    }

    public void setImeiNumber(String number) {
        syncEditor.putString("IMEI_NUMBER", number);
        syncEditor.apply();
    }

    public String getImeiNumber() {
        return syncPref.getString("IMEI_NUMBER", "");
    }

    public void setHasAgreedTnC(boolean hasAgreedTnC) {
        syncEditor.putBoolean("HAS_AGREED_TNC", hasAgreedTnC);
        syncEditor.apply();
    }

    public boolean getHasAgreedTnc() {
        return syncPref.getBoolean("HAS_AGREED_TNC", false);
    }

    public void setIsPinVerified(Boolean verified) {
        syncEditor.putBoolean("pin_change_verified", verified);
        syncEditor.apply();
    }

    public Boolean getIsPinVerified() {
        // The primitive boolean from getBoolean is autoboxed, so this never returns null.
        return syncPref.getBoolean("pin_change_verified", false);
    }

    public void setContactListSynched(boolean status) {
        syncEditor.putBoolean("CONTACT_SYNCHED", status);
        syncEditor.apply();
    }

    public boolean contactListSynched() {
        return false;
    }

    public void setAppInstanceId(String id) {
        editor.putString(APP_INSTANCE_ID, id);
        editor.apply();
    }

    public String getAppInstanceId() {
        // The default is a single space, so an unset id reads as a string that is neither null nor
        // empty.
        return sessionPref.getString(APP_INSTANCE_ID, " ");
    }

    public int getPrevTab() {
        return sessionPref.getInt("PREV_TAB", 0);
    }

    public void setPrevTab(int prevTab) {
        editor.putInt("PREV_TAB", prevTab);
        editor.apply();
    }

    public String getUUID() {
        return sessionPref.getString(UUID, null);
    }

    /**
     * Clears the singleton's two files, not necessarily this instance's, and then the SyncManager
     * and SetupManager preference editors. Values in PaymentPrefManager, such as kyc_tier, are
     * left as they are, and the in-memory refresh flags are reset only by logOutInstance().
     */
    public void forceLogout() {
        //remove user
        SessionManager.getInstance().clearAll();
        SharedPreferences.Editor syncManagerEditor = SyncManager.getInstance().editor;
        syncManagerEditor.clear();
        syncManagerEditor.apply();
        SharedPreferences.Editor setupManagerEditor = SetupManager.getInstance().editor;
        setupManagerEditor.clear();
        setupManagerEditor.apply();
    }

    public void setUUID(String id) {
        editor.putString(UUID, id);
        editor.apply();
    }

    public String getGarlazoToken() {
        return syncPref.getString("GARLAZO_TOKEN", null);
    }

    /**
     * The steps run in a fixed order. First the KYC tier in PaymentPrefManager is updated, then
     * analytics are told about a verified tier, and last the token itself is stored. Readers of
     * the token can therefore see the new tier already in place.
     */
    public void setGarlazoToken(String token) {
        PaymentPrefManager pref = PaymentPrefManager.Companion.getInstance();
        SharedPreferences.Editor prefEditor = pref.editor;

        if (token != null) {
            // The tier is parsed from the token by JWTUtils and stored under its enum name().
            // postValue hands the tier to LiveData observers later, on the main thread, not during
            // this call.
            KycTier kycTier = JWTUtils.INSTANCE.getKycTierFromToken(token);
            prefEditor.putString("kyc_tier", kycTier.name());
            pref.getKycTierLiveData().postValue(kycTier);
        } else {
            // With a null token the cached tier is removed rather than set to a default.
            prefEditor.remove("kyc_tier");
        }
        prefEditor.apply();

        // This reads the tier back from PaymentPrefManager after apply(), not the local kycTier,
        // so the check also runs on the null-token path. The three calls send the same tier name
        // and the VERIFIED status to the analytics user properties.
        if (pref.getKycTier().isVerified()) {
            AppAnalytics.setMixpanelUserProperty("kyc_tier", pref.getKycTier().name());
            AppAnalytics.setUserProperty("kyc_tier", pref.getKycTier().name());
            AppAnalytics.setAnalyticsUserPropertyObject(KycStatus.VERIFIED, "kyc_status");
        }

        // Putting a null value has the same effect as remove(), so after a null token
        // getGarlazoToken() returns null and isLoggedIn() depends only on the guest flag.
        syncEditor.putString("GARLAZO_TOKEN", token);
        syncEditor.apply();

    }

    /**
     * A guest with no token still counts as logged in. For example, GUEST_USER=true with no token
     * gives true.
     */
    public boolean isLoggedIn() {
        return getGarlazoToken() != null || isGuestUser();
    }

    /**
     * Reads the raw USER_ID value, not getUserId(), so the token fallback never runs here. It
     * returns true only when an id is stored and that id is not User.DEF_USER_STR.
     */
    public boolean isReloggedInUser() {
        String storedUserId = syncPref.getString("USER_ID", null);
        return storedUserId != null && !User.DEF_USER_STR.equals(storedUserId);
    }

    /**
     * Resets only the in-memory refresh flags. Nothing stored in preferences is changed.
     */
    public void logOutInstance() {
        tokenRefreshOnProgress = false;
        hasTokenRefreshFailed = false;
    }

    public void setUserId(String id) {
        syncEditor.putString("USER_ID", id);
        syncEditor.apply();
    }

    /**
     * Logged-out callers get User.DEF_USER_STR. Otherwise the stored USER_ID is returned, or, when
     * Utility.isEmptyString rejects it, the id is rebuilt from the token's user_id claim and
     * saved.
     */
    public String getUserId() {
        if (!isLoggedIn()) {
            return User.DEF_USER_STR;
        }
        String userid = syncPref.getString("USER_ID", null);
        if (Utility.isEmptyString(userid)) {
            // Fall back to the user id carried in the stored token
            String tokenUserId = null;
            try {
                String token = null;
                // The token is read through the singleton rather than through this, so a
                // separately constructed instance still decodes the singleton's token.
                SessionManager manager = SessionManager.getInstance();
                token = manager.getGarlazoToken();
                if (token != null) {
                    JWT jwt = new JWT(token);
                    Map<String, Claim> map = jwt.getClaims();
                    // Only a present user_id claim is used. Its asString() value is both saved and
                    // kept for the return.
                    if (map.get("user_id") != null) {
                        SessionManager.getInstance().setUserId(map.get("user_id").asString());
                        tokenUserId = map.get("user_id").asString();
                    }
                }
            } catch (Exception ex) {
                // A malformed token makes the JWT constructor throw. The exception is recorded in
                // Crashlytics, and tokenUserId stays null.
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
            // Whatever was found gets stored, including null when the claim is missing. A null
            // leaves USER_ID unset, so the next call repeats the token lookup.
            setUserId(tokenUserId);
            userid = tokenUserId;
        }

        return userid;
    }

    public long getDailyDueDateLastRun() {
        // -1 means no run has been recorded since the preferences were last cleared.
        return sessionPref.getLong(DAILY_DUE_DATE_LAST_RUN, -1);
    }

    public void setDailyDueDateLastRun() {
        // Truncates the current time to local midnight. A call at 15:42:10.500 stores that day's
        // 00:00:00.000 in epoch millis, so two runs on the same day store equal values.
        Calendar fromCal = Calendar.getInstance();
        fromCal.set(Calendar.HOUR_OF_DAY, 0);
        fromCal.set(Calendar.MINUTE, 0);
        fromCal.set(Calendar.SECOND, 0);
        fromCal.set(Calendar.MILLISECOND, 0);
        editor.putLong(DAILY_DUE_DATE_LAST_RUN, fromCal.getTimeInMillis());
        editor.apply();
    }

    public long getDailyBroadcastRun() {
        return sessionPref.getLong(DAILY_DUE_DATE_BROADCAST_LAST_RUN, -1);
    }

    public void setDailyBroadcastRun() {
        // The same truncation to local midnight as setDailyDueDateLastRun, kept under a separate
        // key so the two daily jobs are tracked apart.
        Calendar fromCal = Calendar.getInstance();
        fromCal.set(Calendar.HOUR_OF_DAY, 0);
        fromCal.set(Calendar.MINUTE, 0);
        fromCal.set(Calendar.SECOND, 0);
        fromCal.set(Calendar.MILLISECOND, 0);
        editor.putLong(DAILY_DUE_DATE_BROADCAST_LAST_RUN, fromCal.getTimeInMillis());
        editor.apply();
    }

    public void setLoginMethod(String SocialLoginType) {
        editor.putString(LOGIN_METHOD, SocialLoginType);
        editor.apply();
    }

    public String getUserIdForExistingBusinessCheck() {
        return syncPref.getString("EXISTING_BUSINESS_CHECK_USER", null);
    }

    public String getLoginMethod() {
        return sessionPref.getString(LOGIN_METHOD, null);
    }

    public void setUserIdForExistingBusinessCheck(String userid) {
        syncEditor.putString("EXISTING_BUSINESS_CHECK_USER", userid);
        syncEditor.apply();
    }

    public void setUserLoggedInWithPin(Boolean bool) {
        syncEditor.putBoolean("IS_USER_LOGGED_IN_WITH_PIN", bool);
        syncEditor.apply();
    }

    public Boolean getUserLoggedInWithPin() {
        return syncPref.getBoolean("IS_USER_LOGGED_IN_WITH_PIN", false);
    }

    public void setUserLoggedInWithPinAtleastOnce(Boolean bool) {
        syncEditor.putBoolean("IS_USER_LOGGED_IN_WITH_PIN_ONCE", bool);
        syncEditor.apply();
    }

    public Boolean getUserLoggedInWithPinAtleastOnce() {
        return syncPref.getBoolean("IS_USER_LOGGED_IN_WITH_PIN_ONCE", false);
    }

    /**
     * This setter overloads the name of the getter below. Passing a null Boolean throws a
     * NullPointerException when it is unboxed for putBoolean.
     */
    public void isGuestUser(Boolean guestUser) {
        syncEditor.putBoolean("GUEST_USER", guestUser);
        syncEditor.apply();
    }

    public Boolean isGuestUser() {
        return syncPref.getBoolean("GUEST_USER", false);
    }

    public void trackGuestLoginSuccess(Boolean trackGuestLoginSuccess) {
        syncEditor.putBoolean("TRACK_GUEST_LOGIN_SUCCESS", trackGuestLoginSuccess);
        syncEditor.apply();
    }

    public Boolean trackGuestLoginSuccess() {
        return syncPref.getBoolean("TRACK_GUEST_LOGIN_SUCCESS", false);
    }

    public void setFirstLaunchComplete(boolean isFirstLaunch) {
        // Uses a fresh editor rather than syncEditor, so changes pending on the shared editor are
        // not committed by this call.
        SharedPreferences.Editor editor = syncPref.edit();
        editor.putBoolean(FIRST_LAUNCH, isFirstLaunch).apply();
    }

    public boolean isFirstLaunchComplete() {
        return syncPref.getBoolean(FIRST_LAUNCH, false);
    }

    public void hasCheckedAdId(Boolean isAdIdChecked) {
        syncEditor.putBoolean("HAS_CONFIRMED_ADID", isAdIdChecked);
        syncEditor.apply();
    }

    public Boolean hasCheckedAdId() {
        return syncPref.getBoolean("HAS_CONFIRMED_ADID", false);
    }

    public void setAdvertisingId(String adId) {
        syncEditor.putString("ADVERTISING_ID", adId);
        syncEditor.apply();
    }

    public String getAdvertisingId() {
        return syncPref.getString("ADVERTISING_ID", "");
    }

    public void setAndroidId(String androidId) {
        syncEditor.putString("ANDROID_ID", androidId);
        syncEditor.apply();
    }

    public String getAndroidId() {
        return syncPref.getString("ANDROID_ID", "");

    }

    public void hasMigratedBusiness(boolean isDataMigrated) {
        syncEditor.putBoolean("has_migrated_business", isDataMigrated);
        syncEditor.apply();
    }

    public boolean hasMigratedBusiness() {
        return syncPref.getBoolean("has_migrated_business", false);
    }

    public boolean hasRefreshedBnplData() {
        return sessionPref.getBoolean("HAS_REFRESHED_BNPL_DATA", false);
    }

    public void hasRefreshedBnplData(boolean hasRefreshedBnplData) {
        editor.putBoolean("HAS_REFRESHED_BNPL_DATA", hasRefreshedBnplData);
        editor.apply();
    }

    public boolean hasCreatedUtangRecord() {
        return sessionPref.getBoolean(HAS_CREATED_UTANG_RECORD, false);
    }

    public boolean hasCreatedCashTransactionRecord() {
        return sessionPref.getBoolean(HAS_CREATED_CASH_TRANSACTION_RECORD, false);
    }

    public void setHasCreatedUtangRecord(boolean hasCreatedUtangRecord) {
        editor.putBoolean(HAS_CREATED_UTANG_RECORD, hasCreatedUtangRecord);
        editor.apply();
    }

    public void setHasCreatedCashTransactionRecord(boolean hasCreatedCashTransactionRecord) {
        editor.putBoolean(HAS_CREATED_CASH_TRANSACTION_RECORD, hasCreatedCashTransactionRecord);
        editor.apply();
    }

    public void setHasEditCard(boolean hasEditCard) {
        editor.putBoolean(HAS_EDIT_CARD, hasEditCard);
        editor.apply();
    }

    public boolean hasEditCard() {
        return sessionPref.getBoolean(HAS_EDIT_CARD, false);
    }

    public boolean hasPpobPulsaSeen() {
        return sessionPref.getBoolean(HAS_SEEN_PPOB_PULSA, false);
    }

    public int hasPpobPulsaSeenCount() {
        return sessionPref.getInt(HAS_SEEN_PPOB_PULSA_COUNT, 0);
    }

    public void setPpobPulsaBottomSheetSeen() {
        editor.putBoolean(HAS_SEEN_PPOB_PULSA, true);
        editor.apply();
    }

    public void setPpobPulsaBottomSheetSeenCount() {
        // Reads, increments and writes the count, so the first call turns 0 into 1 and the next
        // turns 1 into 2.
        editor.putInt(HAS_SEEN_PPOB_PULSA_COUNT, hasPpobPulsaSeenCount() + 1);
        editor.apply();
    }


    public boolean hasPpobListrikSeen() {
        return sessionPref.getBoolean(HAS_SEEN_PPOB_LISTRIK, false);
    }

    public int hasPpobListrikSeenCount() {
        return sessionPref.getInt(HAS_SEEN_PPOB_LISTRIK_COUNT, 0);
    }

    public void setPpobListrikBottomSheetSeen() {
        editor.putBoolean(HAS_SEEN_PPOB_LISTRIK, true);
        editor.apply();
    }

    public void setPpobListrikBottomSheetSeenCount() {
        // The same read-increment-write as the pulsa counter, kept under its own key. It starts
        // from 0 when unset.
        editor.putInt(HAS_SEEN_PPOB_LISTRIK_COUNT, hasPpobListrikSeenCount() + 1);
        editor.apply();
    }

    public void setLoyaltyTier(String tierName) {
        editor.putString(LOYALTY_TIER_NAME, tierName);
        editor.apply();
    }

    public String getLoyaltyTierName() {
        return sessionPref.getString(LOYALTY_TIER_NAME, null);
    }

    public boolean isBnplRegistered() {
        return sessionPref.getBoolean(IS_BNPL_REGISTERED, false);
    }

    public double getBnplLimit() {
        // The limit is stored as a long and widened to double on read, so any fraction dropped by
        // setBnplInfo is not recovered.
        return sessionPref.getLong(BNPL_LIMIT, 0);
    }

    public void setBnplInfo(boolean isRegistered, double limitAmount) {
        editor.putBoolean(IS_BNPL_REGISTERED, isRegistered);
        // The cast truncates toward zero, so 1500000.75 is stored as 1500000.
        editor.putLong(BNPL_LIMIT, (long) limitAmount);
        editor.apply();
    }

    public boolean isExistingOldUser() {
        // When unset this defaults to true, so a device that never stored the flag is treated as
        // an existing user.
        return syncPref.getBoolean("is_existing_app_user", true);
    }

    public void setBnplUserWhiteListed(int whiteListed) {
        editor.putInt(IS_BNPL_USER_WHITELISTED, whiteListed);
        editor.apply();
    }

    public int isBnplUserWhiteListed() {
        // Returns -1 when nothing has been stored, and otherwise whatever int
        // setBnplUserWhiteListed wrote.
        return sessionPref.getInt(IS_BNPL_USER_WHITELISTED, -1);

    }

    public void setIsExistingOldUser(boolean isExisitngOldUser) {
        syncEditor.putBoolean("is_existing_app_user", isExisitngOldUser);
        syncEditor.apply();
    }

    public void setSelectedBookName(String bookName) {
        syncEditor.putString("SELECTED_BOOK_NAME", bookName);
        syncEditor.apply();
    }

    public String getSelectedBookName() {
        // A logged-out session gets the fixed string below instead of any stored name.
        if (!isLoggedIn()) {
           return "0000011111";
        }
        return syncPref.getString("SELECTED_BOOK_NAME", null);
    }

    public void setKycAccountId(String kycAccountId) {
        editor.putString(KYC_ACCOUNT_ID, kycAccountId);
        editor.apply();
    }

    public String getKycAccountId() {
        return sessionPref.getString(KYC_ACCOUNT_ID, null);
    }

    public void setGameRuleName(String gameRuleName) {
        editor.putString(GAME_RULE_NAME, gameRuleName);
        editor.apply();
    }

    public String getGameRuleName() {
        return sessionPref.getString(GAME_RULE_NAME, null);
    }

    public String getPaymentAccountId() {
        return sessionPref.getString(PAYMENT_ACCOUNT_ID, "");
    }

    public void setPaymentAccountId(String gameRuleName) {
        editor.putString(PAYMENT_ACCOUNT_ID, gameRuleName);
        editor.apply();
    }

    public String getGuestBusinessId() {
        return syncPref.getString("GUEST_BOOK_ID", null);
    }

    /**
     * The account is serialized with Gson. A null account stores null, which removes the key, so
     * getCurrentBankAccount() then returns null.
     */
    public void setCurrentBankAccount(BankAccount bankAccount) {
        String bankAccountJson = null;
        if (bankAccount != null) {
            Gson gson = new Gson();
            bankAccountJson = gson.toJson(bankAccount);
        }
        editor.putString(CURRENT_CHOSEN_BANK_ACCOUNT, bankAccountJson);
        editor.apply();
    }

    public String getFcmDeviceId() {
        // The id is created lazily and persisted on first use, so later calls return the same
        // value until sessionPref is cleared.
        String fcmDeviceId = sessionPref.getString(FCM_DEVICE_ID, null);
        if(fcmDeviceId == null) {
            fcmDeviceId = AppIdGenerator.generateUuid();
            editor.putString(FCM_DEVICE_ID, fcmDeviceId);
            editor.apply();
        }
        return fcmDeviceId;
    }

    public boolean getShouldRetryPostFcmToken() {
        // Defaults to true, so a retry is requested until setShouldRetryPostFcmToken(false) is
        // stored.
        return sessionPref.getBoolean(SHOULD_RETRY_POST_FCM_TOKEN, true);
    }

    public void setShouldRetryPostFcmToken(boolean retry) {
        editor.putBoolean(SHOULD_RETRY_POST_FCM_TOKEN, retry);
        editor.apply();
    }

    public String getLastStoredFcmToken() {
        return sessionPref.getString(LAST_STORED_FCM_TOKEN, null);
    }

    public void setLastStoredFcmToken(String lastStoredFcmToken) {
        editor.putString(LAST_STORED_FCM_TOKEN, lastStoredFcmToken);
        editor.apply();
    }

    /**
     * Returns null both when no JSON is stored and when Gson fails to parse it, so callers never
     * see a parse exception.
     */
    public BankAccount getCurrentBankAccount() {
        BankAccount bankAccount;
        String bankAccountJson = sessionPref.getString(CURRENT_CHOSEN_BANK_ACCOUNT, null);
        if (bankAccountJson != null) {
            try {
                Gson gson = new Gson();
                bankAccount = gson.fromJson(bankAccountJson, BankAccount.class);
            } catch (Exception e) {
                bankAccount = null;
            }
        } else {
            bankAccount = null;
        }

        return bankAccount;
    }

    /**
     * This is a generic read from syncPref only, returning "" when the key is missing. A key that
     * holds a non-string value makes getString throw ClassCastException.
     */
    public String getSessionValueByKey(String key) {
        return syncPref.getString(key,"");
    }

    public void setBureauSessionId(String bureauSessionId) {
        // Stamps the submission with the current wall-clock time.
        long timeInMillis = System.currentTimeMillis();
        setBureauSession(bureauSessionId,timeInMillis);
    }

    public void setBureauSession(String bureauSessionId, long millis) {
        // A fresh editor is used here, so the id and its timestamp are committed together in a
        // single apply().
        SharedPreferences.Editor editor = syncPref.edit();
        editor.putString("BUREAU_SESSION_ID", bureauSessionId);
        editor.putLong(BUREAU_SESSION_SUBMITTED_AT,millis);
        editor.apply();
    }

    public Object[] getBureauSession() {
        // Reads through getAll() and checks types, so a value stored under either key with another
        // type yields a default instead of a ClassCastException. With nothing stored the result is
        // {"", 0L}.
        Map<String, ?> sessionPairs = syncPref.getAll();
        Object bureauSessionId = sessionPairs.get("BUREAU_SESSION_ID");
        Object submittedAt = sessionPairs.get(BUREAU_SESSION_SUBMITTED_AT);
        return new Object[]{
                bureauSessionId instanceof String ? bureauSessionId : "",
                submittedAt instanceof Long ? submittedAt : Long.valueOf(0L)};
    }

    public String getBureauSessionId() {
        return syncPref.getString("BUREAU_SESSION_ID","");
    }

    public long getBureauSessionSubmittedAt() {
        // Returns 0 when no session was ever submitted, which matches the default in
        // getBureauSession().
        return syncPref.getLong(BUREAU_SESSION_SUBMITTED_AT, 0L);
    }

    public void setFbDeeplinkData(boolean hasFbDeeplinkData) {
        editor.putBoolean(HAS_FB_DATA, hasFbDeeplinkData);
        editor.apply();
    }

    public boolean hasFbDeeplinkData() {
        return sessionPref.getBoolean(HAS_FB_DATA, false);
    }

    public void setPendingDeepLink(String uri) {
        syncEditor.putString(PENDING_DEEPLINK_URI, uri);
        syncEditor.apply();
    }

    public boolean isRefreshingToken() {
        // These refresh flags are not synchronized. Each is a plain field on the singleton and is
        // reset by logOutInstance().
        return tokenRefreshOnProgress;
    }

    public void setRefreshingToken(boolean onProgress) {
        tokenRefreshOnProgress = onProgress;
    }

    public boolean hasTokenRefreshFailed() {
        return hasTokenRefreshFailed;
    }

    public void setRefreshingTokenFails(boolean hasFailed) {
        hasTokenRefreshFailed = hasFailed;
    }

    public String getPendingDeepLink() {
        return syncPref.getString(PENDING_DEEPLINK_URI, null);
    }

    public void setHasClosedCalendarConfetti(boolean hasClosedCalendarConfetti) {
        editor.putBoolean("HAS_CLOSED_CALENDAR_CONFETTI", hasClosedCalendarConfetti);
        editor.apply();
    }

    public boolean hasClosedCalendarConfetti() {
        return sessionPref.getBoolean("HAS_CLOSED_CALENDAR_CONFETTI", false);
    }

    public boolean isCreateOrForgotPasswordInitiated() {
        return sessionPref.getBoolean("createOrForgotPasswordInitiated", false);
    }

    public void setCreateOrForgotPasswordInitiated(boolean status) {
        editor.putBoolean("createOrForgotPasswordInitiated", status);
        editor.apply();
    }

    /**
     * A logged-out session gets the fixed string. A guest reads GUEST_BOOK_ID and any other user
     * reads BOOK_ID, and either may be null when unset.
     */
    public String getBusinessId() {
        if (!isLoggedIn()) {
            return "0000011111";
        }
        if (isGuestUser()) {
            return syncPref.getString("GUEST_BOOK_ID", null);
        } else {
            return syncPref.getString("BOOK_ID", null);
        }
    }

    public void setBusinessId(String businessId) {
        // The key is chosen by the current guest flag, so isGuestUser(Boolean) must be set before
        // this call when switching modes, or the id lands under the wrong key.
        if (isGuestUser()) {
            syncEditor.putString("GUEST_BOOK_ID", businessId);
            syncEditor.apply();
        } else {
            syncEditor.putString("BOOK_ID", businessId);
            syncEditor.apply();
        }

        HashMap eventProperties = AppAnalytics.eventProperties;
        try {
            // The book is looked up by User.getBusinessId(), not by the argument. Any exception,
            // such as a null entity when the book is missing, is swallowed, so the id written
            // above is kept and only the analytics properties are skipped.
            BookEntity bookEntity = BusinessRepository.getInstance(Application.appContext).getBusinessByIdSync(User.getBusinessId());
            AppAnalytics.setUserProperty("business_id", bookEntity.bookId);
            AppAnalytics.setUserProperty("business_category", bookEntity.bookTypeName);
        } catch (Exception e) {
            // ignore error
        }
    }

    public boolean hasExistingBusiness() {
        // Defaults to true, so an unset flag reads as an existing business.
        return syncPref.getBoolean("temp_existing_business", true);
    }

    public void setExistingBusinessFlag(boolean status) {
        syncEditor.putBoolean("temp_existing_business", status);
        syncEditor.apply();
    }

}
