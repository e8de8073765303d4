/*
 * Stores a signed-in user's country code, user id and a device id built from manufacturer and
 * model in the SessionManager singleton, then asks AppAnalytics to identify the user.
 */
package com.garlazo.utils;

import android.os.Build;

import com.garlazo.analytics.AppAnalytics;
import com.garlazo.session.SessionManager;

import java.util.Date;

public class LoginUtils {

    public static void saveLoginSession(String msisdn, String userId) {
        SessionManager sessionManager = SessionManager.getInstance();
        // A doubled "++" is collapsed to a single "+" before saving.
        sessionManager.setCountryCode(msisdn.replace("++", "+"));
        sessionManager.setUserId(userId);
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        sessionManager.setDeviceId(manufacturer + " " + model);
        AppAnalytics.identifyUser();

        try {
            AppAnalytics.PropBuilder prop = new AppAnalytics.PropBuilder();
            prop.putValue("signedUpOn", new Date());
            prop.putValue("DEVICE_MANUFACTURER", manufacturer);
            prop.putValue("DEVICE_MODEL", model);
        } catch (Exception ex) {

        }

    }
}
