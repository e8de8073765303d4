// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.ui.adapters.OptionsAdapter (chat SDK, not served): the attachment
// options list (icon and label per row); a tap hands the row's position to the listener.
package com.zoho.livechat.android.ui.adapters

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zoho.livechat.android.config.DeviceConfig
import models.OptionItem

class OptionsAdapter : RecyclerView.Adapter<OptionsAdapter.OptionViewHolder>() {
    val options: MutableList<OptionItem> = mutableListOf()
    var listener: ((Int) -> Unit)? = null

    class OptionViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val padding = DeviceConfig.dpToPx(16f)
        val textView = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER_VERTICAL
            setPadding(padding, padding, padding, padding)
            compoundDrawablePadding = padding
        }
        return OptionViewHolder(textView)
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val option = options[position]
        holder.textView.text = option.title
        holder.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(option.iconRes, 0, 0, 0)
        holder.textView.setOnClickListener { listener?.invoke(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = options.size
}
