/*
 * Keeps the header of the section the list is scrolled into drawn at the top of a RecyclerView,
 * using a caller-supplied predicate to tell which adapter positions are headers. onDrawOver finds
 * the topmost visible item and walks back to its header. It then reuses or creates a bound,
 * measured view holder for that header, cached in stickyHeader with its position. The observer and
 * layout listener from init clear that cache so the next draw rebuilds the header. The touch
 * listener reads the same cache to decide whether a press lands on the drawn header.
 */
package com.garlazo.payments.history

import android.graphics.Canvas
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

class HeaderItemDecoration(
    recyclerView: RecyclerView,
    private val isHeaderPosition: (itemPosition: Int) -> Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * Initializers run in declaration order, so stickyHeader is assigned after this block; the
     * listeners only read it later, when events arrive.
     */
    init {
        // Registered only if an adapter is already attached, and the cache is dropped on a full
        // onChanged notification.
        recyclerView.adapter?.registerAdapterDataObserver(object :
            RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                stickyHeader = null
            }
        })

        recyclerView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            stickyHeader = null
        }

        // Consume touches that land on the pinned header
        recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(recyclerView: RecyclerView, motionEvent: MotionEvent): Boolean {
                // With no cached header the bound is 0, so only a press at y ≤ 0 is taken;
                // returning true routes the gesture here instead of to the children.
                return (motionEvent.action == MotionEvent.ACTION_DOWN
                        && motionEvent.y <= (stickyHeader?.second?.itemView?.bottom ?: 0))
            }
        })
    }

    /**
     * The cached header as (adapter position, bound holder); null makes onDrawOver create and bind
     * a new holder.
     */
    private var stickyHeader: Pair<Int, RecyclerView.ViewHolder>? = null

    // Draws the current section header pinned at the top, pushed up by the next header
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // Takes the child under the top-left corner inside the padding and stops if none lies
        // there.
        val topChildPosition =
            parent.findChildViewUnder(parent.paddingLeft.toFloat(), parent.paddingTop.toFloat())
                ?.let(parent::getChildAdapterPosition) ?: return
        if (topChildPosition == RecyclerView.NO_POSITION) return
        var currentHeaderPosition: Int? = null
        parent.adapter?.let {
            var adapterPosition = topChildPosition
            // Walks back from the top item until the predicate matches. With the top item at 7 and
            // headers at 0 and 5, this gives 5; a header at the top is its own sticky header.
            while (!isHeaderPosition(adapterPosition)) {
                if (--adapterPosition < 0) {
                    adapterPosition = RecyclerView.NO_POSITION
                    break
                }
            }
            if (adapterPosition != RecyclerView.NO_POSITION) {
                currentHeaderPosition = adapterPosition
            }
        }
        val headerPosition = currentHeaderPosition ?: return
        val viewType = parent.adapter?.getItemViewType(headerPosition) ?: return
        val sticky = stickyHeader
        // Reused only when both position and view type match; otherwise a fresh holder is bound so
        // the drawn header reflects the current section.
        val header = if ((sticky != null)
            && sticky.first == headerPosition
            && sticky.second.itemViewType == viewType) {
            sticky.second.itemView
        }
        else {
            // The holder is never attached to the RecyclerView, so it has to be measured and laid
            // out by hand before it can draw.
            parent.adapter
                ?.createViewHolder(parent, viewType)
                ?.let { holder ->
                    parent.adapter?.onBindViewHolder(holder, headerPosition)
                    val view = holder.itemView
                    val widthSpec = View.MeasureSpec.makeMeasureSpec(
                        parent.width,
                        View.MeasureSpec.EXACTLY
                    )
                    // Width is exact to the parent less its padding, while an unspecified height
                    // lets the header take its natural height.
                    val heightSpec = View.MeasureSpec.makeMeasureSpec(
                        parent.height,
                        View.MeasureSpec.UNSPECIFIED
                    )
                    val childWidth = ViewGroup.getChildMeasureSpec(
                        widthSpec,
                        parent.paddingLeft + parent.paddingRight,
                        view.layoutParams.width
                    )
                    val childHeight = ViewGroup.getChildMeasureSpec(
                        heightSpec,
                        parent.paddingTop + parent.paddingBottom,
                        view.layoutParams.height
                    )
                    view.measure(childWidth, childHeight)
                    view.layout(0, 0, view.measuredWidth, view.measuredHeight)
                    stickyHeader = Pair(headerPosition, holder)
                    view
                }
        } ?: return
        // The header was laid out at 0, so bottom equals its height: a 48-pixel header with
        // paddingTop 16 gives a contact point of 64.
        val contactPoint = header.bottom + parent.paddingTop
        // Picks the child whose decorated bounds span the contact point, which is the item the
        // pinned header currently overlaps.
        val itemUnder = parent.children.find { child ->
            val bounds = Rect()
            parent.getDecoratedBoundsWithMargins(child, bounds)
            bounds.bottom > contactPoint && bounds.top <= contactPoint
        } ?: return
        // If that item is the next header, the pinned one is pushed up to meet it. With
        // itemUnder.top at 40 and header height 48, dy is -8, and the clip hides the 8 pixels that
        // move above the padding.
        if (isHeaderPosition(parent.getChildAdapterPosition(itemUnder))) {
            val dy = itemUnder.top - header.height
            c.save()
            c.clipRect(
                0, parent.paddingTop, c.width,
                parent.paddingTop + header.height
            )
            c.translate(0f, dy.toFloat())
            header.draw(c)
            c.restore()
            return
        }
        // Otherwise the header sits flush below the top padding.
        c.save()
        c.translate(0f, parent.paddingTop.toFloat())
        header.draw(c)
        c.restore()
    }
}
