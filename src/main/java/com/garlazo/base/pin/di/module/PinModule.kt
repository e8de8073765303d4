/*
 * Hilt bindings that expose each SharedPreferences-backed Pin implementation as the Pin interface
 * under its own qualifier, so injecting @AppSessionPin Pin yields AppSessionPin. The qualifier
 * annotations share simple names with the implementation classes, so implementation types are
 * written fully qualified to keep the two apart.
 */
package com.garlazo.base.pin.di.module

import com.garlazo.base.pin.api.Pin
import com.garlazo.base.pin.di.qualifier.AppConfigPin
import com.garlazo.base.pin.di.qualifier.AppFeaturePin
import com.garlazo.base.pin.di.qualifier.AppOnBoardingPin
import com.garlazo.base.pin.di.qualifier.AppSessionPin
import com.garlazo.base.pin.di.qualifier.AppSessionSyncPin
import com.garlazo.base.pin.di.qualifier.AppSetupPin
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
interface PinModule {

    /**
     * The qualifiers are required because six bindings of the same Pin type would otherwise clash
     * as duplicates.
     */
    @Binds
    @AppConfigPin
    fun bindAppConfigPin(pin: com.garlazo.base.pin.implementation.AppConfigPin): Pin

    @Binds
    @AppFeaturePin
    fun bindAppFeaturePin(pin: com.garlazo.base.pin.implementation.AppFeaturePin): Pin

    @Binds
    @AppOnBoardingPin
    fun bindAppOnBoardingPin(pin: com.garlazo.base.pin.implementation.AppOnBoardingPin): Pin

    @Binds
    @AppSessionPin
    fun bindAppSessionPin(pin: com.garlazo.base.pin.implementation.AppSessionPin): Pin

    @Binds
    @AppSessionSyncPin
    fun bindAppSessionSyncPin(pin: com.garlazo.base.pin.implementation.AppSessionSyncPin): Pin

    @Binds
    @AppSetupPin
    fun bindAppSetupPin(pin: com.garlazo.base.pin.implementation.AppSetupPin): Pin
}
