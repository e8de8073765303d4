/*
 * Gson model for two image strings written as face_1 and face_2; Expose keeps both fields when
 * Gson filters on it.
 */
package id.lanvira.privypass_liveness.core.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LivenessParam(
    @Expose
    @SerializedName("face_1")
    var firstImage: String? = null,

    @Expose
    @SerializedName("face_2")
    var secondImage: String? = null
)
