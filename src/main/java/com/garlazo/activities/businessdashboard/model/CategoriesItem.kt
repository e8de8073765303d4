/*
 * Models one category entry from a JSON response, with Gson mapping each key to a nullable
 * property.
 */
package com.garlazo.activities.businessdashboard.model

import com.google.gson.annotations.SerializedName

/**
 * Amount is parsed as a Double while count and id are Int, and missing keys leave their property
 * null.
 */
data class CategoriesItem(

    @SerializedName("amount")

    val amount: Double? = null,

    @SerializedName("name")

    val name: String? = null,

    @SerializedName("count")

    val count: Int? = null,

    @SerializedName("main_category")

    val mainCategory: String? = null,

    @SerializedName("id")

    val id: Int? = null,

    @SerializedName("type")

    val type: String? = null,

    @SerializedName("title")

    val title: String? = null
)
