/*
 * Gson model of one workflow, combining its code, wording content and settings, which may be null.
 */
package id.lanvira.privypass_liveness.core.model

import com.google.gson.annotations.SerializedName

data class Workflows(
    @SerializedName("code")
    val code: String,
    @SerializedName("content")
    val content: WorkflowData,
    @SerializedName("settings")
    val settings: SettingsFlow?
)
