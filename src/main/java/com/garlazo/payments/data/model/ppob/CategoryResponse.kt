/*
 * Wraps the category reply: a nullable list of category groups under the category_groups JSON key.
 */
package com.garlazo.payments.data.model.ppob

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CategoryResponse(

    @field:SerializedName("category_groups")
    val categoryGroups: List<CategoryGroupsItem>? = null
) : Parcelable
