/*
 * Top-level Gson model for application setup, nesting the assets object and the configs object.
 */
package id.lanvira.privypass_liveness.core.model

import com.google.gson.annotations.SerializedName

data class ApplicationSetupData(
    @SerializedName("application_assets")
    val applicationAssets: ApplicationAssets,
    @SerializedName("application_configs")
    val applicationConfigs: ApplicationConfig
)
