/*
 * Gson model of the paging block in a history response; every value is nullable, so keys missing
 * from the JSON stay null.
 */
package com.garlazo.activities.edc.cardhistory.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaginationDetails(

    @SerializedName("page_number")
    val pageNumber: Int? = null,

    @SerializedName("total_count")
    val totalCount: Int? = null,

    @SerializedName("page_size")
    val pageSize: Int? = null
)
