/*
 * Qualifier that marks the Udesk CustomerSupportChat binding apart from the Zoho one.
 */
package com.garlazo.customersupport.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class UdeskChat
