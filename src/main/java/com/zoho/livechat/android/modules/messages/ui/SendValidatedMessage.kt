/*
 * Sends the entered text once validation has run; a failed validation shows the error message as a
 * toast. Otherwise the draft and input field are cleared and the conversation is synced on the IO
 * dispatcher. The text then goes through sendMessage or sendCardMessage, depending on
 * isFormMessage.
 */
package com.zoho.livechat.android.modules.messages.ui

import android.widget.Toast
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.utils.ChatUtils
import com.zoho.livechat.android.utils.LiveChatUtil
import common.MessageIdParser
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChatFragment.sendValidatedMessage(
    validationStatus: Ref.BooleanRef,
    isFormMessage: Boolean,
    enteredTextMessage: Ref.ObjectRef<String?>,
    errorMessage: Ref.ObjectRef<String>
) {
    if (!validationStatus.element) {
        Toast.makeText(context, errorMessage.element, Toast.LENGTH_SHORT).show()
        return
    }

    salesIQChat?.draft = ""
    var isNewChatRequired = true
    var lastSurveyMsgId: Long? = null

    // With only department suggestions and a department already set, the typed text is added as
    // its own message and its parsed id is kept. The department name is sent in its place, with
    // isNewChatRequired set to false.
    if (isFormMessage && LiveChatUtil.hasOnlyDepartmentsSuggestions(ChatUtils.preChatConfig)) {
        if (!salesIQChat?.departmentName.isNullOrEmpty()) {
            val message = createMessage(salesIQChat, enteredTextMessage.element)
            if (message != null) {
                lastSurveyMsgId = MessageIdParser.parseId(message.id)
                getChatViewModel().addMessage(message)
            }
            enteredTextMessage.element = salesIQChat?.departmentName
            isNewChatRequired = false
        }
    }

    withContext(Dispatchers.IO) {
        CursorUtility.syncConversation(salesIQChat)
    }

    chatViewHolder.messageEditText.setText("")

    // A null text sends nothing.
    enteredTextMessage.element?.let { text ->
        if (isFormMessage) {
            sendMessage(text, isNewChatRequired, lastSurveyMsgId)
        } else {
            sendCardMessage(text, null)
        }
    }
}
