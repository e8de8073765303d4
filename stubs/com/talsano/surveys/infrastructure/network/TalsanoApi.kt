// Stand-in for the survey SDK's com.talsano.surveys.infrastructure.network.TalsanoApi (no registry serves the SDK; the survey
// service can't be had): answers plainly, with no surveys and no install event to send.
package com.talsano.surveys.infrastructure.network

import com.talsano.surveys.entities.Survey

class TalsanoApi {

    class ConfigResponse(val surveys: List<Survey>, val shouldSendInstalled: Boolean)

    fun getConfig(): ConfigResponse = ConfigResponse(emptyList(), false)

    fun sendInstallEvent() {
    }
}
