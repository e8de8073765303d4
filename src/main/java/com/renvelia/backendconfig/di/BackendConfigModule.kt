/*
 * Dagger module that gives a new Gson per request and builds the DeviceConfigService through
 * RetroFitInstance.
 */
package com.renvelia.backendconfig.di

import com.renvelia.backendconfig.network.DeviceConfigService
import com.renvelia.base.Environment
import com.renvelia.network.RetroFitInstance
import com.google.gson.Gson
import dagger.Module
import dagger.Provides

@Module
internal object BackendConfigModule {
    @Provides
    fun provideGson(): Gson = Gson()

    @Provides
    fun provideConfigService(environment: Environment): DeviceConfigService {
        // Only ENV_PRODUCTION gets the production host; every other Environment value falls
        // through to the staging host.
        val url = if (environment == Environment.ENV_PRODUCTION) "https://config.example" else "https://config.stg.example"
        return RetroFitInstance.getRetrofitInstance(url).b(DeviceConfigService::class.java)
    }
}
