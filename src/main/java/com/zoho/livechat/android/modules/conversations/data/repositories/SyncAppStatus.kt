/*
 * Refreshes the chat brand status and then sends the local broadcast only when a screen name is
 * stored.
 */
package com.zoho.livechat.android.modules.conversations.data.repositories

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.zoho.livechat.android.modules.brand.domain.entities.BrandComponent

internal suspend fun ConversationsRepository.syncAppStatus() {
    // With no stored screen name, nothing is synced and no broadcast is sent.
    if (commonPreferencesLocalDataSource.getScreenName() != null) {
        brandRepository.syncStatus(listOf(BrandComponent.Chat))
        val intent = Intent("receivelivechat")
        intent.putExtra("message", "appstatus")
        // The broadcast goes out only after syncStatus has returned.
        LocalBroadcastManager.getInstance(application)
            .sendBroadcast(intent)
    }
}
