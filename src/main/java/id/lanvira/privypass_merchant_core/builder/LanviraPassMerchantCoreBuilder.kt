/*
 * Configures the merchant core. The client ID, secret, grant type and auth environment setters
 * write straight into the shared PrivypassAuth object. The two token flags stay in this builder
 * until init stores them through the given Activity. Each setter returns this builder for
 * chaining.
 */
package id.lanvira.privypass_merchant_core.builder

import android.app.Activity

import id.lanvira.privypass_merchant_core.constant.LanviraPassConstant
import id.lanvira.privypass_merchant_core.constant.PrivypassAuth
import id.lanvira.privypass_merchant_core.utils.saveBooleanPref
import id.lanvira.privypass_merchant_core.utils.setAccessTokenStatus

class LanviraPassMerchantCoreBuilder {

    private var refreshTokenActive: Boolean = false

    private var accessTokenStatus: Boolean = false

    companion object {

        @JvmStatic
        fun getInstance() = LanviraPassMerchantCoreBuilder()
    }

    /**
     * Persists only the two flags, so set them first; calling init before their setters stores
     * false for both.
     */
    fun init(activity: Activity) {
        activity.saveBooleanPref(LanviraPassConstant.REFRESH_TOKEN_ACTIVE, refreshTokenActive)
        activity.setAccessTokenStatus(accessTokenStatus)
    }

    fun setStatusRefreshToken(active: Boolean): LanviraPassMerchantCoreBuilder {
        refreshTokenActive = active
        return this
    }

    fun setAccessTokenStatus(status: Boolean): LanviraPassMerchantCoreBuilder {
        accessTokenStatus = status
        return this
    }

    /**
     * Takes effect at once on the shared object, whether or not init is called.
     */
    fun setClientID(value: String): LanviraPassMerchantCoreBuilder {
        PrivypassAuth.CLIENT_ID = value
        return this
    }

    fun setClientSecret(value: String): LanviraPassMerchantCoreBuilder {
        PrivypassAuth.CLIENT_SECRET = value
        return this
    }

    fun setGrantType(value: String): LanviraPassMerchantCoreBuilder {
        PrivypassAuth.GRANT_TYPE = value
        return this
    }

    fun setEnvAuth(value: String): LanviraPassMerchantCoreBuilder {
        PrivypassAuth.ENV_AUTH = value
        return this
    }
}
