/*
 * Parcelable expense category that can travel in an Intent or Bundle. frequency defaults to 0 but
 * may be null.
 */
package com.garlazo.activities.expense.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Category(
    val categoryImage: String,
    val categoryName: String,
    var categoryType: Int,
    var frequency: Int? = 0,
    var categoryId: String = ""
) : Parcelable
