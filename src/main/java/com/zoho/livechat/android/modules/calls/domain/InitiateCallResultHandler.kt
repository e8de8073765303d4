/*
 * Sets the display picture shown during a call. It resolves a picture URL from the conversation
 * attributes and chat, then loads it as a bitmap. On success it stores a Base64 copy in the shared
 * attributes reference, passes the bitmap to the call's user data, and saves it to the
 * conversation's attributes and call extras. When the load fails, or there is no URL or context,
 * calls that are not direct fall back to the operator picture when that is allowed.
 */
package com.zoho.livechat.android.modules.calls.domain

import android.content.Context
import com.zoho.livechat.android.image.MobilistenImageUtil
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.conversations.domain.entities.SalesIQConversationAttributes
import com.zoho.livechat.android.modules.conversations.ui.ConversationsHelper
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.salesiqembed.ktx.toBase64String
import com.zoho.zsiqcore.av.model.ZSIQAVMetaData
import kotlin.jvm.internal.Ref

/**
 * conversationAttributes is a Ref shared with the caller, so the copy with the encoded picture
 * written here is visible to the caller after invoke returns.
 */
internal class InitiateCallResultHandler(
    private val context: Context?,
    private val conversationAttributes: Ref.ObjectRef<SalesIQConversationAttributes?>,
    private val chat: SalesIQChat?,
    private val isDirectCall: Boolean,
    private val zsiqavMetaData: ZSIQAVMetaData
) {
    suspend operator fun invoke() {
        // Uses the application context when none is passed in; if both are null, no image is
        // loaded and the else branch runs.
        val appContext = context ?: MobilistenInitProvider.application()
        val displayPicUrl = ZSIQAVCallHelper.getDisplayPicture(conversationAttributes.element, chat)
        if(displayPicUrl != null && appContext != null) {
            val result = MobilistenImageUtil.getGlideImageAsBitmap(
                appContext,
                displayPicUrl
            )
            if (result.isSuccess) {
                val displayPicture = result.data
                // Attributes are only updated when they already exist
                conversationAttributes.element = conversationAttributes.element?.copy(
                    encodedDisplayPicture = displayPicture?.toBase64String()?.value
                )
                ZSIQAVCallHelper.updateUserData(displayPicture = displayPicture)
                // Saving needs both a conversation ID and existing attributes; if either is
                // missing, only the in-call picture is updated.
                chat?.convID?.let {
                    conversationAttributes.element?.let { attributes ->
                        ConversationsHelper.setAttributes(
                            it,
                            attributes
                        )
                        // When the chat has no extras, a new Extras with an empty Call is built to
                        // hold the picture; existing extras whose call is null keep a null call
                        // and get no picture.
                        ZSIQAVCallHelper.updateConversationUseCase(
                            chat.chid, extras = (chat.extras ?: SalesIQChat.Extras(SalesIQChat.Extras.Call())).also { extras ->
                                extras.call = extras.call?.also { call ->
                                    call.displayPicture = conversationAttributes.element?.encodedDisplayPicture
                                }
                            }
                        )
                    }
                }
            } else {
                (result.error as SalesIQResult.Error).let {
                    // On a failed fetch, direct calls keep their current picture; others use the
                    // operator picture, else zsiqavMetaData.displayPicture.
                    if (!isDirectCall) {
                        if(ZSIQAVCallHelper.canShowOperatorImage){
                            // Looked up from the chat's attender ID; a null result falls back to
                            // zsiqavMetaData.displayPicture.
                            val displayPicture = ZSIQAVCallHelper.getDp(
                                chat?.attenderid
                            )
                            ZSIQAVCallHelper.updateUserData(displayPicture = displayPicture ?: zsiqavMetaData.displayPicture)
                        } else {
                            ZSIQAVCallHelper.updateUserData(displayPicture = zsiqavMetaData.displayPicture)
                        }
                    }
                }
            }
        }else{
            // Unlike the failure branch, there is no zsiqavMetaData.displayPicture fallback here, so a null
            // picture may be passed.
            if (!isDirectCall) {
                if(ZSIQAVCallHelper.canShowOperatorImage){
                    val displayPicture = ZSIQAVCallHelper.getDp(
                        chat?.attenderid
                    )
                    ZSIQAVCallHelper.updateUserData(displayPicture = displayPicture)
                }
            }
        }
    }
}
