/*
 * Holds one icon URL string for each of five loyalty tiers, and every field is required and
 * non-null.
 */
package com.garlazo.api.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class LoyaltyTierImages(
    val bronze_tier_icon_url: String,
    val diamond_tier_icon_url: String,
    val gold_tier_icon_url: String,
    val platinum_tier_icon_url: String,
    val silver_tier_icon_url: String
)
