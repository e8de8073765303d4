/*
 * Builds the Retrofit service interfaces behind the app's remote data sources and hands each to
 * Hilt as an app-wide singleton. The providers follow three patterns. Some take the graph's shared
 * Retrofit or OkHttpClient. Some delegate to RestClient.retrofit with a base URL from
 * RemoteConfigUtils.appConfig() or RestClient.onApiHost. The auth, login and liveliness providers
 * assemble their own OkHttpClient, pass it through DohClients.register, and wrap the result in a
 * Retrofit with the same call adapter and converter chain. Every provider is @Singleton, so any
 * base URL or config flag it reads is read once, on first injection, and later changes do not
 * reach that instance.
 */
package com.garlazo.di

import android.util.Log
import com.garlazo.activities.catalogproduct.data.CatalogService
import com.garlazo.activities.geolocation.data.remote.GeoLocationApi
import com.garlazo.activities.productcategory.data.model.ProductCategoryService
import com.garlazo.activities.supplier.AddSupplierRemoteDataSource
import com.garlazo.data.repository.AppsFlyerDataSource
import com.garlazo.data.repository.AuthRemoteDataSource
import com.garlazo.data.repository.FcmRemoteDataStore
import com.garlazo.data.repository.LoginRemoteDataSource
import com.garlazo.data.repository.ProfileRemoteDataSource
import com.garlazo.data.repository.TierRemoteDataSource
import com.garlazo.data.restclient.ApiResponseCallAdapterFactory
import com.garlazo.data.restclient.HeadersInterceptor
import com.garlazo.data.restclient.NullOnEmptyConverterFactory
import com.garlazo.data.restclient.OtpInterceptor
import com.garlazo.data.restclient.RestClient
import com.garlazo.data.restclient.SecuredInterceptor
import com.garlazo.data.restclient.TokenAuthenticator
import com.garlazo.data.restclient.dns.CloudflareDns
import com.garlazo.data.restclient.dns.DohClients
import com.garlazo.data.session.SessionRemoteDataSource
import com.garlazo.datasync.repository.ManualSyncApi
import com.garlazo.game.repository.GameDataSource
import com.garlazo.los.LendingRemoteDataSource
import com.garlazo.los.LivelinessRemoteDataSource
import com.garlazo.payments.data.repository.BankingRemoteDataSource
import com.garlazo.payments.data.repository.FinproRemoteDataSource
import com.garlazo.payments.data.repository.JanusRemoteDataSource
import com.garlazo.payments.data.repository.OrdersRemoteDataSource
import com.garlazo.payments.data.repository.PaymentTwoFARemoteDataSource
import com.garlazo.payments.data.repository.PaymentsRemoteDataSource
import com.garlazo.payments.data.repository.ReminderRemoteDataSource
import com.garlazo.payments.data.repository.RiskRemoteDataSource
import com.garlazo.preference.AppConfigManager
import com.garlazo.referral.repository.ReferralDataSource
import com.garlazo.utils.RemoteConfigUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.moczul.ok2curl.CurlInterceptor
import com.moczul.ok2curl.logger.Logger
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Installed in SingletonComponent, so each binding here lives for the whole application process;
 * the private helpers below are plain functions, not graph bindings, and build fresh builders and
 * Gson objects on every call.
 */
@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    /**
     * Base builder whose only caller is the auth provider; it returns the builder unbuilt so the
     * caller can append interceptors. Application interceptors run in the order added:
     * HeadersInterceptor, then the logging interceptor, then the curl logger. The later ones
     * therefore see the request as HeadersInterceptor leaves it.
     */
    private fun okhttpClientBuilder(): OkHttpClient.Builder {
        // OkHttp consults TokenAuthenticator when a response comes back 401. callTimeout caps the
        // whole call at one minute, follow-ups included, on top of the separate one-minute
        // connect, read and write limits.
        return OkHttpClient.Builder()
            .addInterceptor(HeadersInterceptor())
            .addInterceptor(provideLoggingInterceptor())
            .authenticator(TokenAuthenticator())
            .callTimeout(1, TimeUnit.MINUTES)
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .dns(CloudflareDns.instance)
            .addInterceptor(CurlInterceptor(object : Logger {
                override fun log(message: String) {
                    // Curl lines are written only when the Ok2Curl tag is enabled at VERBOSE.
                    // Android's default tag level is INFO, so a device prints nothing here until
                    // the tag level is raised through system properties.
                    if (Log.isLoggable("Ok2Curl", Log.VERBOSE)) {
                        Log.v("Ok2Curl", message)
                    }
                }
            }))
    }

    /**
     * Uses the client passed in from the graph, so calls made through this Retrofit carry whatever
     * interceptors that shared client has. Converter factories are tried in the order added, which
     * gives NullOnEmptyConverterFactory the first chance at a response body before the lenient
     * Gson converter.
     */
    private fun provideAccountingRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // Lenient Gson accepts input that strict parsing rejects, such as unquoted field names or
        // single-quoted strings.
        val gson = GsonBuilder().setLenient().create()

        return Retrofit.Builder()
            .baseUrl(RestClient.onApiHost("https://api-v4.example"))
            .addCallAdapterFactory(ApiResponseCallAdapterFactory())
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()
    }

    /**
     * Lenient Gson for the inline Retrofit builders; each call returns a new instance.
     */
    private fun provideGson(): Gson = GsonBuilder().setLenient().create()

    private fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        // At level NONE the interceptor passes requests and responses through without logging, so
        // none of the clients that add it log HTTP traffic.
        val logLevel = HttpLoggingInterceptor.Level.NONE
        return HttpLoggingInterceptor().apply {
            level = logLevel
        }
    }

    /**
     * Same host, call adapter and converters as provideAccountingRetrofit, but a separate Retrofit
     * object. TierRemoteDataSource and CatalogService therefore share the graph client but not a
     * Retrofit instance.
     */
    private fun provideLoyaltyRetrofit(okHttpClient: OkHttpClient): Retrofit {
        val gson = GsonBuilder().setLenient().create()

        return Retrofit.Builder()
            .baseUrl(RestClient.onApiHost("https://api-v4.example"))
            .addCallAdapterFactory(ApiResponseCallAdapterFactory())
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Singleton
    fun provideAddSupplierRemoteDataSource(): AddSupplierRemoteDataSource {
        // Client and Retrofit construction are left to RestClient; the base URL is whatever
        // RestClient.onApiHost returns for the api-v4 address.
        return RestClient.retrofit(RestClient.onApiHost("https://api-v4.example")).create(AddSupplierRemoteDataSource::class.java)
    }

    @Provides
    @Singleton
    fun provideAppsFlyerDataSource(retrofit: Retrofit): AppsFlyerDataSource {
        return retrofit.create(AppsFlyerDataSource::class.java)
    }

    @Provides
    @Singleton
    fun provideAuthRemoteDataSource(): AuthRemoteDataSource {
        // OtpInterceptor is appended after the base builder's three interceptors, so it runs last
        // among them and sees the request after they have handled it.
        val authBuilder = okhttpClientBuilder()
            .addInterceptor(OtpInterceptor())
        // The built client goes through DohClients.register, and Retrofit receives the client that
        // call returns, not the one built just above.
        val client = DohClients.register(authBuilder.build())
        // authUrl is read from AppConfigManager once, when this singleton is first created. A
        // later change to it does not redirect this service.
        val retrofit = Retrofit.Builder()
            .baseUrl(AppConfigManager.getInstance().authUrl)
            .addCallAdapterFactory(ApiResponseCallAdapterFactory())
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(provideGson()))
            .client(client)
            .build()
        return retrofit.create(AuthRemoteDataSource::class.java)
    }

    @Provides
    @Singleton
    fun provideBankingRemoteDataSource(): BankingRemoteDataSource {
        // The banking URL comes from remote app config at first injection; a value fetched later
        // does not reach this singleton.
        return RestClient.retrofit(baseUrl = RemoteConfigUtils.appConfig().bankingApi)
            .create(BankingRemoteDataSource::class.java)
    }

    @Provides
    @Singleton
    fun provideCategoryService(retrofit: Retrofit): ProductCategoryService {
        return retrofit.create(ProductCategoryService::class.java)
    }

    @Provides
    @Singleton
    fun provideFcmRemoteDataStore(okHttpClient: OkHttpClient): FcmRemoteDataStore {
        // Uses the shared OkHttpClient unchanged, with the same api-v4 host and converter chain as
        // the lending provider.
        val client = okHttpClient
        return Retrofit
            .Builder()
            .baseUrl(RestClient.onApiHost("https://api-v4.example"))
            .addCallAdapterFactory(ApiResponseCallAdapterFactory())
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(provideGson()))
            .client(client)
            .build()
            .create(FcmRemoteDataStore::class.java)
    }

    @Provides
    @Singleton
    fun provideFinproRemoteDataSource(): FinproRemoteDataSource {
        // Like the banking, Janus, orders and risk providers, it takes its base URL from
        // appConfig() once and leaves client setup to RestClient.
        return RestClient.retrofit(baseUrl = RemoteConfigUtils.appConfig().finProApi)
            .create(FinproRemoteDataSource::class.java)
    }

    @Provides
    @Singleton
    fun provideGameDataSource(): GameDataSource {
        // Shares the api-v4 host with the manual-sync and referral providers, but each gets its
        // own RestClient.retrofit call.
        return RestClient.retrofit(baseUrl = RestClient.onApiHost("https://api-v4.example"))
            .create(GameDataSource::class.java)
    }

    @Provides
    @Singleton
    fun provideGeoLocationApi(retrofit: Retrofit): GeoLocationApi {
        return retrofit.create(GeoLocationApi::class.java)
    }

    @Provides
    @Singleton
    fun provideJanusRemoteDataSource(): JanusRemoteDataSource {
        return RestClient.retrofit(baseUrl = RemoteConfigUtils.appConfig().janusApi)
            .create(JanusRemoteDataSource::class.java)
    }

    @Provides
    @Singleton
    fun provideLivelinessRemoteDataSource(): LivelinessRemoteDataSource {
        // Built by hand rather than from okhttpClientBuilder. It has 30-second connect, read and
        // write limits, no overall call timeout, no HeadersInterceptor and no curl logger.
        // SecuredInterceptor runs after the logging interceptor.
        val secureInterceptor = SecuredInterceptor()
        val client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .dns(CloudflareDns.instance)
            .addInterceptor(provideLoggingInterceptor())
            .addInterceptor(secureInterceptor)
            .authenticator(TokenAuthenticator())
            .build()
        // As in the auth provider, Retrofit is given the client returned by DohClients.register.
        val dohClient = DohClients.register(client)
        return Retrofit.Builder()
            .baseUrl(RestClient.onApiHost("https://api-v4.example"))
            .addCallAdapterFactory(ApiResponseCallAdapterFactory())
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(provideGson()))
            .client(dohClient)
            .build()
            .create(LivelinessRemoteDataSource::class.java)
    }

    @Provides
    @Singleton
    fun provideLoginRemoteDataSource(): LoginRemoteDataSource {
        // Same setup as the liveliness client, plus HeadersInterceptor added first, so the logging
        // and secured interceptors run after it. The base URL is authUrl, as in the auth provider.
        val headersInterceptor = HeadersInterceptor()
        val secureInterceptor = SecuredInterceptor()
        val client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .dns(CloudflareDns.instance)
            .addInterceptor(headersInterceptor)
            .addInterceptor(provideLoggingInterceptor())
            .addInterceptor(secureInterceptor)
            .authenticator(TokenAuthenticator())
            .build()
        val dohClient = DohClients.register(client)
        return Retrofit.Builder()
            .baseUrl(AppConfigManager.getInstance().authUrl)
            .addCallAdapterFactory(ApiResponseCallAdapterFactory())
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(provideGson()))
            .client(dohClient)
            .build()
            .create(LoginRemoteDataSource::class.java)
    }

    @Provides
    @Singleton
    fun provideManualSyncApi(): ManualSyncApi {
        return RestClient.retrofit(baseUrl = RestClient.onApiHost("https://api-v4.example"))
            .create(ManualSyncApi::class.java)
    }

    @Provides
    @Singleton
    fun provideOrdersRemoteDataSource(): OrdersRemoteDataSource {
        return RestClient.retrofit(baseUrl = RemoteConfigUtils.appConfig().transactionsApi)
            .create(OrdersRemoteDataSource::class.java)
    }

    @Provides
    @Singleton
    fun providePaymentTwoFARemoteDataSource(retrofit: Retrofit): PaymentTwoFARemoteDataSource {
        return retrofit.create(PaymentTwoFARemoteDataSource::class.java)
    }

    @Provides
    @Singleton
    fun providePaymentsRemoteDataSource(): PaymentsRemoteDataSource {
        // Besides the payment API URL, the remote config flag retry_on_connection_failure is read
        // here once and passed to RestClient.retrofit. A flag change reaches this singleton only
        // in a new process.
        return RestClient.retrofit(
            baseUrl = RemoteConfigUtils.appConfig().paymentApi,
            retryOnConnectionFailure = RemoteConfigUtils.getRemoteConfig()
                .getBoolean("retry_on_connection_failure")
        ).create(PaymentsRemoteDataSource::class.java)
    }

    @Provides
    @Singleton
    fun provideProductCatalogDataSource(okHttpClient: OkHttpClient): CatalogService {
        // Goes through the private accounting Retrofit, which is rebuilt on this call and not
        // shared with other providers.
        return provideAccountingRetrofit(okHttpClient).create(CatalogService::class.java)
    }

    @Provides
    @Singleton
    fun provideProfileRemoteDataSource(): ProfileRemoteDataSource {
        // RestClient.retrofit is called with no arguments, so the base URL and other settings are
        // whatever defaults it declares.
        return RestClient.retrofit().create(ProfileRemoteDataSource::class.java)
    }

    @Provides
    @Singleton
    fun provideReferralRemoteDataSource(): ReferralDataSource {
        return RestClient.retrofit(baseUrl = RestClient.onApiHost("https://api-v4.example"))
            .create(ReferralDataSource::class.java)
    }

    @Provides
    @Singleton
    fun provideReminderRemoteDataSource(retrofit: Retrofit): ReminderRemoteDataSource {
        // Reminder, session, geolocation, category, 2FA and AppsFlyer services all come from the
        // one graph Retrofit.
        return retrofit.create(ReminderRemoteDataSource::class.java)
    }

    @Provides
    @Singleton
    fun provideRiskRemoteDataSource(): RiskRemoteDataSource {
        return RestClient.retrofit(baseUrl = RemoteConfigUtils.appConfig().riskApi)
            .create(RiskRemoteDataSource::class.java)
    }

    @Provides
    @Singleton
    fun provideSessionRemoteDataSource(retrofit: Retrofit): SessionRemoteDataSource {
        return retrofit.create(SessionRemoteDataSource::class.java)
    }

    @Provides
    @Singleton
    fun provideTierService(okHttpClient: OkHttpClient): TierRemoteDataSource {
        // Goes through the private loyalty Retrofit, built fresh for this call over the shared
        // client.
        return provideLoyaltyRetrofit(okHttpClient).create(TierRemoteDataSource::class.java)
    }

    @Provides
    @Singleton
    fun providesLosDataSource(okHttpClient: OkHttpClient): LendingRemoteDataSource {
        // Same host and converter chain as the FCM provider, built over the shared OkHttpClient.
        return Retrofit
            .Builder()
            .baseUrl(RestClient.onApiHost("https://api-v4.example"))
            .addCallAdapterFactory(ApiResponseCallAdapterFactory())
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(provideGson()))
            .client(okHttpClient)
            .build()
            .create(LendingRemoteDataSource::class.java)
    }
}
