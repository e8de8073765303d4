/*
 * Builds Retrofit API service implementations, each over a fresh OkHttp client. Each client's
 * interceptor swaps the User-Agent for the system agent, then adds every entry of the shared
 * addHeaderValue map, and the client uses 30-second timeouts; Retrofit targets
 * LanviraPassConstant.ENV_ACTIVE with Gson conversion.
 */
package id.lanvira.privypass_merchant_core.network

import com.google.gson.Gson
import id.lanvira.privypass_merchant_core.constant.LanviraPassConstant
import java.util.HashMap
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitInstanceBuilder {

    /**
     * Read at send time by every client's interceptor, so entries put here later still reach
     * services created earlier.
     */
    val addHeaderValue = HashMap<String, String>()

    /**
    * Create OkHttp client instance
    * */
    private fun okhttpClient(): OkHttpClient {
        val okHttpClient = OkHttpClient.Builder()

        // Replaces the User-Agent with the system agent and appends any extra headers
        okHttpClient.addInterceptor(object : okhttp3.Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val original: okhttp3.Request = chain.request()
                // Removing first leaves a single User-Agent, because addHeader appends rather than
                // replaces.
                val builder =
                    original.newBuilder()
                        .removeHeader("User-Agent")
                        .addHeader(
                            "User-Agent", System.getProperty(
                                "http.agent"
                            )
                        )
                if (addHeaderValue.isNotEmpty()) {
                    // These are appended too, so a key already on the request gets a second value.
                    for (header in addHeaderValue.entries) {
                        builder
                            .addHeader(header.key, header.value)
                    }
                }
                val request = builder.build()
                return chain.proceed(request)
            }
        })
        okHttpClient.writeTimeout(
            30,
            TimeUnit.SECONDS
        )
        okHttpClient.readTimeout(
            30,
            TimeUnit.SECONDS
        )
        okHttpClient.connectTimeout(
            30,
            TimeUnit.SECONDS
        )

        return okHttpClient.build()
    }

    /**
     * Create Retrofit instance and pass value to API Service
     */
    fun <T> retrofitInstance(
        classType: Class<T>
    ): T {
        // ENV_ACTIVE must end in "/" or Retrofit's baseUrl throws; each call builds a new client
        // with its own connection pool.
        return Retrofit.Builder()
            .baseUrl(LanviraPassConstant.ENV_ACTIVE)
            .client(okhttpClient())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
            .create(classType)
    }
}
