package com.garlazo.model.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the password check (POST /api/v2/verify): whether the phone's account has a password,
 * its user id, and whether the password screen must show a captcha.
 */
@Keep
public class CheckPasswordExistResponse {

    @SerializedName("passwordSet")
    private boolean passwordSet;

    @SerializedName("userId")
    private String userId;

    @SerializedName("showCaptcha")
    private boolean showCaptcha;

    public boolean isPasswordSet() {
        return passwordSet;
    }

    public String getUserId() {
        return userId;
    }

    public boolean getShowCaptcha() {
        return showCaptcha;
    }
}
