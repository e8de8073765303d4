/*
 * Gson request body for verifying a one-time code, carrying the phone and country code, the code,
 * client id and secret, action, device id and user id, each under its @SerializedName key.
 */
package com.garlazo.model.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class OtpVerifyRequest {

    @SerializedName("clientSecret")
    public String clientSecret;

    @SerializedName("phone")
    public String phone;

    @SerializedName("countryCode")
    public String countryCode;

    @SerializedName("otp")
    public String otp;

    @SerializedName("clientId")
    public String clientId;

    @SerializedName("action")
    public String action;

    @SerializedName("deviceId")
    public String deviceId;

    @SerializedName("userId")
    public String userId;
}
