package com.garlazo.data.restclient

import android.util.Log
import com.garlazo.data.restclient.dns.CloudflareDns
import com.garlazo.data.restclient.dns.DohClients
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.moczul.ok2curl.CurlInterceptor
import com.moczul.ok2curl.logger.Logger
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RestClient {
    /** The system property garlazo.api.url, as in AppConfigManager.getAuthUrl, points it at the backend stand-in. */
    private fun provideBaseUrl(): String {
        return System.getProperty("garlazo.api.url") ?: "https://api-v4.example"
    }

    /** [url] on the host that the system property garlazo.api.url gives, its own path kept; [url] itself when none is given. */
    @JvmStatic
    fun onApiHost(url: String): String =
        System.getProperty("garlazo.api.url")?.let { url.replaceFirst(Regex("^https?://[^/]+"), it.trimEnd('/')) } ?: url

    private fun provideGson(): Gson {
        val builder = GsonBuilder()
        builder.setLenient()
        return builder.create()
    }

    private fun provideHeadersInterceptor(): HeadersInterceptor {
        return HeadersInterceptor()
    }

    private fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // NONE means this interceptor passes requests through without writing anything.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        return httpLoggingInterceptor
    }

    /**
     * Builds the client, adding the auth interceptor when isWithToken is set
     */
    private fun provideOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        headersInterceptor: HeadersInterceptor,
        isWithToken: Boolean,
        retryOnConnectionFailure: Boolean
    ): OkHttpClient {
        val builder =
            provideOkHttpClientBuilder(loggingInterceptor, headersInterceptor, retryOnConnectionFailure)
        if (isWithToken) {
            // Added after the curl interceptor, so Authorization is set after the other
            // interceptors run and does not appear in the logged curl command.
            builder.addInterceptor(provideSecuredInterceptor())
        }
        return DohClients.register(builder.build())
    }

    private fun provideSecuredInterceptor(): SecuredInterceptor {
        return SecuredInterceptor()
    }

    private fun provideOkHttpClientBuilder(
        loggingInterceptor: HttpLoggingInterceptor,
        headersInterceptor: HeadersInterceptor,
        retryOnConnectionFailure: Boolean
    ): OkHttpClient.Builder {
        // Application interceptors run in the order added: default headers, logging, integrity
        // signing, curl, and the token interceptor last.
        val builder = OkHttpClient.Builder()
            .addInterceptor(headersInterceptor)
            .addInterceptor(loggingInterceptor)
            // Adds integrity headers to eligible requests
            .addInterceptor(SecurityHeadersInterceptor())
             .authenticator(TokenAuthenticator())

        // callTimeout bounds the whole call, including retries and redirects, so one minute caps
        // total time, not just each phase.
        builder.callTimeout(1L, TimeUnit.MINUTES)
            .connectTimeout(1L, TimeUnit.MINUTES)
            .readTimeout(1L, TimeUnit.MINUTES)
            .writeTimeout(1L, TimeUnit.MINUTES)
        builder.dns(CloudflareDns.instance)
            .retryOnConnectionFailure(retryOnConnectionFailure)

        val curlInterceptor = CurlInterceptor(object : Logger { override fun log(message: String) {
            if (Log.isLoggable("Ok2Curl", Log.VERBOSE)) {
                Log.v(
                    "Ok2Curl", message
                )
            }
        } })
        // Logs each request as a curl command at verbose level only when verbose logging is enabled
        // for the Ok2Curl tag, independent of the NONE level on the logging interceptor.
        builder.addInterceptor(curlInterceptor)
        return builder
    }

    /**
     * Builds a client set up as the one retrofit() gives its Retrofit, for callers that build their
     * own Retrofit on it.
     */
    fun okHttpClient(isWithToken: Boolean = true, retryOnConnectionFailure: Boolean = true): OkHttpClient =
        provideOkHttpClient(
            provideLoggingInterceptor(),
            provideHeadersInterceptor(),
            isWithToken,
            retryOnConnectionFailure
        )

    /**
     * Builds a Retrofit on the given client, with the converters and call adapter retrofit() uses.
     */
    fun retrofit(okHttpClient: OkHttpClient, baseUrl: String = provideBaseUrl()): Retrofit =
        Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(provideGson()))
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addCallAdapterFactory(ApiResponseCallAdapterFactory())
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .build()

    /**
     * Builds a Retrofit instance for the given base URL
     */
    fun retrofit(
        baseUrl: String = provideBaseUrl(),
        isWithToken: Boolean = true,
        retryOnConnectionFailure: Boolean = true
    ): Retrofit {
        // Each call builds a fresh OkHttpClient with its own connection pool and interceptors;
        // nothing is cached here.
        return Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(provideGson()))
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addCallAdapterFactory(ApiResponseCallAdapterFactory())
            .baseUrl(baseUrl)
            .client(
                provideOkHttpClient(
                    provideLoggingInterceptor(),
                    provideHeadersInterceptor(),
                    isWithToken,
                    retryOnConnectionFailure
                )
            )
            .build()
    }
}
