/*
 * Holds one onboarding option, decoded by Gson from snake_case JSON keys and Serializable as a
 * whole.
 */
package com.garlazo.data.onboarding.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class OnBoardingCategory(
    @SerializedName("id")
    val id: Int,
    @SerializedName("resource_id")
    val resourceId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("image_url")
    val imageUrl: String
): Serializable
