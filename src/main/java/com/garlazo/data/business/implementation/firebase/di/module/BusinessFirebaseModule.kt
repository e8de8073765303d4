/*
 * Hilt module that, app-wide, answers every request for BusinessFirebase with
 * DefaultBusinessFirebase, so callers depend only on the interface.
 */
package com.garlazo.data.business.implementation.firebase.di.module

import com.garlazo.data.business.implementation.firebase.api.BusinessFirebase
import com.garlazo.data.business.implementation.firebase.implementation.DefaultBusinessFirebase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface BusinessFirebaseModule {

    /**
     * The binding has no scope, so each injection receives a new DefaultBusinessFirebase instance.
     */
    @Binds
    fun bindBusinessFirebase(
        implementation: DefaultBusinessFirebase
    ): BusinessFirebase
}
