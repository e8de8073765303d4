/*
 * Reports sign-in state; UdeskChatUrlBuilder refuses to build a URL when it is false.
 */
package com.garlazo.customersupport.domain

interface CustomerSupportSession {
    fun isAuthenticated(): Boolean
}
