/*
 * Keeps app-wide configuration in the private "AppConfigPref" preferences file behind a lazily
 * created singleton. One Editor is opened at construction and every writer reuses it. Simple
 * getters return a stored flag, number or string with a fixed default. The business-type and
 * referral lists are stored as Gson JSON strings that are read, changed and written back whole.
 * The default-tab getters combine stored values with the session state, using the last digit of
 * the user id to send a share of logged-in users to a configured tab, and several paths log
 * failures to AppAnalytics instead of throwing.
 */
package com.garlazo.preference;

import android.content.Context;
import android.content.SharedPreferences;


import com.garlazo.Application;
import com.garlazo.activities.home.TabName;
import com.garlazo.analytics.AppAnalytics;
import com.garlazo.constants.AppConst;
import com.garlazo.dialogs.businessselector.BusinessType;
import com.garlazo.session.SessionManager;
import com.garlazo.session.User;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

// Stores app configuration values in shared preferences.
public class AppConfigManager {
    /**
     * The first getInstance call creates this and it is then reused; the constructor is public, so
     * other instances over the same file can still be made.
     */
    public static AppConfigManager instance = null;

    public final SharedPreferences preferences;
    /**
     * Opened once and shared by all setters; each setter puts its values and calls apply, which
     * writes every put still pending on this editor.
     */
    public final SharedPreferences.Editor editor;
    public final Context context;

    public AppConfigManager(Context context) {
        this.context = context;
        // MODE_PRIVATE keeps the file private to this app, and every instance built here opens the
        // same "AppConfigPref" file.
        preferences = context.getSharedPreferences("AppConfigPref", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * Third-party app settings (such as the WhatsApp number) are read from this same file.
     */
    public final SharedPreferences getThirdPartyAppConfig() {
        return preferences;
    }

    public static AppConfigManager getInstance() {
        // The first call builds the instance from Application.appContext; later calls return that
        // same object.
        if (instance == null) instance = new AppConfigManager(Application.appContext);
        return instance;
    }

    public final void addBusinessType(BusinessType businessType) {
        SharedPreferences.Editor editor = this.editor;
        try {
            // With no stored "business_type" string the method returns before parsing, so the type
            // is not added and nothing is written.
            String jsonString = preferences.getString("business_type", null);
            Gson gson = new Gson();
            if (jsonString == null) return;
            // The anonymous TypeToken subclass keeps the generic List<BusinessType> type, so Gson
            // builds BusinessType elements rather than plain maps.
            java.lang.reflect.Type type = new TypeToken<List<BusinessType>>() {
            }.getType();
            List<BusinessType> businessTypes = gson.fromJson(jsonString, type);
            // The whole list is read, changed and written back as one JSON string; for example, a
            // stored list of three types becomes four and replaces the old value. Duplicates are
            // not checked, so adding an equal type twice stores it twice.
            businessTypes.add(businessType);

            editor.putString("business_type", gson.toJson(businessTypes));
            editor.apply();
        } catch (Exception exception) {
            AppAnalytics.PropBuilder propBuilder = new AppAnalytics.PropBuilder();
            propBuilder.putValue("error", exception.toString());
            AppAnalytics.logEventWithProps("add_business_type_error", propBuilder, true, true);
            exception.printStackTrace();
        }
    }

    public final void deleteBusinessType(BusinessType businessType) {
        SharedPreferences.Editor editor = this.editor;
        try {
            String jsonString = preferences.getString("business_type", null);

            Gson gson = new Gson();
            if (jsonString == null) return;
            java.lang.reflect.Type type = new TypeToken<List<BusinessType>>() {
            }.getType();
            List<BusinessType> businessTypes = gson.fromJson(jsonString, type);
            // remove drops the first element that equals businessType by its equals method; if
            // none matches, the list is written back unchanged.
            businessTypes.remove(businessType);
            editor.putString("business_type", gson.toJson(businessTypes));
            editor.apply();
        } catch (Exception exception) {

            AppAnalytics.PropBuilder propBuilder = new AppAnalytics.PropBuilder();
            propBuilder.putValue("error", exception.toString());
            AppAnalytics.logEventWithProps("delete_business_type_error", propBuilder, true, true);
            exception.printStackTrace();
        }
    }

    public final void editBusinessType(BusinessType businessType, String updatedName) {
        SharedPreferences.Editor editor = this.editor;
        try {
            String jsonString = preferences.getString("business_type", null);
            Gson gson = new Gson();
            if (jsonString == null) return;
            java.lang.reflect.Type type = new TypeToken<List<BusinessType>>() {
            }.getType();
            List<BusinessType> businessTypes = gson.fromJson(jsonString, type);
            // If no element equals businessType, indexOf gives -1 and get throws; the catch then
            // logs edit_business_type_error and nothing is written. Only the first equal element
            // is renamed.
            int index = businessTypes.indexOf(businessType);
            businessTypes.get(index).setName(updatedName);
            editor.putString("business_type", gson.toJson(businessTypes));
            editor.apply();
        } catch (Exception exception) {
            AppAnalytics.PropBuilder propBuilder = new AppAnalytics.PropBuilder();
            propBuilder.putValue("error", exception.toString());
            AppAnalytics.logEventWithProps("edit_business_type_error", propBuilder, true, true);
            exception.printStackTrace();
        }
    }

    /**
     * Whether the leaderboard is on for this install; unset reads as off.
     */
    public final boolean isLeaderboardEnabled() {
        return preferences.getBoolean("leaderboard_enabled", false);
    }

    public final List<BusinessType> fetchBusinessTypes() {
        Context context = this.context;
        try {
            // Stored JSON takes priority over the built-in list from AppConst; with nothing
            // stored, the defaults are returned but not saved.
            String jsonString = preferences.getString("business_type", null);
            Gson gson = new Gson();
            if (jsonString == null) {
                return AppConst.getBusinessTypes(context);
            }
            java.lang.reflect.Type listType = new TypeToken<List<BusinessType>>() {
            }.getType();
            return gson.fromJson(jsonString, listType);
        } catch (Exception exception) {
            AppAnalytics.PropBuilder propBuilder = new AppAnalytics.PropBuilder();
            propBuilder.putValue("error", exception.toString());
            AppAnalytics.logEventWithProps("fetch_business_type_error", propBuilder, true, true);
            // A value that fails to parse is removed, so the next call starts from the defaults
            // instead of failing again; the method then falls through to the AppConst list.
            editor.remove("business_type");
            editor.apply();
        }
        return AppConst.getBusinessTypes(context);
    }

    public final int getDefaultTab() {
        // The split is skipped for guests, for logged-out sessions, and when the stored percentage
        // equals its default of 10, where every digit from 0 to 9 would qualify anyway; those
        // cases read default_tab_login directly.
        if ((SessionManager.getInstance().isLoggedIn())
                && (preferences.getInt("DEFAULT_TAB_PERCENTAGE", 10)
                != 10)
                && (!SessionManager.getInstance().isGuestUser()))
            try {


                String userId = User.getUserId();
                // Takes the final character of the user id as a single digit; a non-digit
                // character, an empty id or a null id throws, and the catch falls back to the
                // stored tab below.
                int lastDigit = Integer.parseInt("" + userId.charAt(userId.length() - 1));


                // Users whose last user id digit is below the percentage get the configured tab
                if (lastDigit < preferences.getInt("DEFAULT_TAB_PERCENTAGE", 10)) {
                    // Example: with DEFAULT_TAB_PERCENTAGE at 3, ids ending in 0, 1 or 2 get the
                    // stored tab and an id ending in 7 gets tab 0; a percentage of 0 sends
                    // everyone to tab 0.
                    return preferences.getInt("default_tab_login", 0);
                } else {
                    return 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        // Reached when the split does not apply or when the id could not be read as a digit.
        return preferences.getInt("default_tab_login", 0);
    }

    public final String getDefaultTabName() {
        // Uses the same gate and digit rule as getDefaultTab, so the two methods pick the same
        // users; the fallback here is the name TabName.CUSTOMER rather than tab 0.
        if ((SessionManager.getInstance().isLoggedIn())
                && (preferences.getInt("DEFAULT_TAB_PERCENTAGE", 10)
                != 10)
                && (!SessionManager.getInstance().isGuestUser()))
            try {

                String userId = User.getUserId();

                int lastDigit = Integer.parseInt("" + userId.charAt(userId.length() - 1));
                // Users whose last user id digit is below the percentage get the configured tab
                if (lastDigit < preferences.getInt("DEFAULT_TAB_PERCENTAGE", 10)) {
                    return preferences.getString("default_tab_name", TabName.CUSTOMER.name());
                } else {
                    return TabName.CUSTOMER.name();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        return preferences.getString("default_tab_name", TabName.CUSTOMER.name());
    }

    public final String getAuthUrl() {
        // The system property garlazo.api.url points the auth services at the local backend
        // stand-in (stubs/server); it wins over the stored host.
        String standIn = System.getProperty("garlazo.api.url");
        if (standIn != null) {
            return standIn;
        }
        return preferences.getString("auth_url", "https://api-v4.app.example");
    }

    public final boolean isPaymentFreeCharge() {
        return preferences.getBoolean("payment_free_charge_status", false);
    }

    public final List<String> getReferralPrizes() {
        try {
            // Returns null, not an empty list, both when nothing is stored and when the JSON does
            // not parse, and logs nothing, so callers must check for null; getReferralSteps and
            // getReferralTncs follow the same rule for their own keys.
            String jsonString = preferences.getString("referral_prizes", null);

            Gson gson = new Gson();
            if (jsonString == null) return null;
            java.lang.reflect.Type listType = new TypeToken<List<String>>() {
            }.getType();
            List<String> result = gson.fromJson(jsonString, listType);

            return result;
        } catch (Exception exception) {
            return null;
        }
    }

    public final List<String> getReferralSteps() {
        try {
            String jsonString = preferences.getString("referral_steps", null);

            Gson gson = new Gson();
            if (jsonString == null) return null;
            java.lang.reflect.Type listType = new TypeToken<List<String>>() {
            }.getType();
            return gson.fromJson(jsonString, listType);
        } catch (Exception exception) {
            return null;
        }
    }

    public final List<String> getReferralTncs() {
        try {
            String jsonString = preferences.getString("referral_tncs", null);

            Gson gson = new Gson();
            if (jsonString == null) return null;
            java.lang.reflect.Type listType = new TypeToken<List<String>>() {
            }.getType();
            return gson.fromJson(jsonString, listType);
        } catch (Exception exception) {
            return null;
        }
    }


    public final boolean isTransactionType() {
        // Unlike most flags here, this one reads as true when unset.
        return preferences.getBoolean("transaction_type", true);
    }

    /**
     * Whether printed receipts carry the guest block; off unless stored.
     */
    public final boolean isGuestInfoVisible() {
        return preferences.getBoolean("guest_info_visible", false);
    }

    public final void setAppUnderMaintenance(boolean value) {
        // The change check compares against the stored value with a default of false. So the first
        // call with true logs the event and sets the analytics user property, while a first call
        // with false does neither.
        boolean prevVal = preferences.getBoolean("app_under_maintenance", false);
        if (value != prevVal) {
            AppAnalytics.setAnalyticsUserPropertyObject(value, "app_under_maintenance");
            AppAnalytics.PropBuilder propBuilder = new AppAnalytics.PropBuilder();
            propBuilder.putValue("in_maintenance", value);
            AppAnalytics.logEventWithProps("app_maintenance_change", propBuilder, true, true);
        }
        // The value is written on every call, whether or not it changed.
        editor.putBoolean("app_under_maintenance", value);
        editor.apply();
    }

    public final void setHomepage(boolean value) {
        editor.putBoolean("homepage", value);
        editor.apply();
    }

    public final boolean isReferralActive() {
        return preferences.getBoolean("referral_active", false);
    }

    public final int getVariantSetting() {
        return preferences.getInt("variant_setting", 0);
    }

    public final boolean isTransactionIdVisible() {
        return preferences.getBoolean("transaction_id_visible", false);
    }

    public final boolean isLaterPaymentEnabled() {
        return preferences.getBoolean("later_payment_enabled", false);
    }

    public final boolean isUseWebView() {
        // Reads as true when unset, like transaction_type and in_app_help_center.
        return preferences.getBoolean("use_web_view", true);
    }

    // Read back as "has_pending_payment" by the profile tab.
    public final void setPendingPaymentFlag(boolean value) {
        editor.putBoolean("has_pending_payment", value);
        editor.apply();
    }

    public final void setGeneralPaymentAttempted(boolean value) {
        editor.putBoolean("general_payment_attempted", value);
        editor.apply();
    }

    /**
     * Whether help pages open in the in-app help screen rather than an outside browser. On unless
     * "in_app_help_center" was stored as false.
     */
    public final boolean isInAppHelpCenterEnabled() {
        return preferences.getBoolean("in_app_help_center", true);
    }
}
