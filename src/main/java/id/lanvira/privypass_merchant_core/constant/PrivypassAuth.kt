/*
 * Process-wide mutable auth settings that the builder's setters overwrite.
 */
package id.lanvira.privypass_merchant_core.constant

object PrivypassAuth {
    var GRANT_TYPE = "refresh_token"
    var CLIENT_ID = "client_id"
    var CLIENT_SECRET = "client_secret"
    var ENV_AUTH = "env_auth"
}
