/*
 * Gson user payload of locale, timezone and user id; @Keep preserves it through code shrinking so
 * reflection still finds it.
 */
package com.garlazo.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class UserDto {

    @SerializedName("locale")
    public String locale;

    @SerializedName("timezone")
    public String timezone;

    @SerializedName("userId")
    public String userId;

}
