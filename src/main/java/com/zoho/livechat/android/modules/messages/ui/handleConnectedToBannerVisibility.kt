package com.zoho.livechat.android.modules.messages.ui

import android.view.View
import kotlinx.coroutines.delay

/**
 * Manages the "Connected to" banner display.
 * Shows banner, plays its show animation, waits 4 seconds, plays the hide animation, then hides.
 * Sets/clears [ChatFragment.chatQueueActive] while the banner is shown.
 */
internal suspend fun handleConnectedToBannerVisibility(fragment: ChatFragment, attenderName: String?) {
    val chatViewHolder = fragment.chatViewHolder

    // An explicit name overrides the chat's stored attender name; with neither, the banner keeps
    // its current name.
    val name = attenderName ?: fragment.salesIQChat?.attenderName
    if (name != null) {
        fragment.chatViewHolder.setBannerText(name)
    }

    fragment.chatQueueActive = true
    chatViewHolder.bannerView.run {
        visibility = View.VISIBLE
        fragment.slideDownAnimation?.let { startAnimation(it) }
    }

    delay(4000)

    fragment.slideUpAnimation?.let { chatViewHolder.bannerView.startAnimation(it) }
    // Gives the slide-up animation time to run before GONE; cancellation during either delay
    // leaves the flag true.
    delay(300)
    chatViewHolder.bannerView.visibility = View.GONE
    fragment.chatQueueActive = false
}
