/*
 * Inflates a vertical list of message actions backed by ActionsAdapter and returns its root view,
 * which the caller must add to a container.
 */
package com.zoho.livechat.android.modules.messages.ui.ktx

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.livechat.android.databinding.MobilistenMessageActionsListBinding
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.domain.entities.Message

fun getMessageActionsListView(context: Context, salesIQChat: SalesIQChat, message: Message):View {
    // With no parent given, the returned root is not attached anywhere yet.
    val binding = MobilistenMessageActionsListBinding.inflate(LayoutInflater.from(context))

    val adapter = ActionsAdapter()
    binding.mobilistenMessageActionsRecyclerView.layoutManager = LinearLayoutManager(context)
    binding.mobilistenMessageActionsRecyclerView.adapter = adapter

    return binding.root
}
