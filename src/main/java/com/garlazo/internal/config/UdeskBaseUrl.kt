/*
 * Marker object passed as the credential key when the Udesk value is checked.
 */
package com.garlazo.internal.config

internal object UdeskBaseUrl: CredentialKey
