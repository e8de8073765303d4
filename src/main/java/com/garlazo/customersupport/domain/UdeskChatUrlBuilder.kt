/*
 * Produces the Udesk chat URL as a Result. It gathers the plugin id, the visitor and the signed
 * identity in that order and passes them to the URL provider.
 */
package com.garlazo.customersupport.domain

import java.util.concurrent.CancellationException

class UdeskChatUrlBuilder(
    private val session: CustomerSupportSession,
    private val visitorProvider: VisitorProvider,
    private val signedIdentityProvider: UdeskSignedIdentityProvider,
    private val urlProvider: UdeskChatUrlProvider,
    private val webPluginIdProvider: UdeskWebPluginIdProvider
) {

    suspend operator fun invoke(): Result<String> {
        return try {
            if (!session.isAuthenticated()) throw UdeskRequiresAuthenticationException()
            val webPluginId = webPluginIdProvider.getWebPluginId()
            val visitor = visitorProvider.getVisitor()
            val signedIdentity = signedIdentityProvider.fetchSignedIdentity()
            Result.success(urlProvider.buildChatUrl(visitor, signedIdentity, webPluginId))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
