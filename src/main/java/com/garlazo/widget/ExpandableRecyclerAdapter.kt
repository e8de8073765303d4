/*
 * Base RecyclerView adapter for lists grouped under header items, each of which can expand to show
 * or collapse to hide the items up to the next header. items holds the full list, visibleItems the
 * shown rows, and positionMap maps each shown row to its index in items, and expand and collapse
 * edit the last two in step and notify the adapter. expandedStates records expanded headers by
 * their index in items. Subclasses must assign the lateinit fields before any of these methods
 * run, and header view holders call toggleExpanded on click.
 */
package com.garlazo.widget

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

abstract class ExpandableRecyclerAdapter<T : ExpandableRecyclerAdapter.ListItem> :
    RecyclerView.Adapter<ExpandableRecyclerAdapter.ViewHolder>() {
    lateinit var items: ArrayList<T>
    var visibleItems: ArrayList<T>? = null

    /**
     * A mapping from the collapsed position back to the expanded position
     */
    lateinit var positionMap: ArrayList<Int>
    /**
     * Holds an entry for each expanded header, keyed by its index in items.
     */
    lateinit var expandedStates: SparseIntArray
    /**
     * The default 0 lets several headers stay expanded; EXPAND_MODE_SINGLE makes toggleExpanded
     * collapse the others.
     */
    var expandMode = 0

    fun collapse(position: Int, notifyItem: Boolean) {
        val pos = positionMap[position] // get outside position, as we are removing stuff from
        // the collapsed array along the way later
        var shiftedStartPos = position + 1
        // Every removal happens at position + 1 because later rows shift down. For a header at
        // items index 0 with children 1 and 2 shown at row 0, rows 1 and 2 go, giving removedItems
        // 2.
        for (i in pos + 1 until items.size) {
            if (items[i].type == ListItem.HEADER) {
                // we found the start of the next header
                break
            }
            visibleItems?.removeAt(position + 1)
            positionMap.removeAt(position + 1)
            shiftedStartPos++
        }
        val removedItems = shiftedStartPos - (position + 1)
        notifyItemRangeRemoved(position + 1, removedItems)
        // After the removals positionMap[position] still holds the header's index in items.
        expandedStates.delete(positionMap[position])
        if (notifyItem) {
            notifyItemChanged(position)
        }
    }

    fun expand(position: Int, notifyItem: Boolean) {
        val pos = positionMap[position]
        var shiftedPos = position
        var numAdded = 0
        // For a header at items index 3 shown at row 1 with two children, items 4 and 5 go in at
        // rows 2 and 3, mapping 2 to 4 and 3 to 5. Callers are expected to expand only a collapsed
        // header, as toggleExpanded checks first.
        for (i in pos + 1 until items.size) {
            if (items[i].type == ListItem.HEADER) {
                // we found the start of the next header
                break
            }
            shiftedPos++
            numAdded++
            visibleItems?.add(shiftedPos, items[i])
            positionMap.add(shiftedPos, i)
        }
        notifyItemRangeInserted(position + 1, numAdded)
        expandedStates.put(positionMap[position], 1)
        if (notifyItem) {
            notifyItemChanged(position)
        }
    }

    final override fun getItemCount(): Int {
        return if (visibleItems != null) {
            // Until visibleItems is set the list shows no rows.
            visibleItems!!.size
        } else 0
    }

    final override fun getItemViewType(position: Int): Int {
        return visibleItems!![position].type
    }

    final override fun getItemId(position: Int): Long {
        // Only based on the collapsed position and of the items, not the total amount of
        // data which can be expanded
        return position.toLong()
    }

    fun isExpanded(position: Int): Boolean {
        // A missing entry reads as -1, meaning collapsed, while expand stores 1.
        return expandedStates[positionMap[position], -1] >= 0
    }

    /**
     * Returns the new state, true when the header is now expanded.
     */
    fun toggleExpanded(position: Int): Boolean {
        return if (isExpanded(position)) {
            collapse(position, false)
            false
        } else {
            expand(position, false)
            if (expandMode == EXPAND_MODE_SINGLE) {
                // Walks rows from the end, so collapsing a later header removes only rows that
                // have already been visited.
                for (i in visibleItems!!.indices.reversed()) {
                    if (i != position && getItemViewType(i) == ListItem.HEADER && isExpanded(i)) {
                        collapse(i, true)
                    }
                }
            }
            true
        }
    }

    open inner class HeaderViewHolder : ViewHolder {
        var arrow: ImageView? = null

        constructor(itemView: View) : super(itemView) {
            // This holder has no arrow, so a click only toggles.
            itemView.setOnClickListener { toggleExpanded(layoutPosition) }
        }

        constructor(itemView: View?, arrow: ImageView) : super(itemView) {
            this.arrow = arrow
            itemView?.setOnClickListener { handleClick() }
        }

        open fun bind(adapterPosition: Int) {
            if (arrow != null) {
                val rotated = isExpanded(adapterPosition)
                // The arrow points down at 0 degrees when collapsed and is flipped 180 degrees
                // when expanded.
                arrow?.rotation = if (rotated) 180f else 0f
            }
        }

        fun handleClick() {
            // Animates the arrow over 150 ms to match the state toggleExpanded returns.
            val rotated = toggleExpanded(layoutPosition)
            if (rotated)
                arrow?.animate()?.setDuration(150)?.rotation(180f)
            else
                arrow?.animate()?.setDuration(150)?.rotation(0f)
        }
    }

    abstract class ListItem(open val type: Int) {
        companion object {
            /**
             * Any item whose type equals 1000 counts as a header and ends the previous group.
             */
            const val HEADER = 1000
        }
    }

    /**
     * A null itemView throws here.
     */
    abstract class ViewHolder(itemView: View?) :
        RecyclerView.ViewHolder(itemView!!)

    companion object {
        /**
         * Only allow a single header to be expanded at a time
         */
        const val EXPAND_MODE_SINGLE: Int = 1
    }
}
