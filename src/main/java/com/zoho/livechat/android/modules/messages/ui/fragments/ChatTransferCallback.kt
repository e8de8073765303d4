/*
 * Reports chat transfer failures to the user as a short toast, while success and completion are
 * ignored. onError matches the error code against two known constants and picks a localized
 * message for each, falling back to a general failure string for any other code.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.modules.messages.ui.ChatFragment
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.zoho.livechat.android.R
import com.zoho.livechat.android.api.ApiResponseCallback
import com.zoho.livechat.android.constants.SalesIQConstants
import com.zoho.livechat.android.utils.MobilistenUtil
import kotlinx.coroutines.launch

class ChatTransferCallback(private val fragment: ChatFragment) :
    ApiResponseCallback {
    override fun onSuccess() {
        // no-op
    }

    override fun onError(
        chatId: String?,
        errorCode: Int,
        errorMessage: String?
    ) {
        // Launched in the fragment's lifecycleScope, so the work is cancelled once the fragment is
        // destroyed.
        fragment.lifecycleScope.launch {
            // Show user-facing error
            val message =
                if (errorCode == SalesIQConstants.Error.Codes.NO_ONLINE_USER_IN_DEPARTMENT.code) fragment.getString(
                    R.string.mobilisten_error_chat_transfer_no_online_user_failure
                ) else if (errorCode == SalesIQConstants.Error.Codes.CHAT_TRANSFER_ALREADY_IN_PROGRESS.code) fragment.getString(
                    R.string.mobilisten_error_chat_transfer_already_in_progress_failure
                ) else fragment.getString(
                    R.string.mobilisten_general_failure_error
                )
            MobilistenUtil.showToast(message, Toast.LENGTH_SHORT)
        }
    }

    override fun onComplete() {
        // no-op
    }
}
