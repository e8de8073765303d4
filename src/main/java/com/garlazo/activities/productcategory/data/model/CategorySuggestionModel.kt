/*
 * Gson-mapped record of one category suggestion, carrying the names and integer ids of the
 * category, its parent category and its sub-category; @Keep stops code shrinking from removing or
 * renaming it.
 */
package com.garlazo.activities.productcategory.data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CategorySuggestionModel(
    @SerializedName("category")
    val category: String,
    @SerializedName("categoryId")
    val categoryId: Int,
    @SerializedName("parentCategory")
    val parentCategory: String,
    @SerializedName("parentCategoryId")
    val parentCategoryId: Int,
    @SerializedName("subCategory")
    val subCategory: String,
    @SerializedName("subCategoryId")
    val subCategoryId: Int
)
