/*
 * Hilt module that binds LoginRemote app-wide by letting the injected Retrofit generate its
 * implementation.
 */
package com.garlazo.data.password.implementation.remote.di.module

import com.garlazo.data.password.implementation.remote.api.LoginRemote
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object LoginRemoteModule {

    /**
     * Singleton scope creates one LoginRemote and reuses it; Retrofit must be bound elsewhere in
     * the graph.
     */
    @Provides
    @Singleton
    fun provideTransactionRemote(retrofit: Retrofit): LoginRemote =
        retrofit.create(LoginRemote::class.java)
}
