/*
 * Groups the loyalty tier image set in the images configuration.
 */
package com.garlazo.api.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class ConfigImages(
    val loyalty: LoyaltyTierImages,
)
