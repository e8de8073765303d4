/*
 * Hilt bindings for customer support, installed in the singleton component. @Binds maps each
 * implementation to its domain interface, and the UdeskChat and ZohoChat qualifiers keep the two
 * CustomerSupportChat bindings apart. Companion @Provides functions create the config-backed
 * objects and assemble UdeskChatUrlBuilder from the session, visitor, signed-identity, URL and
 * plugin-id bindings declared above.
 */
package com.garlazo.customersupport.di

import android.content.Context
import com.garlazo.customersupport.data.CustomerSupportSessionImpl
import com.garlazo.customersupport.data.VisitorProviderImpl
import com.garlazo.customersupport.data.udesk.UdeskChatUrlProviderImpl
import com.garlazo.customersupport.data.udesk.UdeskIdentityApi
import com.garlazo.customersupport.data.udesk.UdeskSignedIdentityProviderImpl
import com.garlazo.customersupport.data.zoho.LegacyZohoChatLauncher
import com.garlazo.customersupport.data.zoho.ZohoChatConfig
import com.garlazo.customersupport.data.zoho.ZohoCustomerSupportChat
import com.garlazo.customersupport.domain.CustomerSupportChat
import com.garlazo.customersupport.domain.CustomerSupportProviderConfig
import com.garlazo.customersupport.domain.CustomerSupportProviderSelector
import com.garlazo.customersupport.domain.CustomerSupportSession
import com.garlazo.customersupport.domain.UdeskChatUrlBuilder
import com.garlazo.customersupport.domain.UdeskChatUrlProvider
import com.garlazo.customersupport.domain.UdeskSignedIdentityProvider
import com.garlazo.customersupport.domain.UdeskWebPluginIdProvider
import com.garlazo.customersupport.domain.VisitorProvider
import com.garlazo.customersupport.ui.UdeskCustomerSupportChat
import com.garlazo.data.restclient.RestClient
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CustomerSupportModule {

    /**
     * UdeskChatUrlBuilder depends on the session binding, and both UdeskChatUrlBuilder and
     * ZohoCustomerSupportChat depend on the visitor binding.
     */
    @Binds
    abstract fun bindCustomerSupportSession(impl: CustomerSupportSessionImpl): CustomerSupportSession

    @Binds
    abstract fun bindVisitorProvider(impl: VisitorProviderImpl): VisitorProvider

    @Binds
    @UdeskChat
    abstract fun bindUdeskChat(impl: UdeskCustomerSupportChat): CustomerSupportChat

    @Binds
    @ZohoChat
    abstract fun bindZohoChat(impl: ZohoCustomerSupportChat): CustomerSupportChat

    @Binds
    abstract fun bindUdeskSignedIdentityProvider(impl: UdeskSignedIdentityProviderImpl): UdeskSignedIdentityProvider

    @Binds
    abstract fun bindUdeskChatUrlProvider(impl: UdeskChatUrlProviderImpl): UdeskChatUrlProvider

    companion object {
        private const val HELP_CENTER_TITLE = "Help Center"
        private const val ZOPIM_POPOUT_URL =
            "https://v2.zopim.com/widget/popout.html?key=YOUR_ZOPIM_WIDGET_KEY"

        /**
         * Unscoped, so Dagger runs this for each injection that needs the API and creates a fresh
         * Retrofit service every time.
         */
        @Provides
        fun provideUdeskIdentityApi(): UdeskIdentityApi =
            RestClient.retrofit(RestClient.onApiHost("https://api-v4.example")).create(UdeskIdentityApi::class.java)

        /**
         * Feeds the isEnabled check that routes ZohoCustomerSupportChat between SalesIQ and the
         * legacy launcher.
         */
        @Provides
        fun provideZohoChatConfig(): ZohoChatConfig = RemoteZohoChatConfig()

        @Provides
        fun provideWebPluginIdProvider(): UdeskWebPluginIdProvider = RemoteUdeskWebPluginIdProvider()

        @Provides
        fun provideLegacyZohoChatLauncher(): LegacyZohoChatLauncher = LegacyZohoChatLauncherImpl()

        /**
         * Bound as the provider-key source that provideProviderSelector wraps.
         */
        @Provides
        fun provideProviderConfig(@ApplicationContext context: Context): CustomerSupportProviderConfig =
            RemoteConfigProviderConfig(context)

        @Provides
        fun provideProviderSelector(config: CustomerSupportProviderConfig): CustomerSupportProviderSelector =
            CustomerSupportProviderSelector(config)

        @Provides
        fun provideUdeskChatUrlBuilder(
            session: CustomerSupportSession,
            visitorProvider: VisitorProvider,
            signedIdentityProvider: UdeskSignedIdentityProvider,
            urlProvider: UdeskChatUrlProvider,
            webPluginIdProvider: UdeskWebPluginIdProvider
        ): UdeskChatUrlBuilder = UdeskChatUrlBuilder(
            session, visitorProvider, signedIdentityProvider, urlProvider, webPluginIdProvider
        )
    }
}
