package com.garlazo.internal.config

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module for provider-specific credential interfaces.
 * Binds each interface to its implementation for dependency injection.
 * Each interface represents a specific service provider (Firebase, Analytics, Bureau, etc.)
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class SecretsModule {
    @Binds
    abstract fun bindFirebaseCredentials(impl: FirebaseCredentialsImpl): FirebaseCredentials
    
    @Binds
    abstract fun bindOAuthCredentials(impl: OAuthCredentialsImpl): OAuthCredentials
    
    @Binds
    abstract fun bindUdeskCredentials(impl: UdeskCredentialsImpl): UdeskCredentials
    
    /**
     * AnalyticsCredentials declares no members. The binding only makes it injectable.
     */
    @Binds
    abstract fun bindAnalyticsCredentials(impl: AnalyticsCredentialsImpl): AnalyticsCredentials
    
    @Binds
    abstract fun bindBureauCredentials(impl: BureauCredentialsImpl): BureauCredentials
    
    @Binds
    abstract fun bindHmacCredentials(impl: HmacCredentialsImpl): HmacCredentials
    
    @Binds
    abstract fun bindZohoCredentials(impl: ZohoCredentialsImpl): ZohoCredentials
    
    @Binds
    abstract fun bindAppsFlyerCredentials(impl: AppsFlyerCredentialsImpl): AppsFlyerCredentials
}
