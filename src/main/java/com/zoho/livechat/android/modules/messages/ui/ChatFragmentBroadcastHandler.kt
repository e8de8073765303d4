/*
 * Handles one local broadcast for ChatFragment, dispatching on its "message" extra. "refreshchat"
 * reloads the current chat from storage on Dispatchers.IO, then updates the fields salesIQChat and
 * chatId, the view model and the adapter on the caller's context. After that it reacts to flag
 * extras (end chat, mail sent, waiting timers, connected banner, translation consent). The other
 * actions refresh the queue and session, load triggered chats, or check for deletion. A last group
 * of actions (close, screenshot, timers, typing, connectivity) runs only while there is no chat or
 * the chat's status is not 4. ConversationsUtil.waitingChatDetails is shared with the
 * trigger-waiting logic.
 */
package com.zoho.livechat.android.modules.messages.ui

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.garlazo.R
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.modules.conversations.data.local.WaitingChatDetails
import com.zoho.livechat.android.modules.conversations.ui.ConversationsUtil
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.utils.ChatThemeUtil
import com.zoho.livechat.android.utils.LiveChatUtil

import consent.TranslationConsentThread
import dialogs.AlertDialogHelper
import common.MessageIdParser
import common.ChatPreferences

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Handles the local broadcast messages received by [ChatFragment].
 */
internal suspend fun ChatFragment.handleChatBroadcast(intent: Intent) {
        // Kotlin's String?.equals(other, ignoreCase) on a null receiver is false against a
        // non-null literal, so a missing "message" extra matches no branch until the status-gated
        // group, where again nothing matches.
        val mAction: String? = intent.getStringExtra("message")
        if (mAction.equals("refreshchat", true)) {
            // The status is captured before any reload so that the adapter is fully rebound
            // further down only when a reload changed the chat status.
            var old_status : Int ?= null
            val chid: String? = intent.getStringExtra("chid")
            val conversationId: String? = intent.getStringExtra("conversation_id")
            old_status = salesIQChat?.status

            // A refresh with neither "chid" nor "conversation_id" does nothing.
            if (chid != null || conversationId!=null) {
                // Conditional chat loading based on broadcast data
                val shouldLoadNewChat =
                    if (chatId != null && chatId == chid)
                        // The chid is loaded when it equals the current chatId. With no chatId, it
                        // is loaded only when the current chat is a temporary one ("temp_chid" or
                        // "trigger_temp_chid") and no form context has started. Example: chatId
                        // null, current chid "temp_chid", form not started gives true.
                        true
                    else if (chatId == null)
                        if (salesIQChat?.chid.equals("temp_chid", true) || salesIQChat?.chid.equals("trigger_temp_chid", true))
                            !LiveChatUtil.isFormContextStarted()
                        else
                            false
                    else
                        false

                // A "sentmail" refresh never switches chats and only reports the mail status
                // below.
                if (shouldLoadNewChat && !intent.hasExtra("sentmail")) {
                    // Load chat data in a background thread
                    val chatResult = withContext(Dispatchers.IO) {
                        loadChatById(chid)
                    }
                    // A null load keeps the previous chat, but the current chat ID is still set to
                    // the broadcast chid.
                    chatResult?.let { salesIQChat = it }
                    LiveChatUtil.setCurrentChatID(chid)
                    salesIQChat?.chid?.let { chatId = it }
                }
                // This second path matches by conversation ID, either the fragment's convId or the
                // current chat's convID, ignoring case, and reloads through the conversation
                // lookup.
                if (conversationId != null && !conversationId.isEmpty()) {
                    // Conditional load based on conversation ID match
                    if ((convId != null && convId == conversationId) || (
                            salesIQChat?.convID.equals(conversationId, true))) {
                        // Load chat data in a background thread
                        val chatResult = withContext(Dispatchers.IO) {
                            LiveChatUtil.getChatFromConvID(conversationId)
                        }
                        chatResult?.let { salesIQChat = it }
                        salesIQChat?.chid?.let { chatId = it }
                    }
                }

                // Update subtitle when chat data is loaded
                if (salesIQChat != null && chid.equals(salesIQChat!!.chid, true)) {
                    // When the broadcast chid matches the current chat (ignoring case), the chat
                    // is read again so the subtitle shows the latest stored state.
                    val chatResult = withContext(Dispatchers.IO) {
                        loadChatById(chid)
                    }
                    chatResult?.let { salesIQChat = it }
                    updateSubtitle()
                }

                if (salesIQChat != null) {
                    // The view model and adapter always get the current chat. A full
                    // notifyDataSetChanged runs only when the status differs from the one captured
                    // at the start.
                    getChatViewModel().updateConversationDetails(salesIQChat!!.convID, salesIQChat!!.chid)
                    messagesAdapter?.chat = salesIQChat
                    if (old_status != salesIQChat?.status)
                        messagesAdapter?.notifyDataSetChanged()
                }

                if (salesIQChat != null && chid.equals(salesIQChat!!.chid, true)) {
                    // Most flags are tested by presence, not value. "sentmail" picks its branch by
                    // presence, while its boolean value picks the toast.
                    val endChat = intent.hasExtra("endchat")
                    val embedIntroStatus = intent.hasExtra("sentmail")
                    val startWaitingTimer = intent.hasExtra("StartWaitingTimer")
                    val showConnectedBanner =
                        intent.hasExtra("show_connected_to_banner")
                    val isTranslated = intent.getBooleanExtra("istranslated", false)

                    val endWaitingTimer = intent.hasExtra("EndWaitingTimer")

                    // The flag branches are exclusive and take this priority: endchat, sentmail,
                    // StartWaitingTimer, EndWaitingTimer or connected banner, then a plain session
                    // refresh.
                    if (endChat) {
                        // End chat logic
                        chatViewHolder.endChatTimerLayout.visibility = View.GONE
                        // Ending a chat stops the expiry timer, the bottom sheet and the input
                        // binder, then hides the keyboard before the session is applied.
                        chatExpiryTimer?.cancel()
                        bottomSheetBinder?.cancel()
                        chatInputBinder?.cancel()
                        LiveChatUtil.hideKeyboard(chatViewHolder.messageEditText)
                        applyChatSession()
                        messagesAdapter?.notifyDataSetChanged()
                        // The list is scrolled back to position 0 only when an adapter exists.
                        if (messagesAdapter != null) layoutManager?.scrollToPosition(0)
                    } else if (embedIntroStatus) {
                        // Email send status
                        if (intent.getBooleanExtra("sentmail", false)) {
                            Toast.makeText(
                                context,
                                R.string.livechat_messages_email_success,
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Toast.makeText(
                                context,
                                R.string.livechat_messages_email_failure,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        updateQueueLayout()
                    } else if (startWaitingTimer) {
                        // Start waiting timer logic
                        salesIQChat?.let { chat ->
                            // Only start embed countdown timer if we have:
                            // 1. Valid waiting timer start time
                            // 2. Valid waiting timer config
                            if (chat.waitingTimerStartTime > 0 &&
                                LiveChatUtil.getEmbedWaitingTime() > 0
                            ) {
                                // The countdown needs both a positive start time and a positive
                                // configured wait. Example: start time 0 skips it, and the layout
                                // is hidden only if the chat cannot show a queue.
                                startChatExpiryTimer(
                                    chat.waitingTimerStartTime,
                                    LiveChatUtil.getEmbedWaitingTime()
                                )
                            } else if (!chat.canShowQueue()) {
                                // Hide the waiting timer only if no queue can be shown
                                chatViewHolder.waitingTimerLayout.visibility = View.GONE
                                // The input binder is cancelled together with hiding the waiting
                                // layout.
                                chatInputBinder?.cancel()
                            }
                        }
                        applyChatSession()
                    } else if (endWaitingTimer || showConnectedBanner) {
                        if (endWaitingTimer) {
                            // The expiry timer is stopped only for EndWaitingTimer. The banner
                            // alone leaves it running.
                            chatExpiryTimer?.cancel()
                        }
                        applyChatSession()

                        // Attender name for banner
                        if (showConnectedBanner && intent.getStringExtra("attender_name") != null) {
                            // The banner runs as its own coroutine in the fragment's
                            // lifecycleScope, so this handler does not wait for it.
                            lifecycleScope.launch { handleConnectedToBannerVisibility(this@handleChatBroadcast, intent.getStringExtra("attender_name")) }
                        }
                    } else {
                        applyChatSession()
                    }

                    // Google GDPR Alert
                    if (isTranslated) {
                        // The consent dialog follows whichever flag branch ran. With no activity
                        // the builder is null and every later call is a no-op.
                        val gdprInterface = activity
                        val gdprTranslateDialog = gdprInterface?.let { AlertDialogHelper.createDialogBuilder(it) }
                        val inflater = activity?.layoutInflater
                        val googleWarningLayout = inflater?.inflate(
                            R.layout.siq_dialog_textview,
                            null
                        )
                        gdprTranslateDialog?.setView(googleWarningLayout)
                        gdprTranslateDialog?.setTitle(
                            getString(R.string.livechat_gdpr_googletranslate_concent_title)
                        )
                        val textView =
                            googleWarningLayout?.findViewById<TextView>(R.id.siq_dialog_textview)
                        textView?.typeface = ChatPreferences.getTypeface()
                        textView?.movementMethod = LinkMovementMethod.getInstance()

                        val gdpr_message =
                            getString(R.string.livechat_gdpr_googletranslate_concent)
                        val learn_more = getString(R.string.livechat_gdpr_learnmore)
                        val google_link: String? = LiveChatUtil.getGoogleTranslateConsentPolicyUrl()

                        if (!TextUtils.isEmpty(google_link)) {
                            // The text is the message, one space, then the learn-more label.
                            // Example: "Abc" + " " + "More" has length 8, and both spans cover
                            // indices 4 to 8, only the label.
                            val message: SpannableString = SpannableString("$gdpr_message $learn_more")

                            // The clickable span is given this fragment and the consent policy
                            // URL, checked non-empty just above.
                            val learnmoreClickableSpan: ConsentLinkSpan = ConsentLinkSpan(this,google_link!!)

                            message.setSpan(
                                learnmoreClickableSpan,
                                gdpr_message.length + 1,
                                message.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // The label is tinted with the theme color over the same range as the
                            // link span.
                            message.setSpan(
                                ForegroundColorSpan(
                                    ChatThemeUtil.getThemeColor(
                                        activity
                                    )
                                ),
                                gdpr_message.length + 1,
                                message.length,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                            )

                            textView?.text = message
                        } else {
                            // Without a policy URL the plain message is shown with no link.
                            textView?.text = gdpr_message
                        }

                        // Accept reports consent (true) for the visitor and the "lang" extra only
                        // when the consent config is 2. Otherwise the button just closes the
                        // dialog.
                        gdprTranslateDialog?.setPositiveButton(R.string.livechat_gdpr_chatconsent_accept) { dialog: DialogInterface?, which: Int ->
                            if (LiveChatUtil.getGoogleTranslateConsentConfig() == 2) {
                                TranslationConsentThread(
                                    salesIQChat?.visitorid,
                                    intent.getStringExtra("lang"),
                                    true
                                ).start()
                            }
                        }
                        // With config 2 the dialog cannot be dismissed by back, and declining
                        // reports false for the same visitor and language.
                        if (LiveChatUtil.getGoogleTranslateConsentConfig() == 2) {
                            gdprTranslateDialog?.setCancelable(false)
                            gdprTranslateDialog?.setNegativeButton(R.string.livechat_gdpr_chatconsent_decline) { dialog: DialogInterface?, which: Int ->
                                TranslationConsentThread(
                                    salesIQChat?.visitorid,
                                    intent.getStringExtra("lang"),
                                    false
                                ).start()
                            }
                        }
                        val gdprDialog: AlertDialog? = gdprTranslateDialog?.create()
                        // The positive button is recolored in the show listener because
                        // AlertDialog creates its buttons only when shown.
                        gdprDialog?.setOnShowListener { dialog: DialogInterface? ->
                            gdprDialog.getButton(
                                DialogInterface.BUTTON_POSITIVE
                            ).setTextColor(
                                ChatThemeUtil.getThemeColor(
                                    activity
                                )
                            )
                        }
                        // Outside touches cannot dismiss the dialog either.
                        gdprDialog?.setCanceledOnTouchOutside(false)
                        gdprDialog?.show()
                    }
                } else if (intent.hasExtra("offlinecase")) {
                    // In the offline case the chat is read on the current context, not on
                    // Dispatchers.IO, before the session is applied.
                    salesIQChat =
                        LiveChatUtil.getChat(chid) // Load offline chat
                    applyChatSession()
                }
            }
        } else if (mAction.equals("refreshchatlist", true)) {
            // A chat list refresh updates the queue layout before applying the session.
            updateQueueLayout()
            applyChatSession()
        } else if (mAction.equals("appstatus", true)) {
            updateQueueLayout()
        } else if (mAction == "triggered_chat") {
             // This action is compared exactly and case-sensitively, unlike the others.
             val botId: String? = intent.getStringExtra("bot_id")
             val botName: String? = intent.getStringExtra("bot_name")
             val isIntelligentTrigger: Boolean = intent.getBooleanExtra("is_intelligent_trigger", false)
            val hasToWait: Boolean = intent.getBooleanExtra("has_to_wait", false)
            val mustForceLoadTriggeredChat: Boolean = intent.getBooleanExtra("must_force_load_triggered_chat", false)
            LiveChatUtil.log("AnnonId 1 ChatFragment received $botId ${ConversationsUtil.waitingChatDetails} ${intent.getBooleanExtra("has_to_wait", false)}")
            // "has_to_wait" stores the trigger as pending and waits. A forced load skips matching.
            // Otherwise the chat loads only when the pending botId equals this botId, or for
            // intelligent triggers. Both null also counts as equal, for example with no pending
            // details and no "bot_id".
            if (hasToWait) {
                ConversationsUtil.waitingChatDetails = WaitingChatDetails(botId, botName, isIntelligentTrigger)
                waitForTriggerIfNeeded()
            } else if (mustForceLoadTriggeredChat) {
                loadTriggeredChat()
            } else if (ConversationsUtil.waitingChatDetails?.botId == botId || isIntelligentTrigger) {
                ConversationsUtil.waitingChatDetails = null
                loadTriggeredChat()
                // Once the awaited trigger arrives, the pending job is cancelled and input is
                // re-enabled at full opacity.
                chatJob?.cancel()
                chatViewHolder.messageEditText?.isEnabled = true
                chatViewHolder.sendButton.alpha = 1f
            }
        } else if (mAction.equals("validate_conversation_for_deletion", true)) {
            // The deletion check runs in its own lifecycleScope coroutine.
            lifecycleScope.launch {
                checkConversationUnavailable(this@handleChatBroadcast)
            }
        } else if ((salesIQChat == null || salesIQChat!!.status != 4)) {
            if (mAction.equals("closeui", true)) {
                try {
                    // Any error finishing the activity is logged, not thrown.
                    activity?.finish()
                } catch (e: Throwable) { LiveChatUtil.log(e) }
            } else if (mAction.equals("checkandshareScreenshot", true)) {
                saveCapturedImage()
            } else if (mAction.equals("setTitle", true)) {
                updateSubtitle()
            } else if (mAction.equals("chattimerstart", true)) {
                // Both timer values come as strings and are parsed by MessageIdParser. After the
                // countdown starts, a "refreshchat" broadcast for the same chid is sent on the
                // "receivelivechat" action through the application's LocalBroadcastManager.
                val embedcharEndtimerstart = MessageIdParser.parseLong(intent.getStringExtra("endtimerstart"))
                val embedcharEndtimerValue = MessageIdParser.parseInt(intent.getStringExtra("endtimertime"))
                val chid = intent.getStringExtra("chid")
                startCountdownTimer(embedcharEndtimerstart, embedcharEndtimerValue)
                val localintent = Intent("receivelivechat")
                localintent.putExtra("message", "refreshchat")
                localintent.putExtra("chid", chid)
                val application = ZohoLiveChat.getApplicationManager()?.getApplication()
                application?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(localintent) }
            } else if (mAction.equals("endchattimer", true)) {
                // This local chatId shadows the fragment field, so the current ID is read through
                // this.chatId.
                val chatId = intent.getStringExtra("chat_id")
                val acknowledgementKey = intent.getStringExtra("acknowledgement_key")
                val currentChatId = this.chatId
                val currentConvId = convId

                // Early return if neither chat_id nor acknowledgement_key matches current chat or conversation
                if (!(currentChatId != null && currentChatId == chatId) &&
                    !(currentConvId != null && currentConvId == acknowledgementKey)) {
                    return
                }

                chatViewHolder.endChatTimerLayout.visibility = View.GONE
                bottomSheetBinder?.cancel()

                // The lookup is by chat ID only if that ID matched. Otherwise it goes through the
                // acknowledgement key as conversation ID.
                if (!currentChatId.isNullOrEmpty() && currentChatId == chatId) {
                    salesIQChat = LiveChatUtil.getChat(currentChatId) // Load from DB
                } else {
                    salesIQChat = LiveChatUtil.getChatFromConvID(acknowledgementKey) // Load from DB
                }

                // Reload the ended chat in a background thread
                salesIQChat = withContext(Dispatchers.IO) {
                    // resolveChat's result on Dispatchers.IO replaces the chat just read, and may
                    // be null.
                    resolveChat(this@handleChatBroadcast)
                }

                // Mark the chat timer as ended
                salesIQChat?.let { CursorUtility.endChatTimerAsync(it.chid) }

                updateQueueLayout()
            } else if (mAction.equals("ontyping", true)) {
                val broadcastChid: String? = intent.getStringExtra("chid")
                val typing: Boolean = intent.getBooleanExtra("typing", false)
                // Typing shows only when chid matches the chat's rchatid (ignoring case), typing
                // is true and the status is neither 4 nor 3. Every other case clears the subtitle.
                if (salesIQChat != null && broadcastChid != null && broadcastChid.equals(
                        salesIQChat!!.rchatid,
                        true
                    )
                    && typing && salesIQChat?.status != 4 && salesIQChat?.status != 3
                ) {
                    toolbar?.let { it.subtitle = it.context.getString(R.string.livechat_messages_typing) }
                } else
                    toolbar?.subtitle = null
            } else if (mAction.equals("onInvalidOperation", true)) {
                // The toast uses the application context, so it works even without an attached
                // activity.
                val application: Application? = ZohoLiveChat.getApplicationManager()?.getApplication()
                Toast.makeText(
                    application,
                    R.string.livechat_messages_alert_chatreqfailure,
                    Toast.LENGTH_SHORT
                ).show()
                updateQueueLayout()
            } else if (mAction.equals("wmsconnect", true)) {
                // On reconnection the send and attachment buttons are refreshed and the subtitle
                // cleared before the queue is updated.
                updateSendButtons(false)
                updateAttachmentButton()
                actionBar?.setSubtitle(null)
                updateQueueLayout()
                if (ChatPreferences.isConnected()) {
                    chatViewHolder.networkStatusLayout.visibility = View.GONE
                    // A sync runs when the chat has a visitor ID or status 7. The status flag
                    // passes whether the status is 7, and the sync type is marked as a
                    // reconnection.
                    if (salesIQChat?.visitorid != null || salesIQChat?.status == 7) {
                        getChatViewModel().syncMessages(
                            salesIQChat!!.convID,
                            salesIQChat!!.visitorid,
                            salesIQChat!!.chid,
                            salesIQChat!!.rchatid,
                            status = (salesIQChat?.status == 7),
                            isReconnection = true,
                            syncType = ChatViewModel.MessageSyncType.Reconnection
                        )
                    }
                    // The messages already held by the view model are re-rendered right away,
                    // without waiting for the sync.
                    getChatViewModel().messages.value
                    ?.let { updateMessages(it, true) }
                } else {
                    chatViewHolder.networkStatusLayout.visibility = View.VISIBLE
                }

            } else if (mAction.equals("networkstatus", true)) {
                // Unlike wmsconnect, a network change applies the session first and does not
                // refresh the buttons or subtitle.
                applyChatSession()
                if (ChatPreferences.isConnected()) {
                    chatViewHolder.networkStatusLayout.visibility = View.GONE
                    if (salesIQChat?.visitorid != null || salesIQChat?.status == 7) {
                        // These are the same reconnection sync arguments as for wmsconnect, with
                        // the convID and rchatid passed nullable.
                        getChatViewModel().syncMessages(
                            salesIQChat?.convID, salesIQChat?.visitorid,
                            salesIQChat!!.chid,salesIQChat?.rchatid, status =  (salesIQChat?.status == 7),
                            isReconnection = true,
                            syncType = ChatViewModel.MessageSyncType.Reconnection)
                    }
                    getChatViewModel().messages.value
                    ?.let { updateMessages(it, true) }
                } else {
                    // Offline, the network status bar stays visible and no sync is made.
                    chatViewHolder.networkStatusLayout.visibility = View.VISIBLE
                }
            }
        }
}
