/*
 * Supplies a two-page ViewPager2 with payment list fragments, each created with the second
 * argument false.
 */
package com.garlazo.activities.businessdashboard.adapter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garlazo.activities.businessdashboard.view.BusinessDashboardPaymentListFragment

@StabilityInferred(parameters = 0)
class BusinessPaymentViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        // Position 0 gets the "Tagih" list; any other position, which a count of 2 limits to 1,
        // gets "Bayar".
        return if (position == 0) BusinessDashboardPaymentListFragment.instance(
            "Tagih", false
        )
        else BusinessDashboardPaymentListFragment.instance("Bayar", false)
    }

    override fun getItemCount(): Int = 2
}
