/*
 * Handles an API result by showing the fragment's error dialog on failure and ignoring success and
 * completion.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.modules.messages.ui.ChatFragment
import com.zoho.livechat.android.api.ApiResponseCallback

class EmailTranscriptCallback(private val chatFragment: ChatFragment): ApiResponseCallback {

    override fun onSuccess() {
        //do nothing
    }

    override fun onError(chatId: String?, errorCode: Int, errorMessage: String?) {
        // Only the chat id and code reach the dialog; the error message is dropped.
        chatFragment.showErrorDialog(chatId, errorCode)
    }

    override fun onComplete() {
        //do nothing
    }


}
