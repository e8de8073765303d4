/*
 * Gson-mapped suggestion reply: a result flag plus the list of suggestion entries in the data
 * field.
 */
package com.garlazo.activities.productcategory.data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CategorySuggestionModelResponse(
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("data")
    val data: List<CategorySuggestionModel>
)
