/*
 * Gson model of a login OTP response: message, OtpRequestStatus, recipient and token, plus a list
 * of strings read from the JSON key channel.
 */
package com.garlazo.model.response;

import androidx.annotation.Keep;

import com.garlazo.enums.OtpRequestStatus;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class LoginOtpResponse {

    @SerializedName("message")
    public String message;

    @SerializedName("status")
    public OtpRequestStatus status;

    @SerializedName("recipient")
    public String recipient;

    @SerializedName("token")
    public String token;

    @SerializedName("channel")
    public List<String> channel;
}
