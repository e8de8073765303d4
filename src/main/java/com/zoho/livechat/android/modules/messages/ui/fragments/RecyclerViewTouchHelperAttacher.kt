package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.modules.messages.ui.ChatFragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

internal class RecyclerViewTouchHelperAttacher(private val fragment: ChatFragment) {
    /**
     * Binds the fragment's message touch helper to the chat list.
     */
    fun attach() {
        fragment.messageItemTouchHelper.attachToRecyclerView(fragment.chatViewHolder.recyclerView)
    }
}

/** The chat layout stand-in offers no swipe on its message rows: a helper with no drag or swipe directions. */
private val ChatFragment.messageItemTouchHelper: ItemTouchHelper
    get() = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, 0) {
        override fun onMove(rv: RecyclerView, vh: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false
        override fun onSwiped(vh: RecyclerView.ViewHolder, direction: Int) = Unit
    })
