package com.garlazo.activities.homepage.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Gap between the pages of a home banner pager: the dimension horizontalMarginRes on the left
 * and right of each page.
 */
class HorizontalMarginItemDecoration(context: Context, @DimenRes horizontalMarginRes: Int) :
    RecyclerView.ItemDecoration() {
    private val horizontalMargin: Int = context.resources.getDimension(horizontalMarginRes).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = horizontalMargin
        outRect.right = horizontalMargin
    }
}
