/*
 * Hilt module installed in the singleton component that maps each bureau session abstraction to
 * its concrete class, so consumers inject the interfaces (SDK, session store, user provider,
 * config reader, reporter and submitter) and receive the implementations bound here. Each binding
 * resolves through the implementation's injectable constructor.
 */
package com.garlazo.bureau.session.di

import com.garlazo.base.store.Store
import com.garlazo.bureau.session.config.BureauSessionConfigReader
import com.garlazo.bureau.session.config.RemoteConfigBureauSessionConfigReader
import com.garlazo.bureau.session.model.BureauSession
import com.garlazo.bureau.session.report.BureauSessionReporter
import com.garlazo.bureau.session.report.DefaultBureauSessionReporter
import com.garlazo.bureau.session.sdk.BureauSdk
import com.garlazo.bureau.session.sdk.BureauSdkSessionSubmitter
import com.garlazo.bureau.session.sdk.BureauSessionSubmitter
import com.garlazo.bureau.session.sdk.RealBureauSdk
import com.garlazo.bureau.session.store.SessionManagerBureauSessionStore
import com.garlazo.bureau.session.user.BureauSessionUserProvider
import com.garlazo.bureau.session.user.SessionManagerBureauSessionUserProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface BureauSessionModule {

    @Binds
    fun bindBureauSdk(real: RealBureauSdk): BureauSdk

    /**
     * The store is bound under the parameterized type Store<BureauSession>, so injection sites
     * must request exactly that type.
     */
    @Binds
    fun bindStore(store: SessionManagerBureauSessionStore): Store<BureauSession>

    @Binds
    fun bindUserProvider(provider: SessionManagerBureauSessionUserProvider): BureauSessionUserProvider

    @Binds
    fun bindConfigReader(reader: RemoteConfigBureauSessionConfigReader): BureauSessionConfigReader

    @Binds
    fun bindReporter(reporter: DefaultBureauSessionReporter): BureauSessionReporter

    /**
     * Only this binding is scoped here, so one submitter instance is shared across the singleton
     * component.
     */
    @Binds
    @Singleton
    fun bindSubmitter(submitter: BureauSdkSessionSubmitter): BureauSessionSubmitter
}
