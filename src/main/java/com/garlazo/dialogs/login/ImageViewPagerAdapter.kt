/*
 * Supplies ViewPager pages by inflating item_image_viewpager for each position and filling its
 * ImageView from imageResIds. Each page view is added to the container when it is created, used as
 * its own key object, and removed when it is destroyed. Both lateinit fields must be assigned
 * before the pager asks for its count or pages.
 */
package com.garlazo.dialogs.login

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import com.garlazo.R

class ImageViewPagerAdapter : PagerAdapter() {

    lateinit var layoutInflater: LayoutInflater

    lateinit var imageResIds: IntArray

    override fun getCount(): Int {
        return imageResIds.size
    }

    override fun isViewFromObject(
        view: View,
        `object`: Any,
    ): Boolean {
        // The cast throws ClassCastException unless the item layout's root is a LinearLayout.
        return view == `object` as LinearLayout
    }

    override fun instantiateItem(
        container: ViewGroup,
        position: Int,
    ): Any {
        val view = layoutInflater.inflate(R.layout.item_image_viewpager, container, false)

        val imageView: ImageView = view.findViewById(R.id.imageView)
        // Images repeat when the position runs past the end of the array
        imageView.setImageResource(imageResIds[position % imageResIds.size])

        container.addView(view)
        return view
    }

    override fun destroyItem(
        container: ViewGroup,
        position: Int,
        `object`: Any,
    ) {
        container.removeView(`object` as LinearLayout)
    }
}
