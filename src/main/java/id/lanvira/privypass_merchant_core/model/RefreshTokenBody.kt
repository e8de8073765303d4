/*
 * Token-refresh request body whose grant type and client credentials default to PrivypassAuth
 * constants.
 */
package id.lanvira.privypass_merchant_core.model

import com.google.gson.annotations.SerializedName

import id.lanvira.privypass_merchant_core.constant.PrivypassAuth

/**
 * The caller sets refreshToken, which starts empty; clientScret still serializes as client_secret.
 */
data class RefreshTokenBody(
    @SerializedName("refresh_token")
    var refreshToken: String? = "",
    @SerializedName("grant_type")
    var grantType: String = PrivypassAuth.GRANT_TYPE,
    @SerializedName("client_id")
    var clientId: String = PrivypassAuth.CLIENT_ID,
    @SerializedName("client_secret")
    var clientScret: String = PrivypassAuth.CLIENT_SECRET
)
