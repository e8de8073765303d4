package com.garlazo.base.remote.di.module

import com.garlazo.data.restclient.RestClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The clients and Retrofits that injected services share, set up as RestClient sets up its own.
 * The EDC screens ask for theirs by @Named("edc").
 */
@Module
@InstallIn(SingletonComponent::class)
object RemoteModule {

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient = RestClient.okHttpClient()

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit = RestClient.retrofit(okHttpClient)

    @Provides
    @Singleton
    @Named("edc")
    fun provideEdcOkHttpClient(): OkHttpClient = RestClient.okHttpClient()

    @Provides
    @Singleton
    @Named("edc")
    fun provideEdcRetrofit(@Named("edc") okHttpClient: OkHttpClient): Retrofit =
        RestClient.retrofit(okHttpClient)
}
