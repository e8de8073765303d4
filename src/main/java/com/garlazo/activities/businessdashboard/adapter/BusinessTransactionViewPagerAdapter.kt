/*
 * Supplies a two-page ViewPager2: page 0 holds the cash transaction fragment and page 1 the
 * no-cash one, each from its class's getInstance().
 */
package com.garlazo.activities.businessdashboard.adapter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garlazo.activities.businessdashboard.view.CashBusinessTransaksiFragment
import com.garlazo.activities.businessdashboard.view.NoCashBusinessTransaksiFragment

@StabilityInferred(parameters = 0)
class BusinessTransactionViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        return if (position == 0)  CashBusinessTransaksiFragment.getInstance() else  NoCashBusinessTransaksiFragment.getInstance()
    }

    /**
     * createFragment sends every position other than 0 to the no-cash fragment, so a larger count
     * would only add more no-cash pages.
     */
    override fun getItemCount(): Int = 2
}
