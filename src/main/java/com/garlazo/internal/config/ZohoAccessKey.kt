/*
 * Marker object implementing CredentialKey, with no members of its own.
 */
package com.garlazo.internal.config

internal object ZohoAccessKey: CredentialKey
