// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.messages.domain.entities.Message (chat SDK, not served): a chat message with the fields the chat screens read.
package com.zoho.livechat.android.modules.messages.domain.entities

import com.google.gson.annotations.SerializedName

data class Message(
    val id: String?,
    val acknowledgementKey: String?,
    val chatId: String?,
    val messageType: Type,
    val status: Status,
    val uniqueID: String?,
    val clientMessageId: String?,
    val content: String?,
    val attachment: Attachment?,
    val extras: Extras?,
    val serverTime: Long,
    val clientTime: Long,
    val sender: String?,
    val displayName: String?,
    val senderName: String?,
    val conversationId: String? = null,
    val meta: Meta? = null,
    val respondedMessage: RespondedMessage? = null,
    val isBot: Boolean = false,
    val isTyping: Boolean? = null,
    val isRead: Boolean = false,
    val sequenceId: Long = 0L,
    /** The string resource the shown text comes from, when the screen wrote it from one. */
    val messageRes: Int? = null,
    val updatedAt: Long? = null,
) {
    /** The text shown for the message. */
    val message: String?
        get() = content

    /** The visitor's comment on a rating (feedback) message. */
    val comment: String?
        get() = meta?.feedback

    /** Set once the visitor has seen the message. */
    var deliverySeen: Boolean = false

    /** The bot's message asks for its answer through an input card. */
    val isInputCard: Boolean
        get() = meta?.inputCard != null

    /** The bot's card that asks the visitor to pick a department (a guess at the card type's name). */
    val isDepartmentForm: Boolean
        get() = meta?.inputCard?.type == "department"

    companion object {
        /** A new message of the visitor in the chat; its client time ([tid]) is its id until the server gives one. */
        @JvmStatic
        fun create(
            convID: String?, visitorid: String?, chid: String?, type: Type, status: Status, serverTime: Long, date: String?,
            message: String?, tid: Long, nextTid: Long, visitorId: String?, visitorName: String?, ql: RespondedMessage? = null,
            messageRes: Int? = null,
        ): Message = Message(
            id = tid.toString(), acknowledgementKey = convID, chatId = chid, messageType = type, status = status,
            uniqueID = tid.toString(), clientMessageId = tid.toString(), content = message, attachment = null, extras = null,
            serverTime = serverTime, clientTime = tid, sender = visitorId, displayName = visitorName, senderName = visitorName,
            conversationId = convID, respondedMessage = ql, messageRes = messageRes, updatedAt = nextTid,
        )

        /** A message of [create]'s form that carries [meta] and the string resource [messageRes] of its text. */
        @JvmStatic
        fun createWithMeta(
            convID: String?, visitorid: String?, chid: String?, type: Type, status: Status, serverTime: Long, date: String?,
            message: String?, tid: Long, nextTid: Long, visitorId: String?, visitorName: String?, meta: Meta?, messageRes: Int?,
        ): Message = create(
            convID, visitorid, chid, type, status, serverTime, date, message, tid, nextTid, visitorId, visitorName, messageRes = messageRes,
        ).copy(meta = meta)
    }

    enum class Type(val stringValue: String) {
        Text("text"),
        Question("question"),
        ReopenQuestion("reopen_question"),
        InfoMessage("info_message"),
        InlineForm("inline_form"),
        Feedback("feedback"),
        Image("image"),
        Video("video"),
        Audio("audio"),
        File("file");
    }

    enum class Status { Sending, Sent, Failure }

    data class Attachment(
        val mime_type: String? = null,
        val filesize: Long? = null,
        val filename: String? = null,
        val file: String? = null,
        val dimensions: Dimension? = null,
        val content_type: String? = null,
        val rating: String? = null,
        val localPath: String? = null,
    ) {
        /** The form that the attachment picker uses. */
        constructor(
            filename: String?,
            size: Long?,
            filetype: String?,
            contentType: String?,
            dimension: Dimension?,
            localPath: String?,
        ) : this(filetype, size, filename, localPath, dimension, contentType, null, localPath)

        val fileName: String?
            get() = filename

        data class Dimension(val width: Int, val height: Int)
    }

    data class Extras(
        val localPath: String? = null,
        val fileName: String? = null,
        val fileSize: Long? = null,
        val duration: Long? = null,
        val durationString: String? = null,
        val uploadFileType: UploadFileType? = null,
    )

    data class RespondedMessage(val type: String?, val id: Any?, val message: String?)

    class DisplayName private constructor(val name: String?) {
        companion object {
            @JvmStatic
            fun getInstance(name: String?): DisplayName = DisplayName(name)
        }
    }

    data class Meta(
        @SerializedName("input_card") val inputCard: InputCard? = null,
        @SerializedName("display_card") val displayCard: DisplayCard? = null,
        @SerializedName("handoff_configuration") val handOffConfiguration: HandOffConfiguration? = null,
        @SerializedName("can_handoff") val canHandOff: Boolean? = null,
        @SerializedName("allow_typing") val allowTyping: Boolean? = null,
        @SerializedName("hide_input") val hideInput: Boolean? = null,
        val behaviour: String? = null,
        val action: String? = null,
        var feedback: String? = null,
        /** Set on the pre-chat form's own greeting, which answers for the bot. */
        @SerializedName("is_auto_prechat_form_response") val isAutoPrechatFormResponse: Boolean? = null,
    ) {
        data class InputCard(val type: String? = null)

        data class DisplayCard(
            val image: String? = null,
            val elements: List<Element>? = null,
            val validation: Validation? = null,
        ) {
            data class Element(val id: String? = null, val image: String? = null)

            /** The input rule of a card: a regular expression and the error shown when it fails. */
            data class Validation(val format: String? = null, val error: String? = null) {
                fun validate(text: String): Boolean =
                    format.isNullOrEmpty() || Regex(format).matches(text)
            }
        }

        data class HandOffConfiguration(val text: String? = null, val acknowledgement: String? = null)
    }
}
