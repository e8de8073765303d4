/*
 * Parcelable subcategory filter entry holding a name, a count stored as a string, and a selection
 * flag.
 */
package com.garlazo.activities.catalogproduct.data.model

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

/**
 * isSelected starts false.
 */
@Keep
@Parcelize
data class CatalogSubCategory(
    var name: String,
    var count: String,
    var isSelected: Boolean = false
) : CatalogFilterType() {
}
