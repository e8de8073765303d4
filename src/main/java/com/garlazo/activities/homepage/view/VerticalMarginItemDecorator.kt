/*
 * Adds the same vertical spacing to every RecyclerView item. The two resource dimensions are read
 * once at construction and then written into the top and bottom item offsets.
 */
package com.garlazo.activities.homepage.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Margins of the BNPL pager's pages: the dimension topMarginRes above and bottomMarginRes below
 * each page.
 */
class VerticalMarginItemDecorator(
    context: Context,
    @DimenRes topMarginRes: Int,
    @DimenRes bottomMarginRes: Int
) : RecyclerView.ItemDecoration() {
    /**
     * getDimension returns pixels as a float and toInt truncates it, so 12.75 becomes 12.
     */
    private val topMargin: Int = context.resources.getDimension(topMarginRes).toInt()
    private val bottomMargin: Int = context.resources.getDimension(bottomMarginRes).toInt()

    /**
     * Left and right offsets are left at zero, so only vertical space is added, and first and last
     * items get the same values as the rest.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = topMargin
        outRect.bottom = bottomMargin
    }
}
