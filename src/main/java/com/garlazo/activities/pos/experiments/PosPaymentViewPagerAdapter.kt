/*
 * Feeds a ViewPager2 with two payment pages: cash at position 0 and non-cash at any other
 * position.
 */
package com.garlazo.activities.pos.experiments

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class PosPaymentViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            CashPaymentFragment.instance
        } else {
            // Creates a fresh fragment on each call.
            NonCashPaymentFragment.getInstance()
        }
    }
}
