/*
 * Asks ZSIQAVCallHelper to show the call recording consent dialog if needed, and hands the answer
 * to a RecordingConsentResultHandler built from this action's inputs. That handler starts the new
 * chat call only when the answer is true. Invoking returns whatever dialog the helper produced,
 * which may be null.
 */
package com.zoho.livechat.android.modules.conversations.ui.viewmodels

import android.content.Context

import androidx.appcompat.app.AlertDialog

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.calls.domain.ZSIQAVCallHelper
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.messages.domain.entities.Message

internal class RecordingConsentDialogAction(
    private val context: Context,
    private val viewModel: PreChatFormViewModel,
    private val salesIQChat: SalesIQChat,
    private val question: Message,
    private val providedFields: List<Form.Message.Meta.InputCard.Type>,
    private val onError: (Int) -> Unit,
    private val onComplete: (SalesIQChat?) -> Unit,
) {
    suspend operator fun invoke(): AlertDialog? {
        // The same context goes to both the helper and the handler, because the handler needs it
        // later to start the call.
        return ZSIQAVCallHelper.showCallRecordingConsentIfNeeded(
            context,
            RecordingConsentResultHandler(
                viewModel = viewModel,
                context = context,
                salesIQChat = salesIQChat,
                question = question,
                providedFields = providedFields,
                onError = onError,
                onComplete = onComplete,
            ),
        )
    }
}
