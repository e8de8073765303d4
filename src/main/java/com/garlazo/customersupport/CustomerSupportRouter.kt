/*
 * Holds, as one shared instance, two CustomerSupportChat providers under the ZohoChat and
 * UdeskChat qualifiers, plus a CustomerSupportProviderSelector.
 */
package com.garlazo.customersupport

import com.garlazo.customersupport.di.UdeskChat
import com.garlazo.customersupport.di.ZohoChat
import com.garlazo.customersupport.domain.CustomerSupportChat
import com.garlazo.customersupport.domain.CustomerSupportProviderSelector
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Both chats are wrapped in dagger Lazy, so neither is built until get() is first called on it.
 */
@Singleton
class CustomerSupportRouter @Inject constructor(
    @ZohoChat val zohoChat: Lazy<CustomerSupportChat>,
    @UdeskChat val udeskChat: Lazy<CustomerSupportChat>,
    val providerSelector: CustomerSupportProviderSelector,
)
