/*
 * Holder contract: bind fills the views from an item, and free releases them when the holder is
 * recycled.
 */
package com.garlazo.baseui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class DefaultRVViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: T)

    abstract fun free()
}
