/*
 * Accept handler for a consent dialog: it records consent in the device preferences, then resumes
 * the suspended caller with true.
 */
package com.zoho.livechat.android.modules.conversations.ui

import android.content.DialogInterface
import com.zoho.livechat.android.config.DeviceConfig
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

private class ConversationsHelperChatConsentAccept(private val continuation: Continuation<Boolean>) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // If the preferences are null the flag is skipped silently, and commit writes
        // synchronously before the caller resumes.
        DeviceConfig.getPreferences()?.edit()?.putBoolean("chat_gdpr_consent",true)?.commit()
        continuation.resume(true)
    }

}
