/*
 * Shows business card designs in a ViewPager. It builds one NewBusinessCardWidget per design and
 * fills each with the same business entity. Both update methods swap in new data and notify the
 * pager.
 */
package com.garlazo.activities.card.newcard

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.garlazo.database.entity.BookEntity

class BusinessCardAdapter(
    private val context: Context
) : PagerAdapter() {
    private var businessCard: List<BusinessCardDesign> = listOf()
    private var bookEntity: BookEntity? = null

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun getCount() = businessCard.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = NewBusinessCardWidget(context)
        view.setData(bookEntity, businessCard[position])
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, obj: Any) = view == obj

    /**
     * Reporting every page as gone makes notifyDataSetChanged destroy and rebuild each page, so a
     * new entity or design list also reaches pages already on screen.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    fun updateBusinessData(entity: BookEntity?) {
        this.bookEntity = entity
        notifyDataSetChanged()
    }

    fun updateCardDesign(list: List<BusinessCardDesign>) {
        businessCard = list
        notifyDataSetChanged()
    }
}
