package com.garlazo.internal.config

/**
 * Credential key for Mixpanel Token.
 */
object MixpanelToken : CredentialKey
