/*
 * Thrown by UdeskChatUrlBuilder for unauthenticated sessions; callers receive it wrapped in
 * Result.failure.
 */
package com.garlazo.customersupport.domain

class UdeskRequiresAuthenticationException : IllegalStateException("Udesk customer support requires an authenticated session")
