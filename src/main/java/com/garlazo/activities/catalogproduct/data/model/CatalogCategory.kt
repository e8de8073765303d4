/*
 * Parcelable category holding its name, its image and its subcategories, as one CatalogFilterType
 * variant.
 */
package com.garlazo.activities.catalogproduct.data.model

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class CatalogCategory(
    var name: String,
    var image: String,
    val subcategory: ArrayList<CatalogSubCategory>
) : CatalogFilterType()
