/*
 * Gson model pairing a workflow code with its list of Workflows, read from snake_case JSON keys.
 */
package id.lanvira.privypass_liveness.core.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ApplicationConfig(
    @SerializedName("workflow_code")
    val workflowCode: String,
    @SerializedName("workflows")
    val workflows: ArrayList<Workflows>,
)
