/*
 * Holds one category choice; Gson maps the JSON keys resource_id and image_url onto resourceId and
 * imageUrl.
 */
package com.garlazo.activities.onboarding.form

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CategoryOption(
    val id: Int,
    @SerializedName("resource_id")
    val resourceId: String,
    val order: Int,
    val name: String,
    @SerializedName("image_url")
    val imageUrl: String,
    var isSelected: Boolean = false,
)
