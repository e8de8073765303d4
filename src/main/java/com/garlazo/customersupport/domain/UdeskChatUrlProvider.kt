/*
 * Turns the visitor, signed identity and plugin id into the final Udesk chat URL string.
 */
package com.garlazo.customersupport.domain

interface UdeskChatUrlProvider {
    fun buildChatUrl(
        visitor: CustomerSupportVisitor,
        signedIdentity: UdeskSignedIdentity,
        webPluginId: String
    ): String
}
