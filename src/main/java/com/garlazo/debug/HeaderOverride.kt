package com.garlazo.debug

/**
 * Single header override row.
 */
data class HeaderOverride(
    val key: String,
    val value: String,
    val isEnabled: Boolean,
)
