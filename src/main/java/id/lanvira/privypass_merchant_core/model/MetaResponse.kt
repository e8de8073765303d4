/*
 * Read-only paging and sorting metadata that Gson fills from the page, per_page, sort_by and
 * sort_type keys.
 */
package id.lanvira.privypass_merchant_core.model

import com.google.gson.annotations.SerializedName

data class MetaResponse(
    @SerializedName("page")
    val page: Int,
    @SerializedName("per_page")
    val perPage: Int,
    @SerializedName("sort_by")
    val sortBy: String,
    @SerializedName("sort_type")
    val sortType: String
)
