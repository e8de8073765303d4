/*
 * Gson model of one named wording entry, holding text under en and id keys.
 */
package id.lanvira.privypass_liveness.core.model

import com.google.gson.annotations.SerializedName

data class WordingData(
    @SerializedName("en")
    val en: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
)
