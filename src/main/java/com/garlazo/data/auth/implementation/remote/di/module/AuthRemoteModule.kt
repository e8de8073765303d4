/*
 * Hilt module that gives the whole app one shared AuthRemote API, which Retrofit builds from the
 * injected Retrofit instance.
 */
package com.garlazo.data.auth.implementation.remote.di.module

import com.garlazo.data.auth.implementation.remote.api.AuthRemote
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal object AuthRemoteModule {

    @Provides
    @Singleton
    fun provideAuthRemote(retrofit: Retrofit): AuthRemote {
        // Retrofit generates the implementation from the interface's method annotations.
        return retrofit.create(AuthRemote::class.java)
    }
}
