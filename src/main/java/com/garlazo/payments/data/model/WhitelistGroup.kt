/*
 * Ties a user ID to a group code with an enabled or disabled status.
 */
package com.garlazo.payments.data.model

import com.google.gson.annotations.SerializedName

data class WhitelistGroup(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("groupCode")
    val groupCode: String,
    @SerializedName("status")
    val status: WhitelistGroupStatus
)
