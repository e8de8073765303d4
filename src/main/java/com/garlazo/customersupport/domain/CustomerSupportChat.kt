/*
 * Common entry for opening a support chat; implementations receive the caller's context and an
 * entry-point tag.
 */
package com.garlazo.customersupport.domain

import android.content.Context

interface CustomerSupportChat {
    fun openChat(context: Context?, entryPoint: String)
}
