/*
 * Keeps referral codes and registration state in the private "AppReferralPref" file through a
 * lazily built singleton. Each new temporary referral code is also pushed to a shared
 * MutableLiveData so observers hear of it. getInstance fills every field after construction, so
 * members work only on the instance it returns.
 */
package com.garlazo.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.garlazo.Application;
import com.garlazo.utils.Utility;

public class ReferralPrefManager {
    public static ReferralPrefManager instance = null;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public MutableLiveData liveData;

    public static ReferralPrefManager getInstance() {
        if (instance == null) {
            Context context = Application.appContext;
            instance = new ReferralPrefManager();
            instance.preferences = context.getSharedPreferences("AppReferralPref", Context.MODE_PRIVATE);
            instance.liveData = new MutableLiveData();
            // LiveData.setValue must run on the main thread, so the first getInstance call has to
            // happen there; observers start from this empty string.
            instance.liveData.setValue("");
            instance.editor = instance.preferences.edit();
        }
        return instance;
    }

    public final String getReferralCode() {
        // The getters here return an empty string, not null, when nothing is stored.
        return preferences.getString("MY_REFERRAL_CODE", "");
    }

    public final void setReferralCode(String referralCode) {
        editor.putString("MY_REFERRAL_CODE", referralCode);
        editor.apply();
    }


    public final String getReferredByCode() {
        return preferences.getString("REFERRED_BY_CODE", "");
    }

    public final void setReferredByCode(String referredByCode) {
        editor.putString("REFERRED_BY_CODE", referredByCode);
        editor.apply();
    }

    public final String getTempReferralCode() {
        return preferences.getString("REF_CODE_TEMP", "");
    }

    public final String getUsedReferralCode() {
        return preferences.getString("PAYMENT_REF_CODE_IN_USE", "");
    }

    public final void setPaymentRefCodeInUse(String paymentRefCodeInUse) {
        editor.putString("PAYMENT_REF_CODE_IN_USE", paymentRefCodeInUse);
        editor.apply();
    }

    public final void setReferralDeeplink(String deeplink) {
        editor.putString("MY_REFERRAL_DEEPLINK", deeplink);
        editor.apply();
    }

    public final void setRegistered(boolean value) {
        editor.putBoolean("registered", value);
        editor.apply();
    }

    public final void setTempReferralCode(@NonNull String refCode) {
        // Empty codes are ignored, so neither the stored code nor the observers change.
        if (Utility.isEmptyString(refCode)) return;
        editor.putString("REF_CODE_TEMP", refCode);
        // postValue may be called from any thread, and observers receive the code later on the
        // main thread; if several posts happen before delivery, only the last one is seen.
        liveData.postValue(refCode);
        Log.d("DeeplinkManager",refCode+"postVal");
        editor.apply();
    }
}
