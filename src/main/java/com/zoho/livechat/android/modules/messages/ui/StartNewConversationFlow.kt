/*
 * Starts a conversation for the given chat after clearing the input box and, when insertMessage is
 * set, storing the question as a message. If the department is unavailable and the embed waiting
 * time is positive, the chat is left as missed. Otherwise, when a question is present, chats
 * without a department go through the welcome message or form sync, and others start at once.
 */
package com.zoho.livechat.android.modules.messages.ui

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.utils.ChatUtils
import com.zoho.livechat.android.utils.DepartmentUtil
import com.zoho.livechat.android.utils.LiveChatUtil

internal suspend fun ChatFragment.startNewConversationFlow(
    chat: SalesIQChat?,
    question: Message?,
    insertMessage: Boolean
) {
    chatViewHolder.messageEditText.setText("")
    if (chat == null) return
    var firstQuestion = question
    if (insertMessage) {
        firstQuestion?.let {
            getChatViewModel().addMessage(it)
        }
    }
    val department = DepartmentUtil.getDepartment(chat.deptid)
    // A question passed in is used as is; only a null one is looked up by chid.
    if (firstQuestion == null) firstQuestion = getChatViewModel().fetchQuestion(chat.chid)

    if (department?.isAvailable == false && LiveChatUtil.getEmbedWaitingTime() > 0) {
        LiveChatUtil.setFormContextCompleted()
        leaveAsMissedConversation(chat.chid)
    } else if (firstQuestion != null) {
        if (chat.deptid == null) {
            if (ChatUtils.preChatConfig!= null) {
                sendWelcomeMessage("trigger_temp_chid".equals(chat.chid, ignoreCase = true))
            } else {
                if (LiveChatUtil.isFormEnabled()) {
                    // Runs only when no pre-chat config is cached and forms are enabled; after the
                    // sync, a single department starts the chat directly.
                    LiveChatUtil.syncFormConfiguration {
                        ChatUtils.preChatConfig?.let {
                            if (LiveChatUtil.hasOnlySingleDepartment(it)) {
                                startNewConversation(chat)
                            } else {
                                sendWelcomeMessage(
                                    "trigger_temp_chid".equals(
                                        chat.chid,
                                        ignoreCase = true
                                    )
                                )
                            }
                        }
                    }
                }
            }
        } else if (getChatViewModel().getLastMessage(chat.chid)?.status != Message.Status.Failure){
            // Skipped when the chat's last message failed, leaving that chat as is.
            LiveChatUtil.setFormContextCompleted()
            startNewConversation(chat)
        }
    }
}
