/*
 * Base RecyclerView adapter over a nullable list of models that carry integer ids. Assigning
 * results refreshes the whole list, a null list shows no rows, and each recycled holder is told to
 * free its resources.
 */
package com.garlazo.baseui

import androidx.recyclerview.widget.RecyclerView

abstract class DefaultRVAdapter<T : DefaultRVAdapterModel> : RecyclerView.Adapter<DefaultRVViewHolder<T>>() {

    init {
        // Stable ids come from each model's id, so ids should be unique within results.
        setHasStableIds(true)
    }

    open var results: List<T>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return results?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        return results?.let { it[position]?.id?.toLong() ?: -1L } ?: 0
    }

    override fun onBindViewHolder(holder: DefaultRVViewHolder<T>, position: Int) {
        results?.let { holder.bind(it[position] ?: return) }
    }

    override fun onViewRecycled(holder: DefaultRVViewHolder<T>) {
        super.onViewRecycled(holder)
        holder.free()
    }
}
