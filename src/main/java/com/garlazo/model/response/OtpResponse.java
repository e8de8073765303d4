/*
 * OTP response fields without @SerializedName, so Gson matches JSON keys to field names.
 */
package com.garlazo.model.response;

import androidx.annotation.Keep;

import com.garlazo.enums.OtpRequestStatus;

@Keep
public class OtpResponse {
    public OtpRequestStatus status;

    public String message;

    public String recipient;

    public String token;
}
