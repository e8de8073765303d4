// Missing piece of the device-fingerprint SDK (no registry serves it): the Retrofit client of its services, JSON by
// Gson. The system property garlazo.api.url, the one setting that points the app's calls at this machine, replaces
// the host of the service's address when it is set.
package com.renvelia.network

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetroFitInstance {
    fun getRetrofitInstance(baseUrl: String): Retrofit {
        val url = System.getProperty("garlazo.api.url")?.let { baseUrl.replaceFirst(Regex("^https?://[^/]+"), it.trimEnd('/')) } ?: baseUrl
        return Retrofit.Builder()
            .baseUrl(url.trimEnd('/') + "/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
