/*
 * Gson request body pairing the entered PIN with the device id.
 */
package com.garlazo.model.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class PinVerifyRequest {

    @SerializedName("pin")
    public String pin;

    @SerializedName("deviceId")
    public String deviceId;
}
