/*
 * Gson model for the additional part of a decoded liveness result; each field is nullable and
 * stays null when its key is absent.
 */
package id.lanvira.privypass_liveness.core.model

import com.google.gson.annotations.SerializedName

data class AdditionalDecodedResultLiveness (
    @SerializedName("result")
    var result: Boolean? = null,

    @SerializedName("face_id_1")
    var faceId1: String? = null,

    @SerializedName("face_id_2")
    var faceId2: String? = null
)
