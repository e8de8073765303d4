package com.garlazo.internal.config

/**
 * Interface for analytics credentials.
 */
interface AnalyticsCredentials
