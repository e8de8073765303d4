package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.modules.messages.ui.ChatFragment

internal class RecyclerViewTouchHelperAttacher(private val fragment: ChatFragment) {
    /**
     * Binds the fragment's message touch helper to the chat list.
     */
    fun attach() {
        fragment.messageItemTouchHelper.attachToRecyclerView(fragment.chatViewHolder.recyclerView)
    }
}
