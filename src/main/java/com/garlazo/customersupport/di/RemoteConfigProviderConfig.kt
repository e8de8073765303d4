/*
 * Supplies the customer-support provider key by reading the CUSTOMER_SUPPORT_PROVIDER
 * remote-config string on every getProviderKey call, with nothing cached here.
 */
package com.garlazo.customersupport.di

import android.content.Context
import com.garlazo.customersupport.domain.CustomerSupportProviderConfig
import com.garlazo.customersupport.domain.CustomerSupportRemoteConfig
import com.garlazo.utils.RemoteConfigUtils

class RemoteConfigProviderConfig(
    private val context: Context
) : CustomerSupportProviderConfig {

    override fun getProviderKey(): String {
        return RemoteConfigUtils.getRemoteConfig().getString(CustomerSupportRemoteConfig.CUSTOMER_SUPPORT_PROVIDER)
    }
}
