// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.ui.FeedbackDialogViewHolder (chat SDK, not served): the chat feedback dialog's content; its button closes the dialog.
package com.zoho.livechat.android.ui

import android.app.Dialog
import android.view.View
import com.zoho.livechat.android.models.SalesIQChat

class FeedbackDialogViewHolder {
    companion object {
        /** The feedback button of [chat]'s dialog was tapped: the dialog closes. */
        @JvmStatic
        fun onFeedbackButtonClick(holder: FeedbackDialogViewHolder, chat: SalesIQChat, dialog: Dialog, view: View?) {
            dialog.dismiss()
        }
    }
}
