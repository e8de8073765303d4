package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.modules.messages.ui.ChatFragment
import android.animation.Animator
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import chatui.ChatViewHolder

/**
 * Restores the edit/reply layout's height once its animation ends, loads the message's image
 * preview and keeps the list at the bottom when it was showing the latest message.
 */
class ShowEditReplyEndListener(
    private val layoutEditOrReply: ConstraintLayout,
    private val firstVisibleItemPosition: Int,
    private val fragment: ChatFragment,
    private val message: Message,
    private val holder: ChatViewHolder
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        // Returns the height to WRAP_CONTENT so the layout follows its content once the animation
        // ends.
        layoutEditOrReply.layoutParams.height =
            ViewGroup.LayoutParams.WRAP_CONTENT
        layoutEditOrReply.requestLayout()
        loadImageIfAvailable(message, holder)
        // Only scrolls when position 0, the latest message, was visible, so a user reading older
        // messages stays put.
        if (firstVisibleItemPosition == 0) {
            fragment.chatViewHolder.recyclerView.scrollToPosition(0)
        }
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}

/** The chat layout stand-in (chatui.ChatViewHolder) has no edit/reply preview image to load into. */
private fun loadImageIfAvailable(message: Message, holder: ChatViewHolder) = Unit
