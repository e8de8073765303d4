/*
 * Gathers device details, an optional Location and a state_hex value into one Gson-serialized
 * request body.
 */
package id.lanvira.privypass_merchant_core.model

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable and mutable, so they can be filled piecemeal; app_platform defaults to
 * "mobile" and factor_auth to "pin".
 */
data class PasswordlessParam(
    @SerializedName("device_id")
    var deviceId: String? = null,
    @SerializedName("device_token")
    var deviceToken: String? = null,
    @SerializedName("device_name")
    var deviceName: String? = null,
    @SerializedName("location")
    var location: Location? = null,
    @SerializedName("app_build_number")
    var appBuildNumber: String? = null,
    @SerializedName("state_hex")
    var stateHex: String? = null,
    @SerializedName("app_platform")
    var appPlatform: String? = "mobile",
    @SerializedName("factor_auth")
    var factorAuth: String? = "pin"
)
