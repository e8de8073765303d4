package com.zoho.livechat.android.modules.messages.ui

import android.widget.Toast
import com.garlazo.R
import com.zoho.livechat.android.constants.SalesIQConstants

/**
 * Display user-facing error toast when a chat transfer request fails.
 * Shows specific messages for known error codes and a generic
 * error otherwise.
 */
internal fun showChatTransferError(fragment: ChatFragment, errorCode: Int) {
    // Only two codes get specific messages; any other code falls back to the general failure
    // string.
    val toastMsg: String = when (errorCode) {
        SalesIQConstants.Error.Codes.NO_ONLINE_USER_IN_DEPARTMENT.code -> {
            fragment.getString(R.string.mobilisten_error_chat_transfer_no_online_user_failure)
        }

        SalesIQConstants.Error.Codes.CHAT_TRANSFER_ALREADY_IN_PROGRESS.code -> {
            fragment.getString(R.string.mobilisten_error_chat_transfer_already_in_progress_failure)
        }

        else -> {
            fragment.getString(R.string.mobilisten_general_failure_error)
        }
    }

    Toast.makeText(fragment.context, toastMsg, Toast.LENGTH_SHORT).show()
}
