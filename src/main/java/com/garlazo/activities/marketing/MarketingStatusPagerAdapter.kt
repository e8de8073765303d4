/*
 * Builds one ViewPager page per MarketingStoryTemplate, choosing the layout from the MarketingType
 * given at construction and filling its text, colours, background image and book name from that
 * template. Pages are inflated and attached in instantiateItem and detached in destroyItem, with
 * the page view itself serving as the page key. updateSocialMediaStoriesCards swaps the backing
 * list and asks the pager to redraw.
 */
package com.garlazo.activities.marketing

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.PagerAdapter
import com.garlazo.R
import com.garlazo.utils.loadImageUrl

/**
 * bookName is shown on every page; the template list can be replaced later, but the marketing type
 * stays fixed for the adapter's life.
 */
class MarketingStatusPagerAdapter(
    context: Context,
    private var socialMediaStoriesCards: List<MarketingStoryTemplate>,
    private var bookName: String,
    private val marketingType: MarketingType
) :
    PagerAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        // Both layouts must contain every view id looked up below, or those lookups fail when the
        // page is built.
        val layoutResId = when (marketingType) {
            MarketingType.POSTER -> R.layout.item_marketing_status
            MarketingType.STATUS -> R.layout.item_social_media_card
        }
        val marketingStoryTemplate: MarketingStoryTemplate = socialMediaStoriesCards[position]
        // Inflated with attachToRoot false so the view is added to the container explicitly
        // further down.
        val layout: ViewGroup = inflater.inflate(
            layoutResId,
            collection, false
        ) as ViewGroup

        val cardView: CardView = layout.findViewById(R.id.parent_card)
        // Tags the card with its story id so code holding the view can tell which template it
        // shows.
        cardView.tag = marketingStoryTemplate.story_id

        val backgroundImage: ImageView = layout.findViewById(R.id.background_image)!!
        val titleTextView: TextView = layout.findViewById<AppCompatTextView>(R.id.title_text)
        val detailTextView: TextView = layout.findViewById<AppCompatTextView>(R.id.detail_text)
        val footerTextView: TextView = layout.findViewById<AppCompatTextView>(R.id.footer_text)
        val bookNameTextView: AppCompatTextView = layout.findViewById(R.id.book_name)

        // background_image must be non-null here; a null value throws before any text or colour is
        // applied.
        backgroundImage.loadImageUrl(
            marketingStoryTemplate.background_image!!,
            R.drawable.place_holder
        )
        // Each colour field must be a string Color.parseColor accepts, such as "#RRGGBB";
        // otherwise it throws and the page is not built.
        titleTextView.setTextColor(Color.parseColor(marketingStoryTemplate.title_text_color))
        detailTextView.setTextColor(Color.parseColor(marketingStoryTemplate.detail_text_color))
        footerTextView.setTextColor(Color.parseColor(marketingStoryTemplate.footer_text_color))
        bookNameTextView.setTextColor(Color.parseColor(marketingStoryTemplate.store_link_text_color))
        bookNameTextView.text = bookName
        titleTextView.text = marketingStoryTemplate.title_text
        detailTextView.text = marketingStoryTemplate.detail_text
        footerTextView.text = marketingStoryTemplate.footer_text
        // SRC_ATOP tints only the opaque pixels of the book name's background drawable with the
        // store link tint colour.
        bookNameTextView.background.colorFilter = PorterDuffColorFilter(
            Color.parseColor(marketingStoryTemplate.store_link_tint_color),
            PorterDuff.Mode.SRC_ATOP
        )
        // The pager expects instantiateItem to attach the view itself; the same view is then
        // returned as the page key.
        collection.addView(layout)
        return layout
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        // The key object is the inflated layout, so it casts back to a View and is detached
        // directly.
        collection.removeView(view as View)
    }

    override fun getCount(): Int {
        return socialMediaStoriesCards.size
    }

    /**
     * An identity check is enough because the key returned by instantiateItem is the page view
     * itself.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    fun updateSocialMediaStoriesCards(socialMediaStoriesCards: List<MarketingStoryTemplate>) {
        this.socialMediaStoriesCards = socialMediaStoriesCards
        notifyDataSetChanged()
    }

    // Forces every page to be rebuilt after notifyDataSetChanged.
    override fun getItemPosition(`object`: Any): Int =
        POSITION_NONE

}
