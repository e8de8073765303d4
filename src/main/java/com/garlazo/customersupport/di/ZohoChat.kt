/*
 * Qualifier that selects the Zoho-backed CustomerSupportChat binding over the Udesk one.
 */
package com.garlazo.customersupport.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ZohoChat
