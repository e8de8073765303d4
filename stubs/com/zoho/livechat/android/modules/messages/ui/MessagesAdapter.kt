// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.messages.ui.MessagesAdapter (chat SDK, not served): the chat window's message list, one text row per message, newest first.
package com.zoho.livechat.android.modules.messages.ui

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.domain.entities.Message

class MessagesAdapter(
    var messages: List<Message?>,
    var chat: SalesIQChat?,
    private val fragment: Fragment,
) : RecyclerView.Adapter<MessagesAdapter.MessageViewHolder>() {
    /** Told when a row is tapped. */
    var itemClickListener: Any? = null

    enum class Payload { Progress }

    class MessageViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    /** The list position of the message with that id, or -1. */
    fun getPosition(messageId: String?): Int = messages.indexOfFirst { it?.id == messageId }

    /** Puts the updated messages in place of the rows with their ids. */
    fun updateMessages(updated: List<Message>, compare: Boolean, scroll: Boolean) {
        messages = messages.map { row -> updated.firstOrNull { it.id != null && it.id == row?.id } ?: row }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = messages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder =
        MessageViewHolder(TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val message = messages[position]
        holder.textView.text = listOfNotNull(message?.displayName, message?.content).joinToString(": ")
    }

    /** Rows are the same message when their ids (or, before the server gave one, their acknowledgement keys) match. */
    class MessagesDiffCallback(private val oldList: List<Message?>, private val newList: List<Message?>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldList[oldItemPosition]
            val new = newList[newItemPosition]
            return old?.id == new?.id && old?.acknowledgementKey == new?.acknowledgementKey
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition] == newList[newItemPosition]
    }
}
