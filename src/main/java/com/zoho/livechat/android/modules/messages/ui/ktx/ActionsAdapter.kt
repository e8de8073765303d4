/*
 * Shows each Action as a labelled row in a RecyclerView. Items come from Action.values(), so every
 * constant gets exactly one row, in declaration order. onCreateViewHolder inflates a row binding,
 * and onBindViewHolder maps the position to an Action and sets its fixed English label.
 */
package com.zoho.livechat.android.modules.messages.ui.ktx

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zoho.livechat.android.databinding.MobilistenItemMessageActionBinding

internal class ActionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Position n shows the n-th constant, so position 2 is Copy.
     */
    private val actions = Action.values()

    class ActionViewHolder(private val binding: MobilistenItemMessageActionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(action: Action) {
            when (action) {
                Action.Reply -> binding.siqMessageActionText.text = "Reply"
                Action.Edit -> binding.siqMessageActionText.text = "Edit"
                Action.Copy -> binding.siqMessageActionText.text = "Copy"
                Action.Delete -> binding.siqMessageActionText.text = "Delete"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MobilistenItemMessageActionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ActionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ActionViewHolder.
        val viewHolder = holder as ActionViewHolder
        viewHolder.bind(actions[position])
    }

    override fun getItemCount() = actions.size
}
