package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.modules.messages.domain.entities.Message

/** Builds the display name for the connected-to banner. */
class PrimaryBannerDisplayName(private val name: String?) {
    /**
     * A null name is passed on to getInstance unchanged.
     */
    suspend fun displayName(): Message.DisplayName =
        Message.DisplayName.getInstance(name)
}
