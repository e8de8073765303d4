// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.ui.adapters.ImageAdapter (chat SDK, not served): the image viewer's pages, one image file each.
package com.zoho.livechat.android.ui.adapters

import android.app.Activity
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import com.zoho.livechat.android.ui.customviews.ZoomableImageView
import androidx.viewpager.widget.PagerAdapter
import com.zoho.livechat.android.models.MPItem

class ImageAdapter(private val activity: Activity, var messagesList: List<MPItem>) : PagerAdapter() {
    override fun getCount(): Int = messagesList.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ZoomableImageView(activity)
        messagesList[position].file?.takeIf { it.exists() }?.let { imageView.setImageBitmap(BitmapFactory.decodeFile(it.path)) }
        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /** Pages are rebuilt when the list changes. */
    override fun getItemPosition(obj: Any): Int = POSITION_NONE
}
