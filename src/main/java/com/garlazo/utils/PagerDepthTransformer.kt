/*
 * Shifts each ViewPager2 page along the pager's orientation by an amount proportional to its
 * position, so neighbouring pages are pulled toward the centre and partly show.
 */
package com.garlazo.utils

import android.view.View

import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2

class PagerDepthTransformer(private val pageOffset: Int, private val pageMargin: Int) :
    ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // ViewPager2 hosts its pages in an inner RecyclerView, so the pager is the page's
        // grandparent.
        val myViewPager: ViewPager2 = page.parent.parent as ViewPager2
        // With pageOffset 20 and pageMargin 10, a page at position 1 moves by -50 and one at -1 by
        // 50.
        val offset: Float = position * -(2 * pageOffset + pageMargin)
        if (myViewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            // Right-to-left layouts order pages the other way, so the horizontal shift is negated.
            if (ViewCompat.getLayoutDirection(myViewPager) ==
                ViewCompat.LAYOUT_DIRECTION_RTL
            ) {
                page.translationX = -offset
            } else {
                page.translationX = offset
            }
        } else {
            page.translationY = offset
        }
    }
}
