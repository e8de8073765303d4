/*
 * Holds one cash category record as received from the server; Gson fills each field from the JSON
 * key named in its @SerializedName.
 */
package com.garlazo.datasync.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AppExpenseCategoryResponseListItem(

    @SerializedName("dirty")
    val dirty: Int? = 0,

    @SerializedName("updatedByUser")
    val updatedByUser: String? = null,

    @SerializedName("lastModifiedAt")
    val lastModifiedAt: Long? = null,

    @SerializedName("createdByUser")
    val createdByUser: String? = null,

    @SerializedName("serverSeq")
    val serverSeq: Long? = null,

    @SerializedName("type")
    val type: Int? = 0,

    @SerializedName("bookId")
    val bookId: String? = null,

    @SerializedName("createdAt")
    val createdAt: Long? = null,

    @SerializedName("createdByDevice")
    val createdByDevice: String? = null,

    @SerializedName("deleted")
    val deleted: Int? = 0,

    @SerializedName("balance")
    val balance: Double? = 0.0,

    @SerializedName("cashCategoryId")
    val cashCategoryId: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("updatedByDevice")
    val updatedByDevice: String? = null,

    @SerializedName("updatedAt")
    val updatedAt: Long? = null,

    @SerializedName("frequency")
    val frequency: Int? = 0
)
