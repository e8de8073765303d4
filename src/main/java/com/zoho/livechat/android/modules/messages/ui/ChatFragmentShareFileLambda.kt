/*
 * Lets a caller invoke this object like a suspend function, which calls the held fragment's W1
 * with null.
 */
package com.zoho.livechat.android.modules.messages.ui

import kotlinx.coroutines.CoroutineScope

class ChatFragmentShareFileLambda(private val fragment: ChatFragment) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        fragment.W1(null)
    }
}
