/*
 * Builds a Retrofit instance for the current baseUrl. It uses a lenient Gson converter and an
 * OkHttp client with curl-style debug logging and two-minute timeouts, plus the shared DNS
 * resolver when one is set. Set baseUrl before calling buildRetrofit, because the empty default is
 * not a URL Retrofit accepts.
 */
package com.garlazo.lib.webview.network

import android.util.Log
import com.garlazo.data.restclient.dns.CloudflareDns
import com.google.gson.GsonBuilder
import com.moczul.ok2curl.CurlInterceptor
import com.moczul.ok2curl.logger.Logger
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class Networking {
    var baseUrl = ""

    companion object {
        /**
         * Shared by every Networking instance and read only while a client is being built, so
         * assign it before buildRetrofit runs.
         */
        var cloudflareDns: CloudflareDns? = null
    }

    fun buildRetrofit(): Retrofit {
        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.baseUrl(baseUrl)
        val gsonBuilder = GsonBuilder()
        // Lenient parsing lets Gson accept loosely formatted JSON rather than failing.
        gsonBuilder.setLenient()
        val gson = gsonBuilder.create()
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson))

        val client = OkHttpClient.Builder()

        val logging = HttpLoggingInterceptor()
        // At level NONE this interceptor logs nothing.
        logging.level = HttpLoggingInterceptor.Level.NONE
        client.addInterceptor(logging)
        client.addInterceptor(CurlInterceptor(object : Logger {
            override fun log(message: String) {
                // Curl lines are written only when the Ok2Curl tag is enabled at DEBUG level.
                if (Log.isLoggable("Ok2Curl", Log.DEBUG)) {
                    Log.d("Ok2Curl", message)
                }
            }
        }))
        // The call timeout limits the whole call, while the other three limit each connect, read
        // and write phase.
        client.callTimeout(2, TimeUnit.MINUTES)
        client.connectTimeout(2, TimeUnit.MINUTES)
        client.readTimeout(2, TimeUnit.MINUTES)
        client.writeTimeout(2, TimeUnit.MINUTES)

        // Use the custom DNS resolver only when one has been provided
        cloudflareDns?.let { dns ->
            client.dns(dns)
        }

        retrofitBuilder.client(client.build())
        return retrofitBuilder.build()
    }

}
