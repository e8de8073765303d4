package com.garlazo.activities.home.data

import com.google.gson.annotations.SerializedName

/** The model class renderer for homepage AppUpdateBlock section*/
data class AppUpdateBlock(
    @SerializedName("softUpdateVersionCode") val softUpdateVersionCode: Int = 0,
    @SerializedName("hardUpdateVersionCode") val hardUpdateVersionCode: Int = 0
)
