/*
 * Maps the remote JSON's "data" array to templates; the list defaults to empty.
 */
package com.garlazo.activities.marketing

import com.google.gson.annotations.SerializedName

data class MarketingTemplate(
    @SerializedName("data")
    val list: List<MarketingStoryTemplate> = emptyList()
)
