/*
 * Routes a typed message: submitMessage while no form context has started and the pre-chat form is
 * off or fully received, otherwise sendMessage, behind a consent dialog when GDPR consent is
 * required.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.modules.messages.ui.ChatFragment
import android.content.DialogInterface

import com.zoho.livechat.android.modules.brand.domain.entities.BrandComponent
import com.zoho.livechat.android.modules.brand.ui.helpers.BrandHelper
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.ktx.hide

internal suspend fun ChatFragment.onClickSend(enteredMessage: String){
        if (!LiveChatUtil.isFormContextStarted()) {
            if (BrandHelper.isPreChatFormApiEnabled(BrandComponent.Chat).not()) {
                submitMessage(enteredMessage)
                return
            } else {
                // With the pre-chat form API on, a direct submit waits until all form messages for
                // the department have arrived; otherwise it falls through to the consent check.
                if(chatViewModel.isAllFormMessagesReceived(salesIQChat?.deptid)){
                    submitMessage(enteredMessage)
                    return
                }
            }
        }
        if (LiveChatUtil.requireChatGDPRConsent()) {
            showChatConsentDialog(
                enteredMessage,
                DialogInterface.OnClickListener { _, _ ->
                    saveGdprConsent()
                    sendMessage(enteredMessage, true, null)
                })

        } else {
            sendMessage(enteredMessage, true, null)
        }
}
