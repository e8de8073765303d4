/*
 * Describes a campaign's setup parsed from JSON: its sub-games, milestone configs (entries may be
 * null), duration as a raw string, and milestone count. Each field defaults to null.
 */
package com.garlazo.game.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MasterCampaignConfig(
    @SerializedName("subGameList") val subGameList: SubGameList? = null,
    @SerializedName("milestoneConfigList") val milestoneConfigList: List<MilestoneConfigListItem?>? = null,
    @SerializedName("campaignDuration") val campaignDuration: String? = null,
    @SerializedName("milestones") val milestones: Int? = null
)
