/*
 * Gathers string keys and settings shared across the core: preference names, token and vaccine
 * keys, location keys and two mutable environment fields.
 */
package id.lanvira.privypass_merchant_core.constant

object LanviraPassConstant {

    /**
     * As a var that starts empty, it holds whatever code last assigned to it.
     */
    var ENV_ACTIVE = ""

    var ENV_PROFILE_CONFIG = ""

    const val PRIVYID = "lanviraId"
    const val PIN = "pin"
    const val ACTIVE_CLASS = "active_class"
    const val ACCESS_TOKEN = "access_token"
    const val REFRESH_TOKEN = "refresh_token"
    /**
     * The builder's init saves the refresh-token flag under this key.
     */
    const val REFRESH_TOKEN_ACTIVE = "refresh_token_active"
    const val RESULT_PRIVYPASS = "result_privypass"

    const val ACCESS_TOKEN_ACTIVE = "access_token_active"

    const val PREFERENCE = "preference"
    const val ENCRYPTED_PREFERENCE = "encrypted_preference"

    //vaccine
    const val VACCINE_CONFIG = "vaccine_config"
    const val VACCINE_APP_SETUP = "vaccine_application_setup"
    const val STATE_VACCINE = "state_vaccine"

    const val PUBLIC_KEY = "public_key"
    const val DEVICE_TOKEN = "device_token"
    const val BUILD_NUMBER = "build_number"

    const val LATITUDE = "latitude"
    const val LONGITUDE = "longitude"
    const val CHECK_GPS = "check_gps"

    const val VACCINE_OFFLINE = "vaccine_offline"
    const val XCSRF_TOKEN = "xcsrf_token"
    /**
     * Unlike its neighbours, this is a version label, not a key name.
     */
    const val X_OAUTH_VERSION = "v1"

    const val VACCINE_TNC = "https://www.pedulilindungi.id/syarat-ketentuan"
    const val VACCINE_PP = "https://www.pedulilindungi.id/kebijakan-privasi-data"

    /**
     * Starts empty; as a var it can be assigned at runtime.
     */
    var VACCINE_APPLICATION_ID = ""

    //profile & config
    val PROFILE_CONFIG_EVENT_DETAIL = ""
}
