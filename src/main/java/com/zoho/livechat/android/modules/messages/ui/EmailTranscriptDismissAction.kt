/*
 * A callable that hides the keyboard for the email input and then dismisses its alert dialog,
 * usable wherever a no-argument function is expected.
 */
package com.zoho.livechat.android.modules.messages.ui

import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.zoho.livechat.android.utils.LiveChatUtil

internal class EmailTranscriptDismissAction(private val input: EditText, private val emailInputAlertDialog: AlertDialog): () -> Unit {
    override fun invoke() {
        dismissEmailDialog()
    }

    fun dismissEmailDialog() {
        LiveChatUtil.hideKeyboard(input)
        emailInputAlertDialog.dismiss()
    }
}
