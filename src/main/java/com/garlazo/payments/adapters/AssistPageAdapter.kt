/*
 * Shows a fixed list of strings as rows and reports taps by index. onCreateViewHolder inflates one
 * row binding per holder and gives it the adapter's callback. onBindViewHolder passes the string
 * and its position to bind, which fills the text and sets up the tap.
 */
package com.garlazo.payments.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.databinding.LayoutAssistItemBinding
import com.garlazo.utils.setSingleClickListener

class AssistPageAdapter(
    private val list: List<String>,
    private val clickListener: (position: Int) -> Unit
) :
    RecyclerView.Adapter<AssistPageAdapter.AssistViewHolder>() {
    inner class AssistViewHolder(
        private val _binding: LayoutAssistItemBinding,
        private val clickAction: (position: Int) -> Unit
    ) :
        RecyclerView.ViewHolder(_binding.root) {
        fun bind(item: String, position: Int) {
            _binding.apply {
                subtitleText.text = item
                // The callback receives the position given at bind time, which is the row's index
                // into list when it was last bound. The listener is replaced on every rebind.
                subtitleText.setSingleClickListener(500L) {
                    clickAction.invoke(position)
                }
            }
        }
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: AssistViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssistViewHolder {
        val binding =
            LayoutAssistItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AssistViewHolder(binding, clickListener)
    }
}
