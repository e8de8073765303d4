/*
 * Receives the boolean result of the recording consent check and, on true, starts a new chat call
 * through PreChatFormViewModel with the stored chat, question and provided fields. On false it
 * does nothing, so neither onComplete nor onError is called from here.
 */
package com.zoho.livechat.android.modules.conversations.ui.viewmodels

import android.content.Context

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.messages.domain.entities.Message

internal class RecordingConsentResultHandler(
    private val viewModel: PreChatFormViewModel,
    private val context: Context,
    private val salesIQChat: SalesIQChat,
    private val question: Message,
    private val providedFields: List<Form.Message.Meta.InputCard.Type>,
    private val onError: (Int) -> Unit,
    private val onComplete: (SalesIQChat?) -> Unit,
) : (Boolean) -> Unit {
    // Starts the new chat call only when the consent check returned true.
    override operator fun invoke(result: Boolean) {
        if (result) {
            viewModel.initiateNewChatCall(
                context,
                salesIQChat,
                question,
                providedFields,
                MissedConversationCompleteCallback(onComplete),
                onError,
            )
        }
    }
}
