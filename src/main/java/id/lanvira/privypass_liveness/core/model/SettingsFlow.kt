/*
 * Gson model for flow settings, read from the show_second_image JSON key.
 */
package id.lanvira.privypass_liveness.core.model

import com.google.gson.annotations.SerializedName

data class SettingsFlow(
    @SerializedName("show_second_image")
    val showSecondImage: Boolean = false
)
