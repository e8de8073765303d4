/*
 * Gson model wrapping the list of wording entries for one workflow.
 */
package id.lanvira.privypass_liveness.core.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class WorkflowData(
    @SerializedName("wording")
    val wording: ArrayList<WordingData>
)
