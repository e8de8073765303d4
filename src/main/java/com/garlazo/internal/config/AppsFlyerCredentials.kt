package com.garlazo.internal.config

/**
 * Interface for AppsFlyer credentials.
 */
interface AppsFlyerCredentials
