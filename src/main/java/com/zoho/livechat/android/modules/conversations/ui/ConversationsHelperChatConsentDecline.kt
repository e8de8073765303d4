/*
 * Decline handler for a consent dialog: it resumes the suspended caller with false and writes
 * nothing to the preferences, unlike the accept handler.
 */
package com.zoho.livechat.android.modules.conversations.ui

import android.content.DialogInterface
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

private class ConversationsHelperChatConsentDecline(private val continuation: Continuation<Boolean>) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        continuation.resume(false)
    }

}
