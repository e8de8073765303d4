/*
 * Works out which floating action buttons SalesIQActivity shows for the current fragment and wires
 * their click handlers. The chat and call decisions read the view model and branding helpers, and
 * some branches fetch open chat ids on the IO dispatcher, so it must be called from a coroutine.
 * The results go into one FABsVisibility passed to the FAB container, together with the launcher
 * properties. The chat, call and scrim listeners then read currentFragment only at click time, not
 * when they are registered.
 */
package com.zoho.livechat.android.modules.common.ui.activities

import android.content.Intent
import com.zoho.livechat.android.R
import com.zoho.livechat.android.config.DeviceConfig
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.brand.ui.helpers.BrandHelper
import com.zoho.livechat.android.modules.common.ui.LauncherUtil
import com.zoho.livechat.android.modules.common.ui.views.MobilistenToggleFAB
import com.zoho.livechat.android.modules.conversations.ui.fragments.ConversationsBaseFragment
import com.zoho.livechat.android.modules.conversations.ui.fragments.PrechatFormFragment
import com.zoho.livechat.android.modules.knowledgebase.ui.fragments.ArticlesFragment
import com.zoho.livechat.android.modules.knowledgebase.ui.fragments.KnowledgeBaseBaseFragment
import com.zoho.livechat.android.ui.activities.ChatActivity
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import com.zoho.salesiqembed.ktx.hide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SalesIQActivity.updateFabVisibility() {
    val currFrag = currentFragment
    val isMultipleChatRestricted = viewModel.isMultipleChatRestricted()

    // Chat shows only when canShowChatButton() is true and either the conversations screen is
    // active or a knowledge base screen has ArticlesFragment on top with the menu collapsed. For
    // example, on the conversations screen with multiple chats restricted and existing chats, the
    // result is false.
    val chatShowable = if (canShowChatButton()) {
        if (currFrag is ConversationsBaseFragment) {
            viewModel.isChatsEmpty() || !isMultipleChatRestricted
        } else if (currFrag is KnowledgeBaseBaseFragment) {
            val lastFragment = currFrag.getLastFragment()
            if (lastFragment is ArticlesFragment) {
                if (isMenuCollapsed) {
                    if (!isConversationsAndKnowledgeBaseEnabled()) {
                        // With conversations and knowledge base not both enabled, chat is allowed
                        // when there are no chats, when multiple chats are allowed, or when an
                        // open chat of type Chat exists. The IO lookup runs only if both earlier
                        // checks fail.
                        viewModel.isChatsEmpty() || !isMultipleChatRestricted || withContext(Dispatchers.IO) {
                            val chatIds = LiveChatUtil.getAllOpenChatIds(SalesIQChat.Type.Chat)
                            chatIds.isNotEmpty()
                        }
                    } else {
                        // With both modules enabled, chat shows only when the articles list is
                        // empty; a null result counts as not empty.
                        currFrag.isArticlesAndCategoriesEmpty() == true
                    }
                } else {
                    false
                }
            } else {
                false
            }
        } else {
            false
        }
    } else {
        false
    }

    val isHomePageCallEnabled = BrandHelper.isHomePageCallEnabled()
    val isConversationsHistoryEnabled = viewModel.isConversationsHistoryEnabled()
    val isKnowledgeBaseEnabled = viewModel.isKnowledgeBaseEnabled()
    // Screens where the chat FAB takes the place of the menu
    val isChatFabScreen = currFrag is ConversationsBaseFragment ||
        (currFrag is KnowledgeBaseBaseFragment && currFrag.getLastFragment() is ArticlesFragment)

    // Short-circuiting means the untyped open-chat query runs only when home-page calls are
    // enabled and multiple chats are restricted.
    val callShowable = isHomePageCallEnabled && (!isMultipleChatRestricted || (withContext(
        Dispatchers.IO
    ) {
        LiveChatUtil.getAllOpenChatIds().isEmpty()
    }))
    // Unlike the call check, this counts only open chats of type Chat.
    val hasOpenChats = withContext(Dispatchers.IO) { LiveChatUtil.getAllOpenChatIds(SalesIQChat.Type.Chat).size > 0 }
    val launcherProperties = LauncherUtil.getLauncherProperties()

    // The callback button is never shown from here.
    val callbackShowable = false
    binding.siqFabContainer.setFabsVisibility(
        MobilistenToggleFAB.FABsVisibility(
            callbackShowable,
            isHomePageCallEnabled,
            callShowable,
            false,
            isConversationsHistoryEnabled,
            chatShowable,
            hasOpenChats,
            isKnowledgeBaseEnabled,
            !isMultipleChatRestricted,
            currFrag is PrechatFormFragment || (if (isConversationsAndKnowledgeBaseEnabled()) (currFrag is KnowledgeBaseBaseFragment && currFrag.isArticlesAndCategoriesEmpty() != true) else !isChatFabScreen),
            launcherProperties
        )
    )

    binding.siqFabContainer.setScrimView(binding.siqConversationsScrimView)
    // On the conversations screen a click goes to the fragment while a form context is started and
    // starts a new conversation otherwise; on any other screen it opens ChatActivity.
    binding.siqFabContainer.setOnChatClickListener {
        val fragment = currentFragment
        if (fragment is ConversationsBaseFragment) {
            if (LiveChatUtil.isFormContextStarted()) {
                fragment.onChatFabClick()
            } else {
                initiateNewConversation(fragment)
            }
        } else {
            binding.siqConversationsScrimView.hide()

            var intent: Intent
            val recentChat = LiveChatUtil.getRecentChat()
            // Opening is blocked only when the device is offline and the recent chat cannot be
            // opened in the offline state.
            if (!LiveChatUtil.canAllowOpenChatActivityInOfflineState(recentChat) && !DeviceConfig.isConnectedToInternet()) {
                MobilistenUtil.showToast(R.string.livechat_common_nointernet)
            } else {
                intent = Intent(this, ChatActivity::class.java)

                // The recent chat id is passed unless it is null or its status is 3 or 4; in those
                // cases "temp_chid" is sent instead.
                if (recentChat?.chid != null && recentChat.status != 4 && recentChat.status != 3) {
                    intent.putExtra("chid", recentChat.chid)
                } else {
                    intent.putExtra("chid", "temp_chid")
                }

                startActivity(intent)
            }
        }
    }

    binding.siqFabContainer.setOnCallClickListener {
        initiateNewCall()
    }

    binding.siqConversationsScrimView.setOnClickListener {
        // Taps on the scrim are ignored while loading, so the FAB menu stays as it is.
        if (!isInLoadingState) {
            binding.siqConversationsScrimView.hide()
            binding.siqFabContainer.collapse(true)
        }
    }
}
