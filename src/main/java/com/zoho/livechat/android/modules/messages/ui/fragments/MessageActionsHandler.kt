/*
 * Carries out the action picked in the message actions bottom sheet on the chat fragment. Copy
 * puts the message text on the clipboard, Edit and Reply focus the input, Delete asks for
 * confirmation and then removes the message, and Retry resends it through the fragment. The
 * handler is a function object, so it can be passed wherever a callback taking
 * MessageOperationData is expected. It keeps no state beyond the fragment it was built with.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.modules.messages.ui.ChatFragment
import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.common.ui.dialogs.MobilistenAlertDialog
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.domain.entities.MessageAction
import com.zoho.livechat.android.modules.messages.ui.bottomsheets.MessageActionsBottomSheet
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.ResourceUtil
import com.zoho.salesiqembed.ktx.isNotNullAndEmpty

internal class MessageActionsHandler(
    private val fragment: ChatFragment
) : (MessageActionsBottomSheet.MessageOperationData) -> Unit {
    override fun invoke(messageOperationData: MessageActionsBottomSheet.MessageOperationData) {
        when (messageOperationData.messageAction) {
            // Copy uses content first and falls back to comment. If the message is null, or both
            // fields are null, nothing is copied.
            MessageAction.Copy ->
                (messageOperationData.message?.content
                    ?: messageOperationData.message?.comment)?.let(LiveChatUtil::copyText)

            // Edit and Reply share one path, and the whole operation data is passed on.
            MessageAction.Edit, MessageAction.Reply -> fragment.showEditReplyLayout(
                messageOperationData
            )

            MessageAction.Delete -> {
                // Without an attached activity, requireActivity would throw, so the delete request
                // is dropped and no dialog appears. The dialog is kept in fragment.dialog.
                if (fragment.activity != null) {
                    fragment.dialog = MobilistenAlertDialog.display(
                        fragment.requireActivity(),
                        fragment.getString(R.string.mobilisten_delete_message_alert_dialog_title),
                        fragment.getString(
                            if (messageOperationData.message?.uniqueID.isNotNullAndEmpty()) {
                                // A message with a non-empty uniqueID gets the wording for a
                                // server-side delete.
                                R.string.mobilisten_delete_message_alert_dialog_message
                            } else {
                                // A null or empty uniqueID selects the wording for a message that
                                // exists only locally.
                                R.string.mobilisten_delete_local_message_alert_dialog_message
                            }
                        ),
                        fragment.getString(
                            R.string.mobilisten_delete_message_alert_dialog_positive_button
                        ),
                        { di, _ ->
                            di.dismiss()
                            // The dialog is dismissed before the delete runs. A message with a
                            // conversationId takes one of the two branches below. Without one, the
                            // message is deleted locally by chatId and id. A null message does
                            // nothing.
                            messageOperationData.message.let { message ->
                                message?.conversationId?.let {
                                    // A message with status Failure is deleted through
                                    // deleteMessage with the extra true flag, even inside a
                                    // conversation. Any other status goes to
                                    // deleteMessageFromRemote keyed by conversationId and
                                    // uniqueID.
                                    if (message.status == Message.Status.Failure) {
                                        fragment.chatViewModel.deleteMessage(
                                            message.chatId,
                                            message.id,
                                            true
                                        )
                                    } else {
                                        fragment.chatViewModel.deleteMessageFromRemote(
                                            message.conversationId,
                                            message.uniqueID
                                        )
                                    }
                                }
                                    ?: message?.let {
                                        fragment.chatViewModel.deleteMessage(
                                            message.chatId,
                                            message.id
                                        )
                                    }
                            }
                        },
                        ResourceUtil.getColorAttribute(fragment.activity, R.attr.siq_chillie_red),
                        fragment.getString(
                            R.string.mobilisten_delete_message_alert_dialog_negative_button
                        ),
                        { di, _ -> di.dismiss() },
                        isOutsideTouchCancel = true
                    )
                }
            }

            // A null chatId or id is passed to onRetry as an empty string. Any action not matched
            // above is only logged.
            MessageAction.Retry -> messageOperationData.message?.let { fragment.onRetry(it.chatId.orEmpty(), it.id.orEmpty()) }
            else -> LiveChatUtil.log("Unhandled message action: ${messageOperationData.messageAction}")
        }
    }
}

/** The chat layout stand-in (chatui.ChatViewHolder) has no edit/reply area: the input takes the focus for the edit or reply. */
internal fun ChatFragment.showEditReplyLayout(messageOperationData: MessageActionsBottomSheet.MessageOperationData) {
    chatViewHolder.messageEditText.requestFocus()
}
