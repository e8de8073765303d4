/*
 * Drives banner auto-scrolling on a ViewPager2 through the fragment's pagerHandler. Each page
 * selection cancels pending what-0 messages and posts a move to the next page after a
 * remote-configured delay, and a user drag cancels the pending move.
 */
package com.garlazo.activities.payment

import androidx.viewpager2.widget.ViewPager2
import com.garlazo.utils.RemoteConfigUtils

class PaymentBannerPageChangeCallback(
    private val fragment: PaymentTabFragment,
    private val pager: ViewPager2
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
            fragment.pagerHandler.removeMessages(0)
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        if (fragment.paymentBannerAdapter.itemCount == 0) {
            return
        }
        fragment.pagerHandler.removeMessages(0)
        fragment.pagerHandler.postDelayed(
            Runnable { scrollToNextPage(fragment, pager) },
            RemoteConfigUtils.getRemoteConfig().getLong("profile_banner_autoscroll_time")
        )
    }

    companion object {
        private fun scrollToNextPage(
            fragment: PaymentTabFragment,
            pager: ViewPager2
        ) {
            if (fragment.paymentBannerAdapter.itemCount > 0) {
                // The modulo wraps the last page back to the first: with 3 items and currentItem
                // 2, (2 + 1) % 3 gives 0.
                val nextItem = (pager.currentItem + 1) % fragment.paymentBannerAdapter.itemCount
                pager.currentItem = nextItem
            }
        }
    }
}
