/*
 * Builds a chat URL from the visitor, the signed identity and a web plugin id. The values go into
 * an ordered list of key/value pairs. Each value is percent-encoded with Uri.encode, and the pairs
 * are joined with "&". The query is added after "/im_client/" on the base returned by
 * credentials.getUdeskApiKey().
 */
package com.garlazo.customersupport.data.udesk

import android.net.Uri
import com.garlazo.customersupport.domain.CustomerSupportVisitor
import com.garlazo.customersupport.domain.UdeskChatUrlProvider
import com.garlazo.customersupport.domain.UdeskSignedIdentity
import com.garlazo.internal.config.UdeskCredentials
import javax.inject.Inject
import javax.inject.Singleton

/** Builds the Udesk `/im_client/` chat URL from the visitor and the signed identity. */
@Singleton
class UdeskChatUrlProviderImpl @Inject constructor(
    private val credentials: UdeskCredentials
) : UdeskChatUrlProvider {

    override fun buildChatUrl(
        visitor: CustomerSupportVisitor,
        identity: UdeskSignedIdentity,
        webPluginId: String
    ): String {
        val params = buildList {
            add("web_plugin_id" to webPluginId)
            // A null or blank business name becomes "No Name".
            add("nick_name" to (visitor.businessName.takeIf { it.isNullOrBlank().not() } ?: "No Name"))
            add("c_cf_phone_number" to visitor.phoneNumber)
            add("c_cf_email" to visitor.email)
            add("c_cf_merchant_tier" to visitor.merchantTier)
            add("web_token" to identity.webToken)
            add("nonce" to identity.nonce)
            add("timestamp" to identity.timestamp)
            add("signature" to identity.signature)
            add("encryption_algorithm" to identity.encryptionAlgorithm)
            // The language value is always "id", whatever the visitor is.
            add("language" to "id")
        }

        // This check runs after the list is built, and a blank id throws IllegalArgumentException.
        require(webPluginId.isNotBlank()) { "Missing Udesk web_plugin_id" }

        // Only the values are encoded; the keys are fixed literals with no reserved characters.
        val query = params.joinToString("&") { (key, value) ->
            "$key=${Uri.encode(value)}"
        }
        return "${credentials.getUdeskApiKey().trimEnd('/')}/im_client/?$query"
    }
}
