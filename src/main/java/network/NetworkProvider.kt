package network

import api.LivenessApi
import id.lanvira.privypass_merchant_core.network.RetrofitInstanceBuilder
import java.util.HashMap

/**
 * Hands the liveness repository its API and the headers that every request carries (the map that
 * RetrofitInstanceBuilder's interceptor adds).
 */
object NetworkProvider {
    val headers: HashMap<String, String> = RetrofitInstanceBuilder.addHeaderValue

    fun livenessApi(): LivenessApi = RetrofitInstanceBuilder.retrofitInstance(LivenessApi::class.java)
}
