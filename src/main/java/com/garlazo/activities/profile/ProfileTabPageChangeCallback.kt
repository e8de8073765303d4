/*
 * Auto-advances the profile banner carousel. Each page selection posts a delayed step to the next
 * page on the fragment's handler, and a user drag clears the pending messages from that handler.
 */
package com.garlazo.activities.profile

import androidx.viewpager2.widget.ViewPager2
import com.garlazo.utils.RemoteConfigUtils

class ProfileTabPageChangeCallback (private val fragment:ProfileTabFragment) : ViewPager2.OnPageChangeCallback()
{
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(scrollPageState: Int) {
        super.onPageScrollStateChanged(scrollPageState)
        if (ViewPager2.SCROLL_STATE_DRAGGING == scrollPageState) {
            // Clears handler messages whose what is 0 once the user starts dragging.
            fragment.pagerhandler.removeMessages(0)
        }
    }

    override fun onPageSelected(position: Int) {
        // Auto-scroll to the next banner after the remotely configured delay
        fragment.pagerhandler.postDelayed(
            { selectNextBannerPage(fragment, position) },
            RemoteConfigUtils.getRemoteConfig().getLong("profile_banner_autoscroll_time")
        )
    }

    companion object {
        private fun selectNextBannerPage(fragment: ProfileTabFragment, currentIndex: Int) {
            // The modulo wraps from the last page back to the first: with 3 banners, position 2
            // gives (2+1)%3 = 0.
            val nextIdx = (currentIndex + 1) % fragment.profileBannerAdapter.itemCount
            fragment.binding.viewPager.setCurrentItem(nextIdx)
        }
    }
}
